/*
 * Gives typed access to the eighteen child views of the fragment_choose_course_center layout and
 * to its RelativeLayout root; among them are a SmartRefreshLayout, a RecyclerView, three
 * TagFlowLayouts and nine TextViews. Creation always ends in bind: the inflate overloads inflate
 * the layout and pass its root there, and the private constructor is reachable only from bind.
 * bind resolves ids one at a time in field order and stops at the first one that is absent. That
 * id becomes a NullPointerException carrying the resource name, so a partly matching layout never
 * yields a binding with null fields.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentChooseCourseCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beginChooseTv;

  @NonNull
  public final RelativeLayout chooseCourseRl;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView resetChooseCourseTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TagFlowLayout tagBaoruoCourse;

  @NonNull
  public final TagFlowLayout tagTimeTitle;

  @NonNull
  public final TagFlowLayout tagWhichCourse;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView whichBoruoCourseType;

  @NonNull
  public final TextView whichCourseType;

  private FragmentChooseCourseCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beginChooseTv, @NonNull RelativeLayout chooseCourseRl,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout listLl,
      @NonNull LinearLayout llTeacher, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView resetChooseCourseTv, @NonNull RecyclerView rvList,
      @NonNull TagFlowLayout tagBaoruoCourse, @NonNull TagFlowLayout tagTimeTitle,
      @NonNull TagFlowLayout tagWhichCourse, @NonNull TextView timeTitle, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView whichBoruoCourseType, @NonNull TextView whichCourseType) {
    this.rootView = rootView;
    this.beginChooseTv = beginChooseTv;
    this.chooseCourseRl = chooseCourseRl;
    this.clTitle = clTitle;
    this.listLl = listLl;
    this.llTeacher = llTeacher;
    this.refreshLayout = refreshLayout;
    this.resetChooseCourseTv = resetChooseCourseTv;
    this.rvList = rvList;
    this.tagBaoruoCourse = tagBaoruoCourse;
    this.tagTimeTitle = tagTimeTitle;
    this.tagWhichCourse = tagWhichCourse;
    this.timeTitle = timeTitle;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.whichBoruoCourseType = whichBoruoCourseType;
    this.whichCourseType = whichCourseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCourseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller then places getRoot
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCourseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root parent's
    // layout params yet return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_choose_course_center, parent, false);
    if (attachToParent) {
      // Runs only after inflation has finished; parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCourseCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup so that, at any break, id names exactly the view
      // that was not found.
      id = R.id.begin_choose_tv;
      TextView beginChooseTv = rootView.findViewById(id);
      if (beginChooseTv == null) {
        break missingId;
      }

      id = R.id.choose_course_rl;
      RelativeLayout chooseCourseRl = rootView.findViewById(id);
      if (chooseCourseRl == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.list_ll;
      LinearLayout listLl = rootView.findViewById(id);
      if (listLl == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, but the lookup is scoped to rootView, so
      // a refreshLayout in another inflated layout is never picked up here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_choose_course_tv;
      TextView resetChooseCourseTv = rootView.findViewById(id);
      if (resetChooseCourseTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      // Order only decides which id gets reported: if both cl_title and title_3 were missing,
      // cl_title is named, because it is checked third and the break happens long before title_3
      // is reached.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.title_3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.which_boruo_course_type;
      TextView whichBoruoCourseType = rootView.findViewById(id);
      if (whichBoruoCourseType == null) {
        break missingId;
      }

      id = R.id.which_course_type;
      TextView whichCourseType = rootView.findViewById(id);
      if (whichCourseType == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the cast assumes the layout's root is a RelativeLayout and
      // throws ClassCastException otherwise.
      return new FragmentChooseCourseCenterBinding((RelativeLayout) rootView, beginChooseTv,
          chooseCourseRl, clTitle, listLl, llTeacher, refreshLayout, resetChooseCourseTv, rvList,
          tagBaoruoCourse, tagTimeTitle, tagWhichCourse, timeTitle, title, title1, title2, title3,
          whichBoruoCourseType, whichCourseType);
    }
    // getResourceName expands the numeric id into its package:type/entry form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
