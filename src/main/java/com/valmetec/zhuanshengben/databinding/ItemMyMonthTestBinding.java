/*
 * Wraps one inflated item layout and exposes its twelve child views as final fields, so callers
 * reach them without repeated lookups. Both inflate methods build the tree from
 * R.layout.item_my_month_test and pass the root to bind, which resolves every id and only then
 * calls the private constructor. A missing view makes bind throw instead of returning.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemMyMonthTestBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the supplied root to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allGradeTitle;

  @NonNull
  public final TextView allGradeTv;

  @NonNull
  public final TextView allRankTitle;

  @NonNull
  public final TextView allRankTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView monthNameTv;

  @NonNull
  public final TextView monthTitleTv;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView testGradeTitle;

  @NonNull
  public final TextView testSubjectTitle;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private ItemMyMonthTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allGradeTitle,
      @NonNull TextView allGradeTv, @NonNull TextView allRankTitle, @NonNull TextView allRankTv,
      @NonNull View line, @NonNull TextView monthNameTv, @NonNull TextView monthTitleTv,
      @NonNull TextView nameTitleTv, @NonNull TextView nameTv, @NonNull RecyclerView rvList,
      @NonNull TextView testGradeTitle, @NonNull TextView testSubjectTitle) {
    this.rootView = rootView;
    this.allGradeTitle = allGradeTitle;
    this.allGradeTv = allGradeTv;
    this.allRankTitle = allRankTitle;
    this.allRankTv = allRankTv;
    this.line = line;
    this.monthNameTv = monthNameTv;
    this.monthTitleTv = monthTitleTv;
    this.nameTitleTv = nameTitleTv;
    this.nameTv = nameTv;
    this.rvList = rvList;
    this.testGradeTitle = testGradeTitle;
    this.testSubjectTitle = testSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMonthTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ItemMyMonthTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With a parent given, the inflater then only borrows it to create layout
    // params for the root and returns the root itself, while true would return the parent instead
    // of the item root.
    View root = inflater.inflate(R.layout.item_my_month_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already attached above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyMonthTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with both month_name_tv and
      // rv_list absent only month_name_tv is reported.
      id = R.id.all_grade_title;
      TextView allGradeTitle = rootView.findViewById(id);
      if (allGradeTitle == null) {
        break missingId;
      }

      id = R.id.all_grade_tv;
      TextView allGradeTv = rootView.findViewById(id);
      if (allGradeTv == null) {
        break missingId;
      }

      id = R.id.all_rank_title;
      TextView allRankTitle = rootView.findViewById(id);
      if (allRankTitle == null) {
        break missingId;
      }

      id = R.id.all_rank_tv;
      TextView allRankTv = rootView.findViewById(id);
      if (allRankTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_name_tv;
      TextView monthNameTv = rootView.findViewById(id);
      if (monthNameTv == null) {
        break missingId;
      }

      id = R.id.month_title_tv;
      TextView monthTitleTv = rootView.findViewById(id);
      if (monthTitleTv == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = rootView.findViewById(id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // A view of another type under rv_list fails the implicit cast of the generic findViewById
      // result with ClassCastException, before the null check runs.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.test_grade_title;
      TextView testGradeTitle = rootView.findViewById(id);
      if (testGradeTitle == null) {
        break missingId;
      }

      id = R.id.test_subject_title;
      TextView testSubjectTitle = rootView.findViewById(id);
      if (testSubjectTitle == null) {
        break missingId;
      }

      return new ItemMyMonthTestBinding((ConstraintLayout) rootView, allGradeTitle, allGradeTv,
          allRankTitle, allRankTv, line, monthNameTv, monthTitleTv, nameTitleTv, nameTv, rvList,
          testGradeTitle, testSubjectTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view; an id unknown to these resources throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
