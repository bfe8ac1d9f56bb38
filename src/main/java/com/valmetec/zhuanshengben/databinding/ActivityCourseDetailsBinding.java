/*
 * Binds the course-details screen layout to typed view references. Both inflate overloads load
 * activity_course_details and pass its root to bind. bind looks up twenty-one views by ID, wraps
 * the title view in a TitleBarBinding, and passes everything to the private constructor. Callers
 * then use the public final fields and attach getRoot() to a window or parent themselves. bind
 * needs a tree with these IDs whose top view is a RelativeLayout, and it stops with a
 * NullPointerException at the first ID it cannot find.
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

public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is kept private and exposed only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CustomCoordinatorLayout coordinator;

  @NonNull
  public final TextView courseLogoTv;

  /**
   * Typed as ImageView, so callers set an image on it, not text. If the layout puts another widget
   * type under course_price_tv, bind fails with a ClassCastException at that lookup instead of the
   * missing-ID error.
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
   * Nested binding for the included title bar. bind builds it from the view with ID title rather
   * than storing that view as a plain widget.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; it
   * stores the references without checking them again.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull CustomCoordinatorLayout coordinator, @NonNull TextView courseLogoTv,
      @NonNull ImageView coursePriceTv, @NonNull TextView courseTimeNumTv,
      @NonNull TextView courseTypeTv, @NonNull ImageView coverImg, @NonNull TagFlowLayout labelTag,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsv,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv, @NonNull RelativeLayout rlPayInfo,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView submitOrderTv,
      @NonNull TitleBarBinding title, @NonNull TextView titleTv, @NonNull View view1,
      @NonNull View view2, @NonNull ViewPager viewpager) {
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
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached; the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent.
    // parent is still given so the root's layout params are built for that parent type, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor and falling
    // through to the error below, while a full pass returns from inside it.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that was missing.
      // Lookups run in this fixed order and stop at the first absence. For example, if content_tv
      // is found but coordinator is not, id still holds R.id.coordinator when the block exits.
      // findViewById also checks rootView itself, and when two views share an ID the first one it
      // finds is bound.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CustomCoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.course_logo_tv;
      TextView courseLogoTv = rootView.findViewById(R.id.course_logo_tv);
      if (courseLogoTv == null) {
        break missingId;
      }

      id = R.id.course_price_tv;
      ImageView coursePriceTv = rootView.findViewById(R.id.course_price_tv);
      if (coursePriceTv == null) {
        break missingId;
      }

      id = R.id.course_time_num_tv;
      TextView courseTimeNumTv = rootView.findViewById(R.id.course_time_num_tv);
      if (courseTimeNumTv == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = rootView.findViewById(R.id.course_type_tv);
      if (courseTypeTv == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(R.id.cover_img);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.label_tag;
      TagFlowLayout labelTag = rootView.findViewById(R.id.label_tag);
      if (labelTag == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(R.id.ll_label);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(R.id.original_price_tv);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rl_pay_info;
      RelativeLayout rlPayInfo = rootView.findViewById(R.id.rl_pay_info);
      if (rlPayInfo == null) {
        break missingId;
      }

      id = R.id.slidingTabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(R.id.slidingTabs);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.submit_order_tv;
      TextView submitOrderTv = rootView.findViewById(R.id.submit_order_tv);
      if (submitOrderTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built as soon as title is found, so its own work runs before titleTv
      // and the later views are checked.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the top view to be a RelativeLayout; any other type throws
      // ClassCastException even when every ID was found.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, contentTv, coordinator,
          courseLogoTv, coursePriceTv, courseTimeNumTv, courseTypeTv, coverImg, labelTag, llLabel,
          llTitle, nsv, originalPriceTv, priceTv, rlPayInfo, slidingTabs, submitOrderTv,
          binding_title, titleTv, view1, view2, viewpager);
    }
    // Turns the int ID into its full package:type/entry resource name, so the message names the
    // missing view, for example ending in id/coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
