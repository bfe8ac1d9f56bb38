/*
 * Binds the item_course_table_3 layout to typed fields: a switch image, its RelativeLayout, an
 * audition LinearLayout, a RecyclerView, a title text and a plain view. The inflate overloads
 * create the tree and call bind. bind finds the six children by id, in a fixed order, beneath a
 * LinearLayout root. An instance is built only when every lookup returns a view. The first absent
 * id instead raises a NullPointerException carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemCourseTable3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsSwitchImg;

  @NonNull
  public final LinearLayout llRvAudition;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RecyclerView rv3;

  /**
   * Bound from R.id.title_2_tv, the same id name that the course table 2 binding uses for its
   * title.
   */
  @NonNull
  public final TextView title2Tv;

  /**
   * Typed as plain View, so any view class carrying view_point satisfies this lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewPoint;

  private ItemCourseTable3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailsSwitchImg, @NonNull LinearLayout llRvAudition,
      @NonNull RelativeLayout rlSwitch, @NonNull RecyclerView rv3, @NonNull TextView title2Tv,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.detailsSwitchImg = detailsSwitchImg;
    this.llRvAudition = llRvAudition;
    this.rlSwitch = rlSwitch;
    this.rv3 = rv3;
    this.title2Tv = title2Tv;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTable3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTable3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. The parent only shapes the root's layout params, and
    // attaching is the separate addView step below.
    View root = inflater.inflate(R.layout.item_course_table_3, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent to avoid
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTable3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks run details_switch_img, ll_rv_audition, rl_switch, rv_3, title_2_tv, view_point. If
    // rv_3 and view_point are both missing, the error names rv_3 because the block exits there.
    missingId: {
      id = R.id.details_switch_img;
      ImageView detailsSwitchImg = rootView.findViewById(id);
      if (detailsSwitchImg == null) {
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

      id = R.id.rv_3;
      // A view with id rv_3 that is not a RecyclerView throws ClassCastException on this
      // assignment rather than counting as missing.
      RecyclerView rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.title_2_tv;
      TextView title2Tv = rootView.findViewById(id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, after all six children are found.
      return new ItemCourseTable3Binding((LinearLayout) rootView, detailsSwitchImg, llRvAudition,
          rlSwitch, rv3, title2Tv, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
