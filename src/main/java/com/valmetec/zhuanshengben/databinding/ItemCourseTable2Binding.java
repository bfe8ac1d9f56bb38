/*
 * Binds the item_course_table_2 layout to typed fields for a course RecyclerView, a switch image
 * and its RelativeLayout, an audition LinearLayout and a title text. Both inflate overloads end in
 * bind, which looks up the five children by id in a fixed order and stops at the first one
 * missing. A successful pass wraps the LinearLayout root and the found views in a new instance
 * through the private constructor. A failed pass throws a NullPointerException naming the missing
 * id.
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

public final class ItemCourseTable2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseListRv;

  @NonNull
  public final ImageView detailsSwitchImg;

  /**
   * The field is typed LinearLayout, so the view with id ll_rv_audition must be a LinearLayout or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llRvAudition;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView title2Tv;

  private ItemCourseTable2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseListRv, @NonNull ImageView detailsSwitchImg,
      @NonNull LinearLayout llRvAudition, @NonNull RelativeLayout rlSwitch,
      @NonNull TextView title2Tv) {
    this.rootView = rootView;
    this.courseListRv = courseListRv;
    this.detailsSwitchImg = detailsSwitchImg;
    this.llRvAudition = llRvAudition;
    this.rlSwitch = rlSwitch;
    this.title2Tv = title2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTable2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes from R.layout.item_course_table_2. The inflater does not attach it, and the
    // block below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_table_2, parent, false);
    if (attachToParent) {
      // A call that passes attachToParent true with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTable2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order is course_list_rv, details_switch_img, ll_rv_audition, rl_switch, title_2_tv.
    // For example, if only title_2_tv is absent, the first four succeed and the error names
    // title_2_tv.
    missingId: {
      id = R.id.course_list_rv;
      RecyclerView courseListRv = rootView.findViewById(id);
      if (courseListRv == null) {
        break missingId;
      }

      id = R.id.details_switch_img;
      // Typed lookups cast on assignment, so a view with a matching id but the wrong class throws
      // ClassCastException instead of reaching the error below.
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

      id = R.id.title_2_tv;
      TextView title2Tv = rootView.findViewById(id);
      if (title2Tv == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a non-LinearLayout root is detected last.
      return new ItemCourseTable2Binding((LinearLayout) rootView, courseListRv, detailsSwitchImg,
          llRvAudition, rlSwitch, title2Tv);
    }
    // The id still holds the failing lookup's value, because each step assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
