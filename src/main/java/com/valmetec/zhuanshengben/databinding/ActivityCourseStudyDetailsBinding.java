/*
 * Binds the course-study-details layout to typed view references. inflate loads
 * activity_course_study_details and passes the root to bind. bind looks up fourteen views in a
 * fixed order, wraps the title view in a TitleBarBinding, and passes everything to the private
 * constructor. Callers use the public final fields and add getRoot(), a RelativeLayout, to the
 * view hierarchy. The first ID bind cannot find stops it with a NullPointerException naming that
 * ID, so no binding with partly null fields is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.CustomCoordinatorLayout;

public final class ActivityCourseStudyDetailsBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView continueStudyPlayTv;

  @NonNull
  public final CustomCoordinatorLayout coordinator;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView mealNameTv;

  @NonNull
  public final TextView mealProgressTv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView studyDurationTitle;

  @NonNull
  public final TextView studyDurationTv;

  /**
   * Nested binding for the included title bar, built in bind from the view with ID title.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private: only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityCourseStudyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView continueStudyPlayTv,
      @NonNull CustomCoordinatorLayout coordinator, @NonNull View line1,
      @NonNull LinearLayout llProgress, @NonNull TextView mealNameTv, @NonNull TextView mealProgressTv,
      @NonNull NestedScrollView nsv, @NonNull SlidingTabLayout slidingTabs,
      @NonNull TextView studyDurationTitle, @NonNull TextView studyDurationTv,
      @NonNull TitleBarBinding title, @NonNull View view2, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.continueStudyPlayTv = continueStudyPlayTv;
    this.coordinator = coordinator;
    this.line1 = line1;
    this.llProgress = llProgress;
    this.mealNameTv = mealNameTv;
    this.mealProgressTv = mealProgressTv;
    this.nsv = nsv;
    this.slidingTabs = slidingTabs;
    this.studyDurationTitle = studyDurationTitle;
    this.studyDurationTv = studyDurationTv;
    this.title = title;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseStudyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params; the caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseStudyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself; parent is
    // passed only to build the root's layout params. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_study_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseStudyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and control falls to the
    // exception after it.
    missingId: {
      // id is updated before each lookup so that it names the view being sought when a break
      // happens. With content_tv and continue_study_play_tv found and coordinator missing, the
      // loop of checks stops there and the message names coordinator; views after it are never
      // looked up.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.continue_study_play_tv;
      TextView continueStudyPlayTv = rootView.findViewById(R.id.continue_study_play_tv);
      if (continueStudyPlayTv == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CustomCoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(R.id.ll_progress);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.meal_name_tv;
      TextView mealNameTv = rootView.findViewById(R.id.meal_name_tv);
      if (mealNameTv == null) {
        break missingId;
      }

      id = R.id.meal_progress_tv;
      TextView mealProgressTv = rootView.findViewById(R.id.meal_progress_tv);
      if (mealProgressTv == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.slidingTabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(R.id.slidingTabs);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.study_duration_title;
      TextView studyDurationTitle = rootView.findViewById(R.id.study_duration_title);
      if (studyDurationTitle == null) {
        break missingId;
      }

      id = R.id.study_duration_tv;
      TextView studyDurationTv = rootView.findViewById(R.id.study_duration_tv);
      if (studyDurationTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Built right after title is found, so the nested binding's own work happens before view_2
      // and viewpager are checked.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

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
      // ClassCastException even if all IDs were found.
      return new ActivityCourseStudyDetailsBinding((RelativeLayout) rootView, contentTv,
          continueStudyPlayTv, coordinator, line1, llProgress, mealNameTv, mealProgressTv, nsv,
          slidingTabs, studyDurationTitle, studyDurationTv, binding_title, view2, viewpager);
    }
    // Converts the int ID into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
