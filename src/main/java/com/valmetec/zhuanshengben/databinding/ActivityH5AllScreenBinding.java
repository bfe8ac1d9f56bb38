/*
 * Exposes the views of the activity_h5_all_screen layout as typed fields. These include a WebView
 * with a ProgressBar, an included title bar wrapped in TitleBarBinding, a QMUIRadiusImageView, an
 * ImageView, four TextViews, several layouts, and the root LinearLayout itself under a second
 * name. inflate builds the tree and hands its root to bind, and bind can also be called on an
 * existing tree. bind fetches each view by id in a fixed order and throws at the first absent one;
 * otherwise it returns an instance whose fields are all non-null.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valmetec.zhuanshengben.R;

public final class ActivityH5AllScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView callPhoneImg;

    @NonNull
    public final TextView goWx;

    /**
     * Holds the same object as rootView, so llAll and getRoot() refer to one view.
     */
    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llConnectService;

    @NonNull
    public final RelativeLayout noticeLay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView readNum;

    @NonNull
    public final TextView time;

    /**
     * A nested binding for the included title bar rather than a plain view.
     */
    @NonNull
    public final TitleBarBinding title;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final QMUIRadiusImageView topImg;

    @NonNull
    public final WebView webView;

    /**
     * There are twelve views besides the root, and bind must pass them in exactly this order. Many
     * parameters share the TextView or LinearLayout type, so a swapped argument would still
     * compile.
     */
    private ActivityH5AllScreenBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView callPhoneImg, @NonNull TextView goWx, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llConnectService, @NonNull RelativeLayout noticeLay,
            @NonNull ProgressBar progressBar, @NonNull TextView readNum, @NonNull TextView time,
            @NonNull TitleBarBinding title, @NonNull TextView titleTv,
            @NonNull QMUIRadiusImageView topImg, @NonNull WebView webView) {
        this.rootView = rootView;
        this.callPhoneImg = callPhoneImg;
        this.goWx = goWx;
        this.llAll = llAll;
        this.llConnectService = llConnectService;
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
    public static ActivityH5AllScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityH5AllScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and the addView below attaches by hand. Passing
        // attachToParent as true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.activity_h5_all_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityH5AllScreenBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was being
        // searched for. The code after the block turns that id into the exception message.
        missingId: {
            id = R.id.call_phone_img;
            ImageView callPhoneImg = rootView.findViewById(id);
            if (callPhoneImg == null) {
                break missingId;
            }

            id = R.id.go_wx;
            TextView goWx = rootView.findViewById(id);
            if (goWx == null) {
                break missingId;
            }

            // Taken from the root itself rather than by an id lookup, so it can never trigger the
            // missing-view exception. id is not updated for it, and the cast requires a
            // LinearLayout root.
            LinearLayout llAll = (LinearLayout) rootView;

            id = R.id.ll_connect_service;
            LinearLayout llConnectService = rootView.findViewById(id);
            if (llConnectService == null) {
                break missingId;
            }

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
            // Runs only once the title view exists. An exception from TitleBarBinding.bind leaves
            // this method directly rather than through the missing-id message.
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

            return new ActivityH5AllScreenBinding((LinearLayout) rootView, callPhoneImg, goWx, llAll,
                    llConnectService, noticeLay, progressBar, readNum, time, binding_title,
                    titleTv, topImg, webView);
        }
        // For example, if every view up to read_num is present but there is no time view, id holds
        // R.id.time when the block breaks, and the message ends in ':id/time'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
