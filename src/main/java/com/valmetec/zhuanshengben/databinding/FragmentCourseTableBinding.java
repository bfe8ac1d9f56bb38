/*
 * Binds the course table layout, whose scrolling root holds a title text, a relative layout with
 * an image, two recycler views and two linear layouts. inflate always creates the tree detached
 * from the inflater's point of view and passes its root to bind. bind can also be called directly
 * on a view built from this layout. It checks seven ids in a fixed order, and a binding exists
 * only if every one resolves.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class FragmentCourseTableBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the NestedScrollView type rather than
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView auditionCourseRv;

  @NonNull
  public final ImageView detailsSwitchImg;

  @NonNull
  public final LinearLayout llAudition;

  @NonNull
  public final LinearLayout llRvAudition;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView titleTv;

  private FragmentCourseTableBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView auditionCourseRv, @NonNull ImageView detailsSwitchImg,
      @NonNull LinearLayout llAudition, @NonNull LinearLayout llRvAudition,
      @NonNull RelativeLayout rlSwitch, @NonNull RecyclerView rvCourseList,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.auditionCourseRv = auditionCourseRv;
    this.detailsSwitchImg = detailsSwitchImg;
    this.llAudition = llAudition;
    this.llRvAudition = llRvAudition;
    this.rlSwitch = rlSwitch;
    this.rvCourseList = rvCourseList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done below with addView so
    // that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_course_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views may be nested at
      // any depth under the root. A match on rootView itself also counts.
      id = R.id.audition_course_rv;
      RecyclerView auditionCourseRv = rootView.findViewById(id);
      if (auditionCourseRv == null) {
        break missingId;
      }

      id = R.id.details_switch_img;
      ImageView detailsSwitchImg = rootView.findViewById(id);
      if (detailsSwitchImg == null) {
        break missingId;
      }

      id = R.id.ll_audition;
      LinearLayout llAudition = rootView.findViewById(id);
      if (llAudition == null) {
        break missingId;
      }

      id = R.id.ll_rv_audition;
      LinearLayout llRvAudition = rootView.findViewById(id);
      if (llRvAudition == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = rootView.findViewById(id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root element to be a NestedScrollView, and any other root type
      // throws ClassCastException here.
      return new FragmentCourseTableBinding((NestedScrollView) rootView, auditionCourseRv,
          detailsSwitchImg, llAudition, llRvAudition, rlSwitch, rvCourseList, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
