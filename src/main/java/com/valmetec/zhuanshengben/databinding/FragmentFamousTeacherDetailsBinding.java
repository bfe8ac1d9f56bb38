/*
 * Binds the teacher details layout: a relative root with a circular photo view and six text views.
 * An instance comes from inflating the layout or from bind on a view tree already built from it,
 * and inflate always ends in bind. bind requires all seven views and throws NullPointerException
 * naming the first one absent, so the fields are never null on a returned object.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.CircleImageView;

public final class FragmentFamousTeacherDetailsBinding implements ViewBinding {
  /**
   * Root is private, and getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView moreCourseTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  private FragmentFamousTeacherDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civPhoto, @NonNull TextView courseNameTv, @NonNull TextView desTv,
      @NonNull TextView introduceTv, @NonNull TextView moreCourseTv, @NonNull TextView nameTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.courseNameTv = courseNameTv;
    this.desTv = desTv;
    this.introduceTv = introduceTv;
    this.moreCourseTv = moreCourseTv;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root is what bind receives. Attaching
    // happens here only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_famous_teacher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousTeacherDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if course_name_tv and title_tv are absent, civ_photo resolves and the check
      // on course_name_tv breaks out with id still set to it. title_tv is never searched, and the
      // message names course_name_tv.
      id = R.id.civ_photo;
      CircleImageView civPhoto = rootView.findViewById(id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.more_course_tv;
      TextView moreCourseTv = rootView.findViewById(id);
      if (moreCourseTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Otherwise ClassCastException
      // is thrown after all lookups have succeeded.
      return new FragmentFamousTeacherDetailsBinding((RelativeLayout) rootView, civPhoto,
          courseNameTv, desTv, introduceTv, moreCourseTv, nameTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
