/*
 * Binds the views of the item_college_major_list layout to typed fields, so callers reach its
 * seven text views without doing their own lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind finds each child by id and builds the holder through the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. The root must be a
 * LinearLayout and all seven ids must be found under it, or bind throws instead of returning a
 * partial binding.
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

import com.valmetec.zhuanshengben.R;

public final class ItemCollegeMajorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView majorNameTv;

  @NonNull
  public final TextView majorNameTypeTv;

  @NonNull
  public final TextView majorTitleTv;

  @NonNull
  public final TextView studentGradeLowestNumTv;

  @NonNull
  public final TextView studentGradeLowestTitleTv;

  @NonNull
  public final TextView studentNumTv;

  @NonNull
  public final TextView studentTitleTv;

  /**
   * Private, so every instance comes from bind, which has already checked that no view argument is
   * null.
   */
  private ItemCollegeMajorListBinding(@NonNull LinearLayout rootView, @NonNull TextView majorNameTv,
      @NonNull TextView majorNameTypeTv, @NonNull TextView majorTitleTv,
      @NonNull TextView studentGradeLowestNumTv, @NonNull TextView studentGradeLowestTitleTv,
      @NonNull TextView studentNumTv, @NonNull TextView studentTitleTv) {
    this.rootView = rootView;
    this.majorNameTv = majorNameTv;
    this.majorNameTypeTv = majorNameTypeTv;
    this.majorTitleTv = majorTitleTv;
    this.studentGradeLowestNumTv = studentGradeLowestNumTv;
    this.studentGradeLowestTitleTv = studentGradeLowestTitleTv;
    this.studentNumTv = studentNumTv;
    this.studentTitleTv = studentTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as rootView, typed as the layout's LinearLayout root.
    return rootView;
  }

  @NonNull
  public static ItemCollegeMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches separately below. Passing parent still lets the inflater
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_college_major_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // so callers that ask to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeMajorListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id first and leaves this block on the first null, so the message below
    // names the earliest missing view in this order. For example, if both major_title_tv and
    // student_num_tv are absent, major_title_tv is the one reported.
    missingId: {
      id = R.id.major_name_tv;
      TextView majorNameTv = rootView.findViewById(id);
      if (majorNameTv == null) {
        break missingId;
      }

      id = R.id.major_name_type_tv;
      TextView majorNameTypeTv = rootView.findViewById(id);
      if (majorNameTypeTv == null) {
        break missingId;
      }

      id = R.id.major_title_tv;
      TextView majorTitleTv = rootView.findViewById(id);
      if (majorTitleTv == null) {
        break missingId;
      }

      id = R.id.student_grade_lowest_num_tv;
      TextView studentGradeLowestNumTv = rootView.findViewById(id);
      if (studentGradeLowestNumTv == null) {
        break missingId;
      }

      id = R.id.student_grade_lowest_title_tv;
      TextView studentGradeLowestTitleTv = rootView.findViewById(id);
      if (studentGradeLowestTitleTv == null) {
        break missingId;
      }

      id = R.id.student_num_tv;
      TextView studentNumTv = rootView.findViewById(id);
      if (studentNumTv == null) {
        break missingId;
      }

      id = R.id.student_title_tv;
      TextView studentTitleTv = rootView.findViewById(id);
      if (studentTitleTv == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemCollegeMajorListBinding((LinearLayout) rootView, majorNameTv,
          majorNameTypeTv, majorTitleTv, studentGradeLowestNumTv, studentGradeLowestTitleTv,
          studentNumTv, studentTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the error
    // names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
