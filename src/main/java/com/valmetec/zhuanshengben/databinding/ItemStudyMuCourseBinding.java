/*
 * Wraps the item_study_mu_course layout, whose root LinearLayout holds a hint TextView and a
 * RecyclerView. inflate builds the view tree and passes it to bind, which finds both children by
 * id and keeps them, with the root, in final fields. Callers then use the public fields instead of
 * calling findViewById again, and one binding stays tied to one inflated tree.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemStudyMuCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noCourseHintTv;

  @NonNull
  public final RecyclerView rvMyCourse;

  private ItemStudyMuCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noCourseHintTv, @NonNull RecyclerView rvMyCourse) {
    this.rootView = rootView;
    this.noCourseHintTv = noCourseHintTv;
    this.rvMyCourse = rvMyCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMuCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMuCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent without
    // adding it; any add happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_mu_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMuCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.no_course_hint_tv;
      TextView noCourseHintTv = rootView.findViewById(R.id.no_course_hint_tv);
      if (noCourseHintTv == null) {
        break missingId;
      }

      id = R.id.rv_my_course;
      RecyclerView rvMyCourse = rootView.findViewById(R.id.rv_my_course);
      if (rvMyCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; both
      // children are known non-null at this point.
      return new ItemStudyMuCourseBinding((LinearLayout) rootView, noCourseHintTv, rvMyCourse);
    }
    // id still holds the lookup that failed, e.g. rv_my_course when the hint was found but the
    // list was not, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
