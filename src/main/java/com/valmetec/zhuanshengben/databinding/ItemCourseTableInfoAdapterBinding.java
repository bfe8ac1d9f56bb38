/*
 * Binds the item_course_table_info_adapter layout to typed fields for seven child views under a
 * ConstraintLayout root: five text views, an image and a plain view. Both inflate overloads end in
 * bind. bind looks up the children by id in a fixed order and stops at the first one that is
 * absent. A full set of lookups produces the holder through the private constructor. Any gap
 * produces a NullPointerException naming that id. The fields are final and hold the views found at
 * bind time.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemCourseTableInfoAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goAuditionCourse;

  @NonNull
  public final ImageView goImg;

  @NonNull
  public final TextView goShitingCourse;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sortTv;

  /**
   * Typed as plain View, so the view_point lookup accepts any view class with that id.
   */
  @NonNull
  public final View viewPoint;

  private ItemCourseTableInfoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView goAuditionCourse, @NonNull ImageView goImg,
      @NonNull TextView goShitingCourse, @NonNull TextView nameTv, @NonNull TextView sortTv,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.goAuditionCourse = goAuditionCourse;
    this.goImg = goImg;
    this.goShitingCourse = goShitingCourse;
    this.nameTv = nameTv;
    this.sortTv = sortTv;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTableInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTableInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent without adding it.
    // Attaching is the separate step below.
    View root = inflater.inflate(R.layout.item_course_table_info_adapter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTableInfoAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order is content_tv, go_audition_course, go_img, go_shiting_course, name_tv, sort_tv,
    // view_point. If go_img and sort_tv are both missing, go_img is reported because it comes
    // third.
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

      id = R.id.go_img;
      // Typed lookups cast on assignment, so a go_img view that is not an ImageView throws
      // ClassCastException rather than being reported as missing.
      ImageView goImg = rootView.findViewById(id);
      if (goImg == null) {
        break missingId;
      }

      id = R.id.go_shiting_course;
      TextView goShitingCourse = rootView.findViewById(id);
      if (goShitingCourse == null) {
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

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root is cast after all seven lookups, so a wrong root type shows up only once every
      // child is found.
      return new ItemCourseTableInfoAdapterBinding((ConstraintLayout) rootView, contentTv,
          goAuditionCourse, goImg, goShitingCourse, nameTv, sortTv, viewPoint);
    }
    // The id still holds the value from the lookup that returned null, because every step assigns
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
