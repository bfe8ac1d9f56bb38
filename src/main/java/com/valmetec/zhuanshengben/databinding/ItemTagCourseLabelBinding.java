/*
 * Binds the item_tag_course_label layout, made of a single TextView. bind does no id lookup: it
 * null-checks the view, casts it and stores it twice, as the root and as nameTv.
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

public final class ItemTagCourseLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the very object returned by getRoot, so changes through either reference affect the same
   * view.
   */
  @NonNull
  public final TextView nameTv;

  private ItemTagCourseLabelBinding(@NonNull TextView rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only builds layout params; the explicit addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_course_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCourseLabelBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is some other widget.
    TextView nameTv = (TextView) rootView;

    return new ItemTagCourseLabelBinding((TextView) rootView, nameTv);
  }
}
