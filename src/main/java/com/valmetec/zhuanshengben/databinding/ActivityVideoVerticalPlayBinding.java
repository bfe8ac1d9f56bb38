/*
 * Binds the activity_video_vertical_play layout. Its RelativeLayout root holds back and share
 * ImageViews, a RelativeLayout and TextView found by title IDs, and two FrameLayouts found by the
 * fl_video and fl_details IDs. Callers obtain the binding from inflate or bind. bind checks the
 * six children in field order and fails with the first missing ID.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityVideoVerticalPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * The two FrameLayouts are only located here; this binding adds no content to them.
     */
    @NonNull
    public final FrameLayout flDetails;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final ImageView shareImg;

    /**
     * A RelativeLayout found by the title_rl ID, separate from rootView although both share a
     * type.
     */
    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView titleTv;

    private ActivityVideoVerticalPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backImg, @NonNull FrameLayout flDetails,
            @NonNull FrameLayout flVideo, @NonNull ImageView shareImg,
            @NonNull RelativeLayout titleRl, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.flDetails = flDetails;
        this.flVideo = flVideo;
        this.shareImg = shareImg;
        this.titleRl = titleRl;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoVerticalPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoVerticalPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is passed, the inflater uses it only to create layout params, because
        // attaching is left to the block below.
        View root = inflater.inflate(R.layout.activity_video_vertical_play, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs six lookups. With fl_video absent, for example, back_img and fl_details are found
     * first, then id is R.id.fl_video when the block exits, and the message names fl_video.
     */
    @NonNull
    public static ActivityVideoVerticalPlayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.fl_details;
            FrameLayout flDetails = rootView.findViewById(id);
            if (flDetails == null) {
                break missingId;
            }

            id = R.id.fl_video;
            FrameLayout flVideo = rootView.findViewById(id);
            if (flVideo == null) {
                break missingId;
            }

            id = R.id.share_img;
            ImageView shareImg = rootView.findViewById(id);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = rootView.findViewById(id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other root type fails at this cast with
            // ClassCastException even when every child exists.
            return new ActivityVideoVerticalPlayBinding((RelativeLayout) rootView, backImg,
                    flDetails, flVideo, shareImg, titleRl, titleTv);
        }
        // getResourceName turns the numeric ID into a readable name. It throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
