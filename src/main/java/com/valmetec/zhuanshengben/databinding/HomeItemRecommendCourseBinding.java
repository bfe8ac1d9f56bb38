/*
 * Binds the home_item_recommend_course layout, a ConstraintLayout root with two TextViews and a
 * RecyclerView, to typed references. Every instance comes from bind, which inflate calls after
 * building the tree and attaching it to parent only if asked. bind looks up more_tv,
 * rv_home_recommend_course and title_live in that order, and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class HomeItemRecommendCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView rvHomeRecommendCourse;

  @NonNull
  public final TextView titleLive;

  private HomeItemRecommendCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreTv, @NonNull RecyclerView rvHomeRecommendCourse,
      @NonNull TextView titleLive) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.rvHomeRecommendCourse = rvHomeRecommendCourse;
    this.titleLive = titleLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.home_item_recommend_course, parent, false);
    // parent is nullable in the signature, but a true attachToParent requires a non-null one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv_home_recommend_course;
      RecyclerView rvHomeRecommendCourse = rootView.findViewById(id);
      if (rvHomeRecommendCourse == null) {
        break missingId;
      }

      // title_live is also the id HomeItemLiveCourseBinding uses for its title; each binding finds
      // it only under its own root, so the two never collide.
      id = R.id.title_live;
      TextView titleLive = rootView.findViewById(id);
      if (titleLive == null) {
        break missingId;
      }

      // All three lookups passed; the cast requires the layout root to be a ConstraintLayout.
      return new HomeItemRecommendCourseBinding((ConstraintLayout) rootView, moreTv,
          rvHomeRecommendCourse, titleLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
