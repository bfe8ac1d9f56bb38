/*
 * Gives typed access to the fragment_class_list layout: a RelativeLayout root holding a
 * RecyclerView and a TextView. inflate creates the tree and defers to bind, which finds both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class FragmentClassListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noWorkTv;

  @NonNull
  public final RecyclerView rvCourseList;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private FragmentClassListBinding(@NonNull RelativeLayout rootView, @NonNull TextView noWorkTv,
      @NonNull RecyclerView rvCourseList) {
    this.rootView = rootView;
    this.noWorkTv = noWorkTv;
    this.rvCourseList = rvCourseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root, not parent, is returned for bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no_work_tv;
      TextView noWorkTv = rootView.findViewById(id);
      if (noWorkTv == null) {
        break missingId;
      }

      // Checked after no_work_tv, so when both are missing the message names no_work_tv.
      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentClassListBinding((RelativeLayout) rootView, noWorkTv, rvCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
