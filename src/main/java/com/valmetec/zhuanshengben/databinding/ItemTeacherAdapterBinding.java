/*
 * Binds the item_teacher_adapter layout, a LinearLayout root holding a name TextView and a
 * CircleImageView photo. inflate builds the tree and bind looks both children up by id, throwing
 * with the missing id's name if either is absent, so a returned binding holds both. The references
 * are final and stay tied to the one tree they came from.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.CircleImageView;

public final class ItemTeacherAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teacherNameTv;

  /**
   * Typed as the app's CircleImageView, so a view with this id of any other class fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final CircleImageView teacherPhotoCiv;

  private ItemTeacherAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teacherNameTv, @NonNull CircleImageView teacherPhotoCiv) {
    this.rootView = rootView;
    this.teacherNameTv = teacherNameTv;
    this.teacherPhotoCiv = teacherPhotoCiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit add below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The name is checked before the photo, so when both are missing the exception names
      // teacher_name_tv.
      id = R.id.teacher_name_tv;
      TextView teacherNameTv = rootView.findViewById(R.id.teacher_name_tv);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.teacher_photo_civ;
      CircleImageView teacherPhotoCiv = rootView.findViewById(R.id.teacher_photo_civ);
      if (teacherPhotoCiv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTeacherAdapterBinding((LinearLayout) rootView, teacherNameTv, teacherPhotoCiv);
    }
    // getResourceName expands the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
