/*
 * Exposes the eleven named children of the R.layout.item_my_study_task tree (nine text views, one
 * ImageView and one plain View) through final fields on a single object. inflate builds the tree
 * from that layout and hands its ConstraintLayout root to bind. bind finds each child by id and
 * passes them all to the private constructor, or throws naming the first id not found.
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

public final class ItemMyStudyTaskBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after the ConstraintLayout cast; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView goStudyTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView mealNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sectionNameTv;

  /**
   * surplusTimeNumTv and the two unit text views that follow are three separate lookups, each
   * required; losing any one fails bind.
   */
  @NonNull
  public final TextView surplusTimeNumTv;

  @NonNull
  public final TextView surplusTimeUnitFirstTv;

  @NonNull
  public final TextView surplusTimeUnitSecondTv;

  /**
   * Only bind constructs this, so every field is non-null once an instance exists.
   */
  private ItemMyStudyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterNameTv, @NonNull TextView courseNameTv, @NonNull TextView goStudyTv,
      @NonNull View lineView, @NonNull ImageView logoImg, @NonNull TextView mealNameTv,
      @NonNull TextView nameTv, @NonNull TextView sectionNameTv,
      @NonNull TextView surplusTimeNumTv, @NonNull TextView surplusTimeUnitFirstTv,
      @NonNull TextView surplusTimeUnitSecondTv) {
    this.rootView = rootView;
    this.chapterNameTv = chapterNameTv;
    this.courseNameTv = courseNameTv;
    this.goStudyTv = goStudyTv;
    this.lineView = lineView;
    this.logoImg = logoImg;
    this.mealNameTv = mealNameTv;
    this.nameTv = nameTv;
    this.sectionNameTv = sectionNameTv;
    this.surplusTimeNumTv = surplusTimeNumTv;
    this.surplusTimeUnitFirstTv = surplusTimeUnitFirstTv;
    this.surplusTimeUnitSecondTv = surplusTimeUnitSecondTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStudyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStudyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; true would make the inflater
    // return parent instead.
    View root = inflater.inflate(R.layout.item_my_study_task, parent, false);
    // A true flag with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyStudyTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id assignment precedes its lookup, so on a break id still identifies the view that was
    // null.
    missingId: {
      id = R.id.chapter_name_tv;
      TextView chapterNameTv = rootView.findViewById(id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.go_study_tv;
      TextView goStudyTv = rootView.findViewById(id);
      if (goStudyTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // logo_img must resolve to an ImageView; a different type under that id throws
      // ClassCastException from the implicit cast.
      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.meal_name_tv;
      TextView mealNameTv = rootView.findViewById(id);
      if (mealNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = rootView.findViewById(id);
      if (sectionNameTv == null) {
        break missingId;
      }

      id = R.id.surplus_time_num_tv;
      TextView surplusTimeNumTv = rootView.findViewById(id);
      if (surplusTimeNumTv == null) {
        break missingId;
      }

      id = R.id.surplus_time_unit_first_tv;
      TextView surplusTimeUnitFirstTv = rootView.findViewById(id);
      if (surplusTimeUnitFirstTv == null) {
        break missingId;
      }

      id = R.id.surplus_time_unit_second_tv;
      TextView surplusTimeUnitSecondTv = rootView.findViewById(id);
      if (surplusTimeUnitSecondTv == null) {
        break missingId;
      }

      // Reached only with all eleven views present; a root that is not a ConstraintLayout still
      // fails this cast.
      return new ItemMyStudyTaskBinding((ConstraintLayout) rootView, chapterNameTv, courseNameTv,
          goStudyTv, lineView, logoImg, mealNameTv, nameTv, sectionNameTv, surplusTimeNumTv,
          surplusTimeUnitFirstTv, surplusTimeUnitSecondTv);
    }
    // For example, a missing go_study_tv produces a name ending in id/go_study_tv, unless an
    // earlier lookup already failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
