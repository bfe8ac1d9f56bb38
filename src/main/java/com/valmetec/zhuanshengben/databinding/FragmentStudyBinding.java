/*
 * Gives typed access to the views of the fragment_study layout, whose root is a LinearLayout.
 * Either inflate overload builds the layout and passes its root to bind, which finds each required
 * child by id. The first absent child ends the search with an exception. Otherwise the private
 * constructor stores them all in final fields, so a returned binding has no null field.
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

public final class FragmentStudyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast to LinearLayout after the lookups makes any other
   * root type throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarStatusImg;

  @NonNull
  public final TextView calendarStatusTv;

  @NonNull
  public final LinearLayout calendarTitleLl;

  @NonNull
  public final LinearLayout clCalendar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Found anywhere under the root; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvMyCourse;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private FragmentStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarStatusImg, @NonNull TextView calendarStatusTv,
      @NonNull LinearLayout calendarTitleLl, @NonNull LinearLayout clCalendar,
      @NonNull TextView dateTv, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvMyCourse,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.calendarStatusImg = calendarStatusImg;
    this.calendarStatusTv = calendarStatusTv;
    this.calendarTitleLl = calendarTitleLl;
    this.clCalendar = clCalendar;
    this.dateTv = dateTv;
    this.rlTop = rlTop;
    this.rvMyCourse = rvMyCourse;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching, when asked, is
    // done by the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The listed order, from calendar_status_img to title_tv, decides which id the error reports.
    missingId: {
      id = R.id.calendar_status_img;
      ImageView calendarStatusImg = rootView.findViewById(id);
      if (calendarStatusImg == null) {
        break missingId;
      }

      id = R.id.calendar_status_tv;
      TextView calendarStatusTv = rootView.findViewById(id);
      if (calendarStatusTv == null) {
        break missingId;
      }

      id = R.id.calendar_title_ll;
      LinearLayout calendarTitleLl = rootView.findViewById(id);
      if (calendarTitleLl == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      LinearLayout clCalendar = rootView.findViewById(id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_my_course;
      RecyclerView rvMyCourse = rootView.findViewById(id);
      if (rvMyCourse == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; this root cast is the only check of the root's
      // type.
      return new FragmentStudyBinding((LinearLayout) rootView, calendarStatusImg, calendarStatusTv,
          calendarTitleLl, clCalendar, dateTv, rlTop, rvMyCourse, titleTv);
    }
    // For example, if date_tv is the first view absent, the message names
    // "com.valmetec.zhuanshengben:id/date_tv". Only that one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
