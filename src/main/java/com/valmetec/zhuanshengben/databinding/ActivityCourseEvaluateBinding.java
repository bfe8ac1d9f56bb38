/*
 * Binds the course-evaluation layout to typed view references. inflate loads
 * activity_course_evaluate and hands the root to bind. bind finds seven views in a fixed order,
 * stopping with a NullPointerException that names the first absent ID, then builds the binding
 * through the private constructor. The top view must be a LinearLayout because of the cast in
 * bind.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.WarpLinearLayout;

public final class ActivityCourseEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText evaluateContentEt;

  @NonNull
  public final TextView evaluateTvBtn;

  /**
   * WarpLinearLayout is a project class, and the lookup assigns to that exact type, so a plain
   * LinearLayout under img_flexbox would fail with ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout imgFlexbox;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView wordLimitTv;

  private ActivityCourseEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText evaluateContentEt, @NonNull TextView evaluateTvBtn,
      @NonNull WarpLinearLayout imgFlexbox, @NonNull View line1, @NonNull TextView titleTv,
      @NonNull TextView wordLimitTv) {
    this.rootView = rootView;
    this.back = back;
    this.evaluateContentEt = evaluateContentEt;
    this.evaluateTvBtn = evaluateTvBtn;
    this.imgFlexbox = imgFlexbox;
    this.line1 = line1;
    this.titleTv = titleTv;
    this.wordLimitTv = wordLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; passing parent still
    // gives the root layout params for that parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_course_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path below; only a complete pass
    // reaches the return.
    missingId: {
      // id tracks the lookup in progress. If back is present but evaluate_content_et is not, the
      // message reports evaluate_content_et.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.evaluate_content_et;
      EditText evaluateContentEt = rootView.findViewById(R.id.evaluate_content_et);
      if (evaluateContentEt == null) {
        break missingId;
      }

      id = R.id.evaluate_tv_btn;
      TextView evaluateTvBtn = rootView.findViewById(R.id.evaluate_tv_btn);
      if (evaluateTvBtn == null) {
        break missingId;
      }

      id = R.id.img_flexbox;
      WarpLinearLayout imgFlexbox = rootView.findViewById(R.id.img_flexbox);
      if (imgFlexbox == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.word_limit_tv;
      TextView wordLimitTv = rootView.findViewById(R.id.word_limit_tv);
      if (wordLimitTv == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ActivityCourseEvaluateBinding((LinearLayout) rootView, back, evaluateContentEt,
          evaluateTvBtn, imgFlexbox, line1, titleTv, wordLimitTv);
    }
    // getResourceName gives the full package:type/entry name, so the exception text identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
