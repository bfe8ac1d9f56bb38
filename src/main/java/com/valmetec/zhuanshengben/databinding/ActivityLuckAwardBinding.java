/*
 * Holds typed references to the views of the activity_luck_award layout so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the included title bar in its own
 * TitleBarBinding, and passes everything to the private constructor. Callers therefore get either
 * a binding with every view resolved or an exception naming the first view that could not be
 * found.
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

public final class ActivityLuckAwardBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so a layout whose root is another type
     * fails with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout noticeLay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView readNum;

    @NonNull
    public final TextView time;

    /**
     * Holds a nested binding rather than a View: bind passes the view found under R.id.title to
     * TitleBarBinding.bind, and the title bar's inner views are reached through this object.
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
     * The constructor is private, so bind is the only way to get an instance, and each field is
     * assigned exactly once here.
     */
    private ActivityLuckAwardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout noticeLay,
            @NonNull ProgressBar progressBar, @NonNull TextView readNum, @NonNull TextView time,
            @NonNull TitleBarBinding title, @NonNull TextView titleTv, @NonNull QMUIRadiusImageView topImg,
            @NonNull WebView webView) {
        this.rootView = rootView;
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
    public static ActivityLuckAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from; use the
        // three-argument form when the root will be placed inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLuckAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout params; attaching
        // happens separately below, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_luck_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLuckAwardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is set before each lookup, so a null result that breaks out of this block leaves id
        // naming the missing view. For example, if read_num is absent, notice_lay and progressBar
        // have already been found, id equals R.id.read_num at the break, and the exception names
        // read_num even if later views are missing too.
        missingId: {
            id = R.id.notice_lay;
            RelativeLayout noticeLay = rootView.findViewById(R.id.notice_lay);
            if (noticeLay == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.read_num;
            TextView readNum = rootView.findViewById(R.id.read_num);
            if (readNum == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }
            // Runs before title_tv is checked, so any exception thrown inside the nested bind
            // surfaces ahead of the later missing-view checks.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top_img;
            QMUIRadiusImageView topImg = rootView.findViewById(R.id.top_img);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(R.id.web_view);
            if (webView == null) {
                break missingId;
            }

            return new ActivityLuckAwardBinding((LinearLayout) rootView, noticeLay, progressBar, readNum, time,
                    binding_title, titleTv, topImg, webView);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the id
        // by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
