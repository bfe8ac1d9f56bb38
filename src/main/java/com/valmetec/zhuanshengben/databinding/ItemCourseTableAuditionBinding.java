/*
 * Binds the item_course_table_audition layout to typed fields for four text views under a
 * ConstraintLayout root. The inflate overloads build the tree from the layout resource and pass it
 * to bind. bind looks up content_tv, go_audition_course, name_tv and sort_tv in that order and
 * builds the holder only when all four exist. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemCourseTableAuditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * This is a TextView looked up by go_audition_course. The binding attaches no click handling to
   * it.
   */
  @NonNull
  public final TextView goAuditionCourse;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sortTv;

  private ItemCourseTableAuditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView goAuditionCourse, @NonNull TextView nameTv,
      @NonNull TextView sortTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.goAuditionCourse = goAuditionCourse;
    this.nameTv = nameTv;
    this.sortTv = sortTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTableAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTableAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment, so the returned root is the layout's own top view,
    // not the parent.
    View root = inflater.inflate(R.layout.item_course_table_audition, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTableAuditionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step records id before the lookup. For example, if content_tv is present but
    // go_audition_course is not, the block exits after the second step and name_tv is never
    // searched.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.go_audition_course;
      TextView goAuditionCourse = rootView.findViewById(id);
      if (goAuditionCourse == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout from the androidx library; any other root type throws
      // ClassCastException at this cast.
      return new ItemCourseTableAuditionBinding((ConstraintLayout) rootView, contentTv,
          goAuditionCourse, nameTv, sortTv);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
