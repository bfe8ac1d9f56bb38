/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach them without
 * doing their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id and throws at the first one absent; otherwise it passes
 * every found view to the private constructor. The fields are final and set once there, so a
 * returned binding reflects one inflated tree and none of its fields is null. getRoot returns the
 * NestedScrollView that bind was given, which a caller attaches or returns as the fragment's view.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.CircleImageView;

/**
 * Instances come only from bind because the constructor is private, and the class is final, so the
 * set of fields matches exactly what bind checks.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView. bind casts its argument to this type only after
   * all lookups succeed, so a layout whose root is another view type fails there with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout aboutValmetecRl;

  @NonNull
  public final TextView aboutValmetecTv;

  /**
   * Declared as the app's CircleImageView, so the view under civ_user_photo must be that class or
   * a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final RelativeLayout classReminderRl;

  @NonNull
  public final TextView classReminderTv;

  @NonNull
  public final RelativeLayout connectServiceRl;

  @NonNull
  public final TextView connectServiceTv;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ImageView detailsImg;

  @NonNull
  public final RelativeLayout examCountdownRl;

  @NonNull
  public final TextView examCountdownTv;

  @NonNull
  public final RelativeLayout feedbackRl;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final RelativeLayout giveMeGoodRl;

  @NonNull
  public final TextView giveMeGoodTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final RelativeLayout integralRl;

  @NonNull
  public final TextView integralTv;

  /**
   * Typed as plain View, so any view class under line_top is accepted without a cast failure.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView myByStages;

  @NonNull
  public final RelativeLayout myClassRl;

  @NonNull
  public final TextView myClassTv;

  @NonNull
  public final TextView myCollectTv;

  @NonNull
  public final TextView myLiveTv;

  @NonNull
  public final TextView myMonthTestTv;

  @NonNull
  public final TextView myOfflineCourseTv;

  @NonNull
  public final TextView myOnlineCourseTv;

  @NonNull
  public final TextView myOrderTv;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Takes the views in the same order bind finds them; each argument has already passed its null
   * check there, so no check is repeated here.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout aboutValmetecRl, @NonNull TextView aboutValmetecTv,
      @NonNull CircleImageView civUserPhoto, @NonNull ConstraintLayout clUserInfo,
      @NonNull RelativeLayout classReminderRl, @NonNull TextView classReminderTv,
      @NonNull RelativeLayout connectServiceRl, @NonNull TextView connectServiceTv,
      @NonNull RelativeLayout couponRl, @NonNull TextView couponTv, @NonNull ImageView detailsImg,
      @NonNull RelativeLayout examCountdownRl, @NonNull TextView examCountdownTv,
      @NonNull RelativeLayout feedbackRl, @NonNull TextView feedbackTv,
      @NonNull RelativeLayout giveMeGoodRl, @NonNull TextView giveMeGoodTv, @NonNull TextView idTv,
      @NonNull RelativeLayout integralRl, @NonNull TextView integralTv, @NonNull View lineTop,
      @NonNull TextView myByStages, @NonNull RelativeLayout myClassRl, @NonNull TextView myClassTv,
      @NonNull TextView myCollectTv, @NonNull TextView myLiveTv, @NonNull TextView myMonthTestTv,
      @NonNull TextView myOfflineCourseTv, @NonNull TextView myOnlineCourseTv,
      @NonNull TextView myOrderTv, @NonNull RelativeLayout settingRl, @NonNull TextView settingTv,
      @NonNull TextView userNameTv) {
    // Each assignment stores a view found in bind; the fields are final and cannot be rebound, so
    // a newly inflated tree needs a new binding.
    this.rootView = rootView;
    this.aboutValmetecRl = aboutValmetecRl;
    this.aboutValmetecTv = aboutValmetecTv;
    this.civUserPhoto = civUserPhoto;
    this.clUserInfo = clUserInfo;
    this.classReminderRl = classReminderRl;
    this.classReminderTv = classReminderTv;
    this.connectServiceRl = connectServiceRl;
    this.connectServiceTv = connectServiceTv;
    this.couponRl = couponRl;
    this.couponTv = couponTv;
    this.detailsImg = detailsImg;
    this.examCountdownRl = examCountdownRl;
    this.examCountdownTv = examCountdownTv;
    this.feedbackRl = feedbackRl;
    this.feedbackTv = feedbackTv;
    this.giveMeGoodRl = giveMeGoodRl;
    this.giveMeGoodTv = giveMeGoodTv;
    this.idTv = idTv;
    this.integralRl = integralRl;
    this.integralTv = integralTv;
    this.lineTop = lineTop;
    this.myByStages = myByStages;
    this.myClassRl = myClassRl;
    this.myClassTv = myClassTv;
    this.myCollectTv = myCollectTv;
    this.myLiveTv = myLiveTv;
    this.myMonthTestTv = myMonthTestTv;
    this.myOfflineCourseTv = myOfflineCourseTv;
    this.myOnlineCourseTv = myOnlineCourseTv;
    this.myOrderTv = myOrderTv;
    this.settingRl = settingRl;
    this.settingTv = settingTv;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to NestedScrollView through the
   * covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as a view a fragment received. findViewById searches
   * the root and all its descendants, and with duplicate ids the first match in that search is
   * bound.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Views are looked up in the listed order, which decides which id is named when several are
    // absent.
    missingId: {
      id = R.id.about_valmetec_rl;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      RelativeLayout aboutValmetecRl = rootView.findViewById(id);
      if (aboutValmetecRl == null) {
        break missingId;
      }

      id = R.id.about_valmetec_tv;
      TextView aboutValmetecTv = rootView.findViewById(id);
      if (aboutValmetecTv == null) {
        break missingId;
      }

      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = rootView.findViewById(id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.class_reminder_rl;
      RelativeLayout classReminderRl = rootView.findViewById(id);
      if (classReminderRl == null) {
        break missingId;
      }

      id = R.id.class_reminder_tv;
      TextView classReminderTv = rootView.findViewById(id);
      if (classReminderTv == null) {
        break missingId;
      }

      id = R.id.connect_service_rl;
      RelativeLayout connectServiceRl = rootView.findViewById(id);
      if (connectServiceRl == null) {
        break missingId;
      }

      id = R.id.connect_service_tv;
      TextView connectServiceTv = rootView.findViewById(id);
      if (connectServiceTv == null) {
        break missingId;
      }

      id = R.id.coupon_rl;
      RelativeLayout couponRl = rootView.findViewById(id);
      if (couponRl == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.details_img;
      ImageView detailsImg = rootView.findViewById(id);
      if (detailsImg == null) {
        break missingId;
      }

      id = R.id.exam_countdown_rl;
      RelativeLayout examCountdownRl = rootView.findViewById(id);
      if (examCountdownRl == null) {
        break missingId;
      }

      id = R.id.exam_countdown_tv;
      TextView examCountdownTv = rootView.findViewById(id);
      if (examCountdownTv == null) {
        break missingId;
      }

      id = R.id.feedback_rl;
      RelativeLayout feedbackRl = rootView.findViewById(id);
      if (feedbackRl == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.give_me_good_rl;
      RelativeLayout giveMeGoodRl = rootView.findViewById(id);
      if (giveMeGoodRl == null) {
        break missingId;
      }

      id = R.id.give_me_good_tv;
      TextView giveMeGoodTv = rootView.findViewById(id);
      if (giveMeGoodTv == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.integral_rl;
      RelativeLayout integralRl = rootView.findViewById(id);
      if (integralRl == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = rootView.findViewById(id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.line_top;
      // Because the target type is View, only the absence of line_top can stop the lookup at this
      // step.
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.my_by_stages;
      TextView myByStages = rootView.findViewById(id);
      if (myByStages == null) {
        break missingId;
      }

      id = R.id.my_class_rl;
      RelativeLayout myClassRl = rootView.findViewById(id);
      if (myClassRl == null) {
        break missingId;
      }

      id = R.id.my_class_tv;
      TextView myClassTv = rootView.findViewById(id);
      if (myClassTv == null) {
        break missingId;
      }

      id = R.id.my_collect_tv;
      TextView myCollectTv = rootView.findViewById(id);
      if (myCollectTv == null) {
        break missingId;
      }

      id = R.id.my_live_tv;
      TextView myLiveTv = rootView.findViewById(id);
      if (myLiveTv == null) {
        break missingId;
      }

      id = R.id.my_month_test_tv;
      TextView myMonthTestTv = rootView.findViewById(id);
      if (myMonthTestTv == null) {
        break missingId;
      }

      id = R.id.my_offline_course_tv;
      TextView myOfflineCourseTv = rootView.findViewById(id);
      if (myOfflineCourseTv == null) {
        break missingId;
      }

      id = R.id.my_online_course_tv;
      TextView myOnlineCourseTv = rootView.findViewById(id);
      if (myOnlineCourseTv == null) {
        break missingId;
      }

      id = R.id.my_order_tv;
      TextView myOrderTv = rootView.findViewById(id);
      if (myOrderTv == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRl = rootView.findViewById(id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; this cast of rootView to NestedScrollView is
      // the one type check made on the root itself.
      return new FragmentMineBinding((NestedScrollView) rootView, aboutValmetecRl, aboutValmetecTv,
          civUserPhoto, clUserInfo, classReminderRl, classReminderTv, connectServiceRl,
          connectServiceTv, couponRl, couponTv, detailsImg, examCountdownRl, examCountdownTv,
          feedbackRl, feedbackTv, giveMeGoodRl, giveMeGoodTv, idTv, integralRl, integralTv, lineTop,
          myByStages, myClassRl, myClassTv, myCollectTv, myLiveTv, myMonthTestTv,
          myOfflineCourseTv, myOnlineCourseTv, myOrderTv, settingRl, settingTv, userNameTv);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if coupon_tv is the
    // first view absent, the message ends in "com.valmetec.zhuanshengben:id/coupon_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
