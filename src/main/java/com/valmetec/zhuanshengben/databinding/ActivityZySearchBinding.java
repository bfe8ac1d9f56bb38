/*
 * Binds the activity_zy_search layout: a LinearLayout root with a RecyclerView, a back ImageView,
 * a cancel TextView, a LinearLayout, a BaseEditText and a hint TextView. Every path runs the same
 * way: inflate without attaching, optionally add the root to a parent, then bind. bind checks each
 * of the six children in order and either builds the object or throws with the first missing ID.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.BaseEditText;

public final class ActivityZySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An AndroidX RecyclerView. The binding only locates it and sets neither an adapter nor a
     * layout manager.
     */
    @NonNull
    public final RecyclerView associateListRv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final LinearLayout searchLay;

    /**
     * The search input is the app's BaseEditText, so search_title in the layout must be of that
     * class or a subclass.
     */
    @NonNull
    public final BaseEditText searchTitle;

    @NonNull
    public final TextView tvHint;

    private ActivityZySearchBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView associateListRv, @NonNull ImageView backIv,
            @NonNull TextView cancel, @NonNull LinearLayout searchLay,
            @NonNull BaseEditText searchTitle, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.associateListRv = associateListRv;
        this.backIv = backIv;
        this.cancel = cancel;
        this.searchLay = searchLay;
        this.searchTitle = searchTitle;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return the parent, and bind
        // would receive that instead of the inflated LinearLayout.
        View root = inflater.inflate(R.layout.activity_zy_search, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id keeps the last ID tried, so after a break it names the child whose lookup returned
        // null. For example, it holds R.id.cancel when associate_list_rv and back_iv were found
        // but cancel was not.
        missingId: {
            id = R.id.associate_list_rv;
            RecyclerView associateListRv = rootView.findViewById(id);
            if (associateListRv == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.search_lay;
            LinearLayout searchLay = rootView.findViewById(id);
            if (searchLay == null) {
                break missingId;
            }

            id = R.id.search_title;
            BaseEditText searchTitle = rootView.findViewById(id);
            if (searchTitle == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityZySearchBinding((LinearLayout) rootView, associateListRv, backIv,
                    cancel, searchLay, searchTitle, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
