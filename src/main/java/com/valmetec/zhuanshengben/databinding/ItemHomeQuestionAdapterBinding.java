/*
 * Maps the item_home_question_adapter layout to four typed fields under a ConstraintLayout root: a
 * background image, a circular photo of the app's CircleImageView type and two text views. Both
 * inflate overloads end in bind. bind checks bg_teacher_img, connect_tv, photo_img and
 * teacher_name_tv in that order. It either constructs the binding or throws with the resource name
 * of the first missing ID.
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
import com.valmetec.zhuanshengben.common.view.CircleImageView;

public final class ItemHomeQuestionAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTeacherImg;

  @NonNull
  public final TextView connectTv;

  /**
   * Declared with the app's own CircleImageView type, so the photo_img view must be an instance of
   * it for the typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView teacherNameTv;

  private ItemHomeQuestionAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTeacherImg, @NonNull TextView connectTv,
      @NonNull CircleImageView photoImg, @NonNull TextView teacherNameTv) {
    this.rootView = rootView;
    this.bgTeacherImg = bgTeacherImg;
    this.connectTv = connectTv;
    this.photoImg = photoImg;
    this.teacherNameTv = teacherNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is invoked on it.
   */
  @NonNull
  public static ItemHomeQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_question_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuestionAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bg_teacher_img;
      ImageView bgTeacherImg = rootView.findViewById(id);
      if (bgTeacherImg == null) {
        break missingId;
      }

      id = R.id.connect_tv;
      TextView connectTv = rootView.findViewById(id);
      if (connectTv == null) {
        break missingId;
      }

      // ItemEvaluateBinding also looks up photo_img. IDs are matched only inside this root's
      // subtree, so sharing the name is harmless.
      id = R.id.photo_img;
      CircleImageView photoImg = rootView.findViewById(id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.teacher_name_tv;
      TextView teacherNameTv = rootView.findViewById(id);
      if (teacherNameTv == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only route to an instance and the non-null
      // checks above cannot be skipped.
      return new ItemHomeQuestionAdapterBinding((ConstraintLayout) rootView, bgTeacherImg,
          connectTv, photoImg, teacherNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
