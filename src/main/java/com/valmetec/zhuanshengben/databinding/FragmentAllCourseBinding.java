/*
 * Binds a course list fragment layout, rooted at a LinearLayout, to typed references for its eight
 * children: a Banner, a SmartRefreshLayout, two RecyclerViews, two TextViews and two layout
 * containers. Both inflate overloads inflate the layout and delegate to bind, which can also be
 * used on a root inflated elsewhere. bind finds each child by ID in a fixed order and stops at the
 * first missing one with an exception naming it, so a returned binding has every view set.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;
import com.youth.banner.Banner;

public final class FragmentAllCourseBinding implements ViewBinding {
  /**
   * Fragment root; bind casts the root view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llZouduType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvCourseClassType;

  @NonNull
  public final TextView tvZouduType;

  private FragmentAllCourseBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llZouduType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlScreen, @NonNull RecyclerView rvRight,
      @NonNull RecyclerView rvSort, @NonNull TextView tvCourseClassType,
      @NonNull TextView tvZouduType) {
    this.rootView = rootView;
    this.banner = banner;
    this.llZouduType = llZouduType;
    this.refreshLayout = refreshLayout;
    this.rlScreen = rlScreen;
    this.rvRight = rvRight;
    this.rvSort = rvSort;
    this.tvCourseClassType = tvCourseClassType;
    this.tvZouduType = tvZouduType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy, for
    // example as the fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout parameters, and the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was not
      // found.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_zoudu_type;
      LinearLayout llZouduType = rootView.findViewById(id);
      if (llZouduType == null) {
        break missingId;
      }

      // This ID is written in camelCase unlike the others, and the lookup must use it exactly as
      // the layout declares it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      RelativeLayout rlScreen = rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tv_course_class_type;
      TextView tvCourseClassType = rootView.findViewById(id);
      if (tvCourseClassType == null) {
        break missingId;
      }

      id = R.id.tv_zoudu_type;
      TextView tvZouduType = rootView.findViewById(id);
      if (tvZouduType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs the layout's root element to
      // be a LinearLayout.
      return new FragmentAllCourseBinding((LinearLayout) rootView, banner, llZouduType,
          refreshLayout, rlScreen, rvRight, rvSort, tvCourseClassType, tvZouduType);
    }
    // id holds the ID of the first failed lookup, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
