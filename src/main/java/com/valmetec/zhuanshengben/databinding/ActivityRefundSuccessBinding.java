/*
 * Binds the activity_refund_success layout, whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, which looks up three TextViews, an ImageView and the included title bar
 * in a fixed order. The object is constructed only when none of them is missing, and the title bar
 * is wrapped in its own TitleBarBinding.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityRefundSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backMainTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView hintTv1;

  @NonNull
  public final ImageView logoRefundSuccessImg;

  @NonNull
  public final TitleBarBinding title;

  private ActivityRefundSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backMainTv, @NonNull TextView hintTv, @NonNull TextView hintTv1,
      @NonNull ImageView logoRefundSuccessImg, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.backMainTv = backMainTv;
    this.hintTv = hintTv;
    this.hintTv1 = hintTv1;
    this.logoRefundSuccessImg = logoRefundSuccessImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout itself; the later addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id on the failing view, so only the first absent one is
    // reported. With back_main_tv and hint_tv present but hint_tv_1 missing, the message names
    // hint_tv_1.
    missingId: {
      id = R.id.back_main_tv;
      TextView backMainTv = rootView.findViewById(id);
      if (backMainTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      // hint_tv_1 is a separate id from hint_tv, so the two fields refer to different views.
      id = R.id.hint_tv_1;
      TextView hintTv1 = rootView.findViewById(id);
      if (hintTv1 == null) {
        break missingId;
      }

      id = R.id.logo_refund_success_img;
      ImageView logoRefundSuccessImg = rootView.findViewById(id);
      if (logoRefundSuccessImg == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new ActivityRefundSuccessBinding((ConstraintLayout) rootView, backMainTv, hintTv,
          hintTv1, logoRefundSuccessImg, binding_title);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
