/*
 * Gives typed access to the root RelativeLayout of activity_live_course_details and twenty-one
 * views inside it. Among them are a CustomCoordinatorLayout, a NestedScrollView, a
 * SlidingTabLayout with a ViewPager, a TagFlowLayout and an included title bar. inflate builds the
 * tree and passes it to bind, and bind can also be called on an existing tree. bind looks the ids
 * up in a fixed order and stops at the first absent one, so the exception names only the earliest
 * missing id in that order. Only bind calls the private constructor, so a binding exists only once
 * every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.CustomCoordinatorLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityLiveCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CustomCoordinatorLayout coordinator;

  @NonNull
  public final TextView courseLogoTv;

  /**
   * Declared as ImageView, so the view under course_price_tv must be an ImageView or a subclass of
   * it. TextView methods are not reachable through this field.
   */
  @NonNull
  public final ImageView coursePriceTv;

  @NonNull
  public final TextView courseTimeNumTv;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TagFlowLayout labelTag;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rlPayInfo;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView submitOrderTv;

  /**
   * Binding built from the included view under R.id.title; the title bar's own views are reached
   * through it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any view class under view_1 or view_2 passes the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLiveCourseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull CustomCoordinatorLayout coordinator,
      @NonNull TextView courseLogoTv, @NonNull ImageView coursePriceTv,
      @NonNull TextView courseTimeNumTv, @NonNull TextView courseTypeTv,
      @NonNull ImageView coverImg, @NonNull TagFlowLayout labelTag,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsv,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv,
      @NonNull RelativeLayout rlPayInfo, @NonNull SlidingTabLayout slidingTabs,
      @NonNull TextView submitOrderTv, @NonNull TitleBarBinding title, @NonNull TextView titleTv,
      @NonNull View view1, @NonNull View view2, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.coordinator = coordinator;
    this.courseLogoTv = courseLogoTv;
    this.coursePriceTv = coursePriceTv;
    this.courseTimeNumTv = courseTimeNumTv;
    this.courseTypeTv = courseTypeTv;
    this.coverImg = coverImg;
    this.labelTag = labelTag;
    this.llLabel = llLabel;
    this.llTitle = llTitle;
    this.nsv = nsv;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.rlPayInfo = rlPayInfo;
    this.slidingTabs = slidingTabs;
    this.submitOrderTv = submitOrderTv;
    this.title = title;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The view is added only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_live_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCourseDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      // findViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CustomCoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.course_logo_tv;
      TextView courseLogoTv = rootView.findViewById(id);
      if (courseLogoTv == null) {
        break missingId;
      }

      id = R.id.course_price_tv;
      ImageView coursePriceTv = rootView.findViewById(id);
      if (coursePriceTv == null) {
        break missingId;
      }

      id = R.id.course_time_num_tv;
      TextView courseTimeNumTv = rootView.findViewById(id);
      if (courseTimeNumTv == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = rootView.findViewById(id);
      if (courseTypeTv == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.label_tag;
      TagFlowLayout labelTag = rootView.findViewById(id);
      if (labelTag == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rl_pay_info;
      RelativeLayout rlPayInfo = rootView.findViewById(id);
      if (rlPayInfo == null) {
        break missingId;
      }

      id = R.id.slidingTabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.submit_order_tv;
      TextView submitOrderTv = rootView.findViewById(id);
      if (submitOrderTv == null) {
        break missingId;
      }

      // The title include is checked and bound before titleTv and the views after it. If title is
      // absent, the exception names it even when later ids are missing too.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them share the type TextView,
      // so swapping two would still compile and would point the fields at the wrong views.
      return new ActivityLiveCourseDetailsBinding((RelativeLayout) rootView, contentTv, coordinator,
          courseLogoTv, coursePriceTv, courseTimeNumTv, courseTypeTv, coverImg, labelTag, llLabel,
          llTitle, nsv, originalPriceTv, priceTv, rlPayInfo, slidingTabs, submitOrderTv,
          binding_title, titleTv, view1, view2, viewpager);
    }
    // Example: if coordinator is absent, id still holds R.id.coordinator. getResourceName then
    // yields a name of the form package:id/coordinator, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
