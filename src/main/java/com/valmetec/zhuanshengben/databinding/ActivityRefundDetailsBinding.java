/*
 * Binds the activity_refund_details layout: inflate builds the tree from that layout and hands the
 * root to bind. bind looks up a TextView, a QMUIRadiusImageView2 and the included title bar, then
 * constructs the object with the root cast to LinearLayout. The title field is a nested
 * TitleBarBinding through which the title bar's views are reached.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valmetec.zhuanshengben.R;

public final class ActivityRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conformTv;

  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final TitleBarBinding title;

  private ActivityRefundDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView conformTv,
      @NonNull QMUIRadiusImageView2 img, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.conformTv = conformTv;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout itself; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.conform_tv;
      TextView conformTv = rootView.findViewById(id);
      if (conformTv == null) {
        break missingId;
      }

      id = R.id.img;
      // The assignment casts the found view to QMUIRadiusImageView2, so a different view class
      // under R.id.img throws ClassCastException instead of breaking out.
      QMUIRadiusImageView2 img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      return new ActivityRefundDetailsBinding((LinearLayout) rootView, conformTv, img,
          binding_title);
    }
    // Reached only by a break, with id naming the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
