/*
 * Wraps the item_evaluate layout so callers reach its six child views through typed fields. Either
 * inflate overload builds the tree and passes its root to bind. bind can also be used on a tree
 * inflated elsewhere. It finds each child by ID, casts the root to ConstraintLayout and hands all
 * of them to the private constructor.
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
import com.valmetec.zhuanshengben.common.view.CircleImageView;

public final class ItemEvaluateBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root, a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView evaluateContentTv;

  @NonNull
  public final TextView evaluateCourseTv;

  @NonNull
  public final ImageView evaluateTypeImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView timeTv;

  private ItemEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evaluateContentTv, @NonNull TextView evaluateCourseTv,
      @NonNull ImageView evaluateTypeImg, @NonNull TextView nameTv,
      @NonNull CircleImageView photoImg, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.evaluateContentTv = evaluateContentTv;
    this.evaluateCourseTv = evaluateCourseTv;
    this.evaluateTypeImg = evaluateTypeImg;
    this.nameTv = nameTv;
    this.photoImg = photoImg;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root, not the parent. parent only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.evaluate_content_tv;
      // A view found under this ID but of another class fails the typed assignment with
      // ClassCastException instead of reaching the break.
      TextView evaluateContentTv = rootView.findViewById(id);
      if (evaluateContentTv == null) {
        break missingId;
      }

      id = R.id.evaluate_course_tv;
      TextView evaluateCourseTv = rootView.findViewById(id);
      if (evaluateCourseTv == null) {
        break missingId;
      }

      id = R.id.evaluate_type_img;
      ImageView evaluateTypeImg = rootView.findViewById(id);
      if (evaluateTypeImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = rootView.findViewById(id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemEvaluateBinding((ConstraintLayout) rootView, evaluateContentTv,
          evaluateCourseTv, evaluateTypeImg, nameTv, photoImg, timeTv);
    }
    // Reached only through a break, so id holds the first ID that was not found. If
    // evaluate_course_tv is absent, the lookups stop there and the message ends with its full
    // resource name, such as package:id/evaluate_course_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
