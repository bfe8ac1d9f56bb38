/*
 * Binds the activity_course layout into one object whose public final fields give direct access to
 * its six bound views. The layout is a RelativeLayout root holding two ImageViews, two
 * FrameLayouts, a nested RelativeLayout and a TextView. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves each id in a fixed order and either returns the
 * populated instance or throws, naming the first id it cannot find.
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

public final class ActivityCourseBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, which matches the cast performed in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout flDetails;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  private ActivityCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout flDetails, @NonNull FrameLayout flVideo, @NonNull ImageView shareImg,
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
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, the inflater only borrows parent for layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    // The order of the lookups fixes which error is raised. With fl_video and title_rl both
    // absent, fl_video is reported because it is tried first.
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

      // The cast rejects a rootView that is not a RelativeLayout with ClassCastException. It runs
      // only after all six lookups have succeeded.
      return new ActivityCourseBinding((RelativeLayout) rootView, backImg, flDetails, flVideo,
          shareImg, titleRl, titleTv);
    }
    // The message carries the full resource name, for example
    // com.valmetec.zhuanshengben:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
