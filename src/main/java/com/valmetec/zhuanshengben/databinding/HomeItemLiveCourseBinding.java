/*
 * Binds the home_item_live_course layout, a ConstraintLayout root with two TextViews and a
 * RecyclerView, to typed references. Either inflate overload feeds the inflated root to bind,
 * which looks up more_tv, rv_home_live_course and title_live in that order. It builds the binding
 * only when all three are found; otherwise it throws a NullPointerException naming the first id
 * that was missing.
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

public final class HomeItemLiveCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView rvHomeLiveCourse;

  @NonNull
  public final TextView titleLive;

  private HomeItemLiveCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTv,
      @NonNull RecyclerView rvHomeLiveCourse, @NonNull TextView titleLive) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.rvHomeLiveCourse = rvHomeLiveCourse;
    this.titleLive = titleLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, comes back for bind; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.home_item_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLiveCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // HomeItemQuestionBinding and HomeItemRecommendCourseBinding also look up more_tv, but each
      // search stays inside its own rootView, so the three bindings never share a view.
      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv_home_live_course;
      RecyclerView rvHomeLiveCourse = rootView.findViewById(id);
      if (rvHomeLiveCourse == null) {
        break missingId;
      }

      id = R.id.title_live;
      TextView titleLive = rootView.findViewById(id);
      if (titleLive == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new HomeItemLiveCourseBinding((ConstraintLayout) rootView, moreTv, rvHomeLiveCourse,
          titleLive);
    }
    // For example, if rv_home_live_course is absent, id still holds that value here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
