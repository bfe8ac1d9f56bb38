/*
 * Wraps the inflated activity_famous_teacher_list layout in an object that exposes its back
 * ImageView, title RelativeLayout, title TextView, SmartRefreshLayout and RecyclerView as typed
 * final fields. Callers get an instance in one of two ways. They can call either inflate overload,
 * both of which end in bind, or they can call bind on a view tree that already exists. bind looks
 * up each child by id in a fixed order and throws at the first one that is absent, so any instance
 * it returns holds non-null views in all five fields.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityFamousTeacherListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null before calling it.
     */
    private ActivityFamousTeacherListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
            @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamousTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamousTeacherListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while attachToRoot stays
        // false. Attaching is done by hand on the next line, so parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_famous_teacher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamousTeacherListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single failure exit. Each failed lookup breaks out with id
        // still set to the view it was looking for, and the code after the block reports that id.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException instead of the missing-view message.
            return new ActivityFamousTeacherListBinding((LinearLayout) rootView, back, refreshLayout,
                    rlTitle, rvList, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name. If only rv_list were
        // absent, back, refreshLayout and rl_title would be found first, id would stay
        // R.id.rv_list, and the message would end in ':id/rv_list'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
