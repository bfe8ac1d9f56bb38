/*
 * Wraps the live-list item layout, whose root is a LinearLayout, and exposes its seven child views
 * as final typed fields: a rounded cover image, a logo, and text and status views. There are two
 * ways in: inflate builds the view tree and hands it to bind, or a caller passes an already
 * inflated view straight to bind. bind resolves every child by id in a fixed order and then builds
 * the instance, or it throws an exception naming the first id it could not find. The private
 * constructor assigns each field once, so an instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valmetec.zhuanshengben.R;

public final class ItemLiveListAdpterBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout so getRoot can return the narrower type; the cast in bind
     * is what makes that type hold.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goStudyTv;

    @NonNull
    public final QMUIRadiusImageView2 liveCourseCoverImg;

    @NonNull
    public final TextView liveInfoTv;

    @NonNull
    public final ImageView liveLogoImg;

    @NonNull
    public final TextView liveStatusTv;

    @NonNull
    public final RelativeLayout rlStatus;

    @NonNull
    public final TextView timeTv;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * is non-null.
     */
    private ItemLiveListAdpterBinding(@NonNull LinearLayout rootView, @NonNull TextView goStudyTv,
            @NonNull QMUIRadiusImageView2 liveCourseCoverImg, @NonNull TextView liveInfoTv,
            @NonNull ImageView liveLogoImg, @NonNull TextView liveStatusTv,
            @NonNull RelativeLayout rlStatus, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.goStudyTv = goStudyTv;
        this.liveCourseCoverImg = liveCourseCoverImg;
        this.liveInfoTv = liveInfoTv;
        this.liveLogoImg = liveLogoImg;
        this.liveStatusTv = liveStatusTv;
        this.rlStatus = rlStatus;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveListAdpterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the
        // layout_width and layout_height attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveListAdpterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it, and
        // attachToRoot stays false so the returned view is the layout root rather than the parent.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.item_live_list_adpter, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveListAdpterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named.
        int id;
        // Labelled block: a failed lookup breaks out with id still holding the view just searched
        // for, and skips the constructor. Example: if live_logo_img is absent, the first three
        // lookups succeed, id becomes R.id.live_logo_img, and the break leads to an exception
        // naming that id.
        missingId: {
            id = R.id.go_study_tv;
            // findViewById searches rootView and all of its descendants, so each child may sit at
            // any depth inside the layout.
            TextView goStudyTv = rootView.findViewById(R.id.go_study_tv);
            if (goStudyTv == null) {
                break missingId;
            }

            id = R.id.live_course_cover_img;
            QMUIRadiusImageView2 liveCourseCoverImg = rootView.findViewById(R.id.live_course_cover_img);
            if (liveCourseCoverImg == null) {
                break missingId;
            }

            id = R.id.live_info_tv;
            TextView liveInfoTv = rootView.findViewById(R.id.live_info_tv);
            if (liveInfoTv == null) {
                break missingId;
            }

            id = R.id.live_logo_img;
            ImageView liveLogoImg = rootView.findViewById(R.id.live_logo_img);
            if (liveLogoImg == null) {
                break missingId;
            }

            id = R.id.live_status_tv;
            TextView liveStatusTv = rootView.findViewById(R.id.live_status_tv);
            if (liveStatusTv == null) {
                break missingId;
            }

            id = R.id.rl_status;
            RelativeLayout rlStatus = rootView.findViewById(R.id.rl_status);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here even after every child was found.
            return new ItemLiveListAdpterBinding((LinearLayout) rootView, goStudyTv,
                    liveCourseCoverImg, liveInfoTv, liveLogoImg, liveStatusTv, rlStatus, timeTv);
        }
        // getResourceName returns the full package:type/entry name, so the message ends in a form
        // such as id/live_logo_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
