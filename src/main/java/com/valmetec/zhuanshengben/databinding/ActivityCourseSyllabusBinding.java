/*
 * Binds the course-syllabus layout to typed view references: a back ImageView, seven
 * LinearLayouts, a title RelativeLayout and a title TextView under a LinearLayout root. Both
 * inflate overloads load activity_course_syllabus and pass the root to bind. bind looks up these
 * ten views in declaration order and passes them to the private constructor. The first ID it
 * cannot find stops it with a NullPointerException naming that ID. Unlike the other screens here,
 * it has no nested title-bar binding; rlTitle and tvTitle are plain views.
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

import com.valmetec.zhuanshengben.R;

public final class ActivityCourseSyllabusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llJisuanji;

  @NonNull
  public final LinearLayout llShuxue1;

  @NonNull
  public final LinearLayout llShuxue2;

  @NonNull
  public final LinearLayout llShuxue3;

  @NonNull
  public final LinearLayout llYingyu;

  @NonNull
  public final LinearLayout llYuwen;

  @NonNull
  public final LinearLayout llZhengzhi;

  /**
   * Plain RelativeLayout for the title area, looked up directly rather than wrapped in a nested
   * binding.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once all ten lookups have succeeded.
   */
  private ActivityCourseSyllabusBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llJisuanji, @NonNull LinearLayout llShuxue1,
      @NonNull LinearLayout llShuxue2, @NonNull LinearLayout llShuxue3,
      @NonNull LinearLayout llYingyu, @NonNull LinearLayout llYuwen, @NonNull LinearLayout llZhengzhi,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.llJisuanji = llJisuanji;
    this.llShuxue1 = llShuxue1;
    this.llShuxue2 = llShuxue2;
    this.llShuxue3 = llShuxue3;
    this.llYingyu = llYingyu;
    this.llYuwen = llYuwen;
    this.llZhengzhi = llZhengzhi;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is done by hand; if attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_course_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSyllabusBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block; only a complete pass reaches the constructor
    // call.
    missingId: {
      // id records the lookup in progress. For example, if back and ll_jisuanji are found but
      // ll_shuxue_1 is missing, the break leaves id at R.id.ll_shuxue_1, and the message names
      // that view.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_jisuanji;
      LinearLayout llJisuanji = rootView.findViewById(R.id.ll_jisuanji);
      if (llJisuanji == null) {
        break missingId;
      }

      id = R.id.ll_shuxue_1;
      LinearLayout llShuxue1 = rootView.findViewById(R.id.ll_shuxue_1);
      if (llShuxue1 == null) {
        break missingId;
      }

      id = R.id.ll_shuxue_2;
      LinearLayout llShuxue2 = rootView.findViewById(R.id.ll_shuxue_2);
      if (llShuxue2 == null) {
        break missingId;
      }

      id = R.id.ll_shuxue_3;
      LinearLayout llShuxue3 = rootView.findViewById(R.id.ll_shuxue_3);
      if (llShuxue3 == null) {
        break missingId;
      }

      id = R.id.ll_yingyu;
      LinearLayout llYingyu = rootView.findViewById(R.id.ll_yingyu);
      if (llYingyu == null) {
        break missingId;
      }

      id = R.id.ll_yuwen;
      LinearLayout llYuwen = rootView.findViewById(R.id.ll_yuwen);
      if (llYuwen == null) {
        break missingId;
      }

      id = R.id.ll_zhengzhi;
      LinearLayout llZhengzhi = rootView.findViewById(R.id.ll_zhengzhi);
      if (llZhengzhi == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the top view to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityCourseSyllabusBinding((LinearLayout) rootView, back, llJisuanji, llShuxue1,
          llShuxue2, llShuxue3, llYingyu, llYuwen, llZhengzhi, rlTitle, tvTitle);
    }
    // Resolves the int ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
