/*
 * Exposes the views of the activity_h5 layout as typed fields. These include a WebView with a
 * ProgressBar, an included title bar wrapped in TitleBarBinding, a QMUIRadiusImageView, a
 * RelativeLayout, three TextViews, and the root LinearLayout under a second name. Both inflate
 * overloads build the tree from the layout and pass its root to bind, which also works on an
 * existing tree. bind resolves the ids in a fixed order. It throws at the first absent view, and
 * otherwise returns an instance with every field non-null.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valmetec.zhuanshengben.R;

public final class ActivityH5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind takes it from the root without an id lookup.
     */
    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final RelativeLayout noticeLay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView readNum;

    @NonNull
    public final TextView time;

    @NonNull
    public final TitleBarBinding title;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final QMUIRadiusImageView topImg;

    @NonNull
    public final WebView webView;

    /**
     * The order must match the call in bind. Three parameters are TextViews, so a reordering would
     * still compile but bind the wrong views.
     */
    private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
            @NonNull RelativeLayout noticeLay, @NonNull ProgressBar progressBar,
            @NonNull TextView readNum, @NonNull TextView time, @NonNull TitleBarBinding title,
            @NonNull TextView titleTv, @NonNull QMUIRadiusImageView topImg,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.noticeLay = noticeLay;
        this.progressBar = progressBar;
        this.readNum = readNum;
        this.time = time;
        this.title = title;
        this.titleTv = titleTv;
        this.topImg = topImg;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload: no parent is used for layout params, and the root is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so attaching is left to addView below. That call throws a
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityH5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned before any id is set, and it cannot fail through a missing id, only through
            // a ClassCastException on a non-LinearLayout root. The first id that can be carried
            // out of the block is therefore R.id.notice_lay.
            LinearLayout llAll = (LinearLayout) rootView;

            id = R.id.notice_lay;
            RelativeLayout noticeLay = rootView.findViewById(id);
            if (noticeLay == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.read_num;
            TextView readNum = rootView.findViewById(id);
            if (readNum == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Reached only after the title view is found. An exception raised inside
            // TitleBarBinding.bind propagates directly instead of producing the missing-id
            // message.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top_img;
            QMUIRadiusImageView topImg = rootView.findViewById(id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llAll, so it ends up stored
            // in both fields.
            return new ActivityH5Binding((LinearLayout) rootView, llAll, noticeLay, progressBar, readNum, time, binding_title, titleTv, topImg, webView);
        }
        // For example, if only the WebView is absent, all earlier lookups pass, id stays
        // R.id.webView, and the message ends in ':id/webView'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
