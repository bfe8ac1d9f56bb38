/*
 * Binds the views of the activity_choose_course_list layout into one object with a public final
 * field for each view: a LinearLayout root holding an ImageView, a ConstraintLayout, a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and three TextViews. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all eight ids under that root in a
 * fixed order. It then either builds the instance or throws at the first id it does not find.
 * Callers reach the views through the fields and the root through getRoot.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityChooseCourseListBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout because bind casts the
   * bound view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView resetChooseCourseTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private ActivityChooseCourseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout llTeacher,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView resetChooseCourseTv,
      @NonNull RecyclerView rvList, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.back = back;
    this.clTitle = clTitle;
    this.llTeacher = llTeacher;
    this.refreshLayout = refreshLayout;
    this.resetChooseCourseTv = resetChooseCourseTv;
    this.rvList = rvList;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed, so the inflater uses parent only to build layout params. Attaching is done
    // by the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCourseListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    // The order of the checks decides which id is reported. If both rv_list and title_2 are
    // absent, rv_list is checked first and is the one named in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_choose_course_tv;
      TextView resetChooseCourseTv = rootView.findViewById(id);
      if (resetChooseCourseTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The cast expects the bound view to be the LinearLayout root of this layout. A view of
      // another type fails here with ClassCastException, but only after all eight lookups have
      // succeeded.
      return new ActivityChooseCourseListBinding((LinearLayout) rootView, back, clTitle, llTeacher,
          refreshLayout, resetChooseCourseTv, rvList, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
