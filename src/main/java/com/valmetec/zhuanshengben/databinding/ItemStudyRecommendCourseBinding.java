/*
 * Wraps the item_study_recommend_course layout, a LinearLayout root holding one RecyclerView.
 * inflate creates the tree and bind finds the list by id, returning an object whose two references
 * are fixed for its lifetime.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemStudyRecommendCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseRecommend;

  private ItemStudyRecommendCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseRecommend) {
    this.rootView = rootView;
    this.rvCourseRecommend = rvCourseRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is done by addView,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.item_study_recommend_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRecommendCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_course_recommend;
      RecyclerView rvCourseRecommend = rootView.findViewById(R.id.rv_course_recommend);
      if (rvCourseRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemStudyRecommendCourseBinding((LinearLayout) rootView, rvCourseRecommend);
    }
    // Only one lookup exists, so reaching here means rv_course_recommend was absent;
    // getResourceName turns that id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
