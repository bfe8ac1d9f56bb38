/*
 * Gives typed access to the views of the fragment_choose_course layout: a RelativeLayout root,
 * three TagFlowLayouts and six TextViews. The inflate overloads only create the view tree and hand
 * it to bind, so bind is the one place where required views are checked and the binding is built.
 * Lookups run in a fixed order, and the first id that findViewById cannot resolve ends the search
 * and is reported by resource name in a NullPointerException. Once construction succeeds, every
 * public field is non-null and final.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentChooseCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beginChooseTv;

  @NonNull
  public final TagFlowLayout tagBaoruoCourse;

  @NonNull
  public final TagFlowLayout tagTimeTitle;

  @NonNull
  public final TagFlowLayout tagWhichCourse;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView whichBoruoCourseType;

  @NonNull
  public final TextView whichCourseType;

  private FragmentChooseCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beginChooseTv, @NonNull TagFlowLayout tagBaoruoCourse,
      @NonNull TagFlowLayout tagTimeTitle, @NonNull TagFlowLayout tagWhichCourse,
      @NonNull TextView timeTitle, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView whichBoruoCourseType, @NonNull TextView whichCourseType) {
    this.rootView = rootView;
    this.beginChooseTv = beginChooseTv;
    this.tagBaoruoCourse = tagBaoruoCourse;
    this.tagTimeTitle = tagTimeTitle;
    this.tagWhichCourse = tagWhichCourse;
    this.timeTitle = timeTitle;
    this.title1 = title1;
    this.title2 = title2;
    this.whichBoruoCourseType = whichBoruoCourseType;
    this.whichCourseType = whichCourseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than
    // parent, and bind searches that root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_choose_course, parent, false);
    // Attaching is done here instead, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a matching view at any depth
      // passes.
      id = R.id.begin_choose_tv;
      TextView beginChooseTv = rootView.findViewById(id);
      if (beginChooseTv == null) {
        break missingId;
      }

      id = R.id.tag_baoruo_course;
      TagFlowLayout tagBaoruoCourse = rootView.findViewById(id);
      if (tagBaoruoCourse == null) {
        break missingId;
      }

      id = R.id.tag_time_title;
      TagFlowLayout tagTimeTitle = rootView.findViewById(id);
      if (tagTimeTitle == null) {
        break missingId;
      }

      id = R.id.tag_which_course;
      TagFlowLayout tagWhichCourse = rootView.findViewById(id);
      if (tagWhichCourse == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.which_boruo_course_type;
      TextView whichBoruoCourseType = rootView.findViewById(id);
      if (whichBoruoCourseType == null) {
        break missingId;
      }

      // If every earlier lookup succeeds but which_course_type is absent, id still holds
      // R.id.which_course_type when the break runs, so the message names that resource rather than
      // an earlier one.
      id = R.id.which_course_type;
      TextView whichCourseType = rootView.findViewById(id);
      if (whichCourseType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the layout's root
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentChooseCourseBinding((RelativeLayout) rootView, beginChooseTv,
          tagBaoruoCourse, tagTimeTitle, tagWhichCourse, timeTitle, title1, title2,
          whichBoruoCourseType, whichCourseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
