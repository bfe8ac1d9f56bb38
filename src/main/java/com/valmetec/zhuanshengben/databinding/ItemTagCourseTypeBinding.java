/*
 * Binds item_tag_course_type, a layout consisting of one TextView root. With no child ids to
 * resolve, bind only null-checks and casts the view, and getRoot is the only way the binding
 * exposes it.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemTagCourseTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTagCourseTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root here; it is added to the parent below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tag_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCourseTypeBinding bind(@NonNull View rootView) {
    // A null view fails with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemTagCourseTypeBinding((TextView) rootView);
  }
}
