/*
 * Turns the activity_class_details layout into one object holding its LinearLayout root and
 * eighteen child entries as final fields. Among them are ImageViews, a CircleImageView, TextViews,
 * two plain Views, a RelativeLayout, two LinearLayouts, a SlidingTabLayout and a ViewPager. Both
 * inflate overloads end in bind, which finds each id below the given root in a set order and stops
 * with an exception at the first one not found. The title entry differs from the rest: its view is
 * wrapped by TitleBarBinding.bind, so the field exposes a nested binding rather than a view. That
 * nested bind runs before viewpager is looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.CircleImageView;

public final class ActivityClassDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind's cast makes sure it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callTeacherImg;

  @NonNull
  public final TextView courseTimeNumTv;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final CircleImageView jiangshiImg;

  @NonNull
  public final TextView jiangshiNameTv;

  /**
   * Declared as a plain View, so a widget of any class with the line_1 id satisfies bind; no
   * subtype check is applied to it or to lineTop.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RelativeLayout liveStateLl;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView stateNameTv;

  /**
   * Holds a nested binding built from the title view, so callers go through that binding, not a
   * View, for this part of the layout.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final ViewPager viewpager;

  private ActivityClassDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callTeacherImg, @NonNull TextView courseTimeNumTv,
      @NonNull TextView courseTypeTv, @NonNull TextView desTv, @NonNull ImageView iconImg,
      @NonNull CircleImageView jiangshiImg, @NonNull TextView jiangshiNameTv, @NonNull View line1,
      @NonNull View lineTop, @NonNull RelativeLayout liveStateLl, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llTeacher, @NonNull TextView nameTitle, @NonNull TextView nameTv,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView stateNameTv,
      @NonNull TitleBarBinding title, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.callTeacherImg = callTeacherImg;
    this.courseTimeNumTv = courseTimeNumTv;
    this.courseTypeTv = courseTypeTv;
    this.desTv = desTv;
    this.iconImg = iconImg;
    this.jiangshiImg = jiangshiImg;
    this.jiangshiNameTv = jiangshiNameTv;
    this.line1 = line1;
    this.lineTop = lineTop;
    this.liveStateLl = liveStateLl;
    this.llLabel = llLabel;
    this.llTeacher = llTeacher;
    this.nameTitle = nameTitle;
    this.nameTv = nameTv;
    this.slidingTabs = slidingTabs;
    this.stateNameTv = stateNameTv;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because the third argument is false; parent only supplies
    // layout params. The manual addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    // The order of the checks decides the reported id. With both call_teacher_img and viewpager
    // absent, the message names call_teacher_img, since it is tested first.
    missingId: {
      id = R.id.call_teacher_img;
      ImageView callTeacherImg = rootView.findViewById(id);
      if (callTeacherImg == null) {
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

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.jiangshi_img;
      // The generic result of findViewById is assigned straight to CircleImageView. A view of
      // another class under this id therefore throws ClassCastException on this line instead of
      // breaking out to the missing-id message.
      CircleImageView jiangshiImg = rootView.findViewById(id);
      if (jiangshiImg == null) {
        break missingId;
      }

      id = R.id.jiangshi_name_tv;
      TextView jiangshiNameTv = rootView.findViewById(id);
      if (jiangshiNameTv == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.live_state_ll;
      RelativeLayout liveStateLl = rootView.findViewById(id);
      if (liveStateLl == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.state_name_tv;
      TextView stateNameTv = rootView.findViewById(id);
      if (stateNameTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view was found. Anything thrown by TitleBarBinding.bind for the
      // nested layout propagates from here, and viewpager is then never checked.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires rootView to be the
      // LinearLayout at the top of this layout.
      return new ActivityClassDetailsBinding((LinearLayout) rootView, callTeacherImg,
          courseTimeNumTv, courseTypeTv, desTv, iconImg, jiangshiImg, jiangshiNameTv, line1, lineTop,
          liveStateLl, llLabel, llTeacher, nameTitle, nameTv, slidingTabs, stateNameTv,
          binding_title, viewpager);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.valmetec.zhuanshengben:id/viewpager, so the message names the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
