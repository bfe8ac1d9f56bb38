/*
 * Binds the activity_teacher_introduce layout, exposing eighteen required views as final public
 * fields beside the LinearLayout root. Among them are a CustomCoordinatorLayout, a
 * NestedScrollView, a SlidingTabLayout, a ViewPager and a QMUIRadiusImageView. inflate builds the
 * tree from the layout resource and passes its root to bind. bind looks up every id under that
 * root in declaration order and constructs the object only when none is missing. No adapter or tab
 * setup is done here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.CustomCoordinatorLayout;

public final class ActivityTeacherIntroduceBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the argument of bind, cast to LinearLayout, and what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CustomCoordinatorLayout coordinator;

  @NonNull
  public final ImageView followImg1;

  @NonNull
  public final ImageView followImg2;

  @NonNull
  public final LinearLayout followLl;

  /**
   * Typed only as View, so a view of any class with id line_1 is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final QMUIRadiusImageView photoImg;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView teacherDesTv;

  @NonNull
  public final TextView teacherIntroduceTitle;

  @NonNull
  public final TextView teacherIntroduceTv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView teacherTeamTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityTeacherIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout clTitle,
      @NonNull CustomCoordinatorLayout coordinator, @NonNull ImageView followImg1,
      @NonNull ImageView followImg2, @NonNull LinearLayout followLl, @NonNull View line1,
      @NonNull NestedScrollView nsv, @NonNull QMUIRadiusImageView photoImg,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView teacherDesTv,
      @NonNull TextView teacherIntroduceTitle, @NonNull TextView teacherIntroduceTv,
      @NonNull TextView teacherNameTv, @NonNull TextView teacherTeamTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.clTitle = clTitle;
    this.coordinator = coordinator;
    this.followImg1 = followImg1;
    this.followImg2 = followImg2;
    this.followLl = followLl;
    this.line1 = line1;
    this.nsv = nsv;
    this.photoImg = photoImg;
    this.slidingTabs = slidingTabs;
    this.teacherDesTv = teacherDesTv;
    this.teacherIntroduceTitle = teacherIntroduceTitle;
    this.teacherIntroduceTv = teacherIntroduceTv;
    this.teacherNameTv = teacherNameTv;
    this.teacherTeamTv = teacherTeamTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout params are not
    // fitted to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind needs;
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_teacher_introduce, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eighteen lookups run in the order below; e.g. if both follow_img_2 and viewpager are
    // absent, the exception names follow_img_2 because that lookup comes first.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CustomCoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.follow_img_1;
      ImageView followImg1 = rootView.findViewById(id);
      if (followImg1 == null) {
        break missingId;
      }

      id = R.id.follow_img_2;
      ImageView followImg2 = rootView.findViewById(id);
      if (followImg2 == null) {
        break missingId;
      }

      id = R.id.follow_ll;
      LinearLayout followLl = rootView.findViewById(id);
      if (followLl == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Like every lookup here, this searches the whole subtree under rootView, not only its
      // direct children.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      QMUIRadiusImageView photoImg = rootView.findViewById(id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // The assignment casts to SlidingTabLayout; a view of another class with this id throws
      // ClassCastException rather than reaching the null check.
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.teacher_des_tv;
      TextView teacherDesTv = rootView.findViewById(id);
      if (teacherDesTv == null) {
        break missingId;
      }

      id = R.id.teacher_introduce_title;
      TextView teacherIntroduceTitle = rootView.findViewById(id);
      if (teacherIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.teacher_introduce_tv;
      TextView teacherIntroduceTv = rootView.findViewById(id);
      if (teacherIntroduceTv == null) {
        break missingId;
      }

      id = R.id.teacher_name_tv;
      TextView teacherNameTv = rootView.findViewById(id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.teacher_team_tv;
      TextView teacherTeamTv = rootView.findViewById(id);
      if (teacherTeamTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; swapping two arguments of the same
      // type, such as the TextViews, would still compile but bind the wrong views to the fields.
      return new ActivityTeacherIntroduceBinding((LinearLayout) rootView, backImg, clTitle,
          coordinator, followImg1, followImg2, followLl, line1, nsv, photoImg, slidingTabs,
          teacherDesTv, teacherIntroduceTitle, teacherIntroduceTv, teacherNameTv, teacherTeamTv,
          titleRl, titleTv, viewpager);
    }
    // Reached only through a break, with id holding the failed lookup; the name is resolved
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
