/*
 * Binds the item_course_table_1 layout to typed fields: a switch image, the RelativeLayout holding
 * it, a RecyclerView and a title text. inflate builds the tree from the layout resource and passes
 * it to bind, which looks up the four children by id in a fixed order. The holder is built only
 * when every lookup succeeds and the root is a LinearLayout. Otherwise bind throws, naming the
 * first missing id.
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

public final class ItemCourseTable1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsSwitchImg;

  @NonNull
  public final RelativeLayout rlSwitch;

  /**
   * The RecyclerView is exposed unconfigured; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView title1Tv;

  private ItemCourseTable1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailsSwitchImg, @NonNull RelativeLayout rlSwitch,
      @NonNull RecyclerView rv1, @NonNull TextView title1Tv) {
    this.rootView = rootView;
    this.detailsSwitchImg = detailsSwitchImg;
    this.rlSwitch = rlSwitch;
    this.rv1 = rv1;
    this.title1Tv = title1Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTable1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTable1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Actual attachment is
    // the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_table_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTable1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order of checks: details_switch_img, rl_switch, rv_1, title_1_tv. With rl_switch and
    // title_1_tv both absent, the message names rl_switch.
    missingId: {
      id = R.id.details_switch_img;
      ImageView detailsSwitchImg = rootView.findViewById(id);
      if (detailsSwitchImg == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = rootView.findViewById(id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.rv_1;
      // findViewById is generic, so the result is cast on assignment. A view with id rv_1 that is
      // not a RecyclerView throws ClassCastException here rather than taking the missing-id path.
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.title_1_tv;
      TextView title1Tv = rootView.findViewById(id);
      if (title1Tv == null) {
        break missingId;
      }

      // The LinearLayout cast is checked last, so a wrong root type surfaces only after all four
      // children are found.
      return new ItemCourseTable1Binding((LinearLayout) rootView, detailsSwitchImg, rlSwitch, rv1,
          title1Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
