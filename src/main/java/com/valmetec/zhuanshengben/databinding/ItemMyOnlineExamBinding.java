/*
 * Gives typed access to the fourteen named children of the R.layout.item_my_online_exam tree,
 * including a nested ConstraintLayout and an ImageView. Control runs from inflate to bind to the
 * private constructor. bind locates each child under the root, and a single absent id stops the
 * chain with an exception naming it, so no partly filled instance exists.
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

public final class ItemMyOnlineExamBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; getRoot hands back this same reference.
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

  /**
   * Found under cl_exam_type; the lookup casts to ConstraintLayout, so another view type there
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clExamType;

  @NonNull
  public final TextView examNameTv;

  @NonNull
  public final View line;

  /**
   * Only ImageView in the binding; bind finds it but sets no image.
   */
  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView monthNameTv;

  @NonNull
  public final TextView monthTitleTv;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView testGradeTitle;

  @NonNull
  public final TextView timeTv;

  /**
   * Reachable only from bind, which has checked each of the fourteen views for null before
   * calling.
   */
  private ItemMyOnlineExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allGradeTitle, @NonNull TextView allGradeTv,
      @NonNull TextView allRankTitle, @NonNull TextView allRankTv,
      @NonNull ConstraintLayout clExamType, @NonNull TextView examNameTv, @NonNull View line,
      @NonNull ImageView logoImg, @NonNull TextView monthNameTv, @NonNull TextView monthTitleTv,
      @NonNull TextView nameTitleTv, @NonNull TextView nameTv, @NonNull TextView testGradeTitle,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.allGradeTitle = allGradeTitle;
    this.allGradeTv = allGradeTv;
    this.allRankTitle = allRankTitle;
    this.allRankTv = allRankTv;
    this.clExamType = clExamType;
    this.examNameTv = examNameTv;
    this.line = line;
    this.logoImg = logoImg;
    this.monthNameTv = monthNameTv;
    this.monthTitleTv = monthTitleTv;
    this.nameTitleTv = nameTitleTv;
    this.nameTv = nameTv;
    this.testGradeTitle = testGradeTitle;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the root then lacks layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when asked to attach: with attach true the inflater would return
    // parent, not the item root that bind expects.
    View root = inflater.inflate(R.layout.item_my_online_exam, parent, false);
    // parent.addView runs before bind, so if a view is missing the root is already in parent when
    // the exception escapes; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOnlineExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting: with logo_img and time_tv both absent, the message
      // names logo_img, the earlier lookup.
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

      id = R.id.cl_exam_type;
      ConstraintLayout clExamType = rootView.findViewById(id);
      if (clExamType == null) {
        break missingId;
      }

      id = R.id.exam_name_tv;
      TextView examNameTv = rootView.findViewById(id);
      if (examNameTv == null) {
        break missingId;
      }

      // Plain View, so any view type under line passes; only absence fails.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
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

      id = R.id.test_grade_title;
      TextView testGradeTitle = rootView.findViewById(id);
      if (testGradeTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the layout root is not a
      // ConstraintLayout, even after every child was found.
      return new ItemMyOnlineExamBinding((ConstraintLayout) rootView, allGradeTitle, allGradeTv,
          allRankTitle, allRankTv, clExamType, examNameTv, line, logoImg, monthNameTv,
          monthTitleTv, nameTitleTv, nameTv, testGradeTitle, timeTv);
    }
    // Maps the failed id back to its resource name; because id was set before each lookup, this is
    // the id whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
