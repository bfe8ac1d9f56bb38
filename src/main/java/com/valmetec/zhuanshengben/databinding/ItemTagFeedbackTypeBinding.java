/*
 * Binds item_tag_feedback_type, whose whole layout is a TextView root. bind needs no id lookups,
 * so it only null-checks and casts, and callers reach the text view through getRoot.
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

public final class ItemTagFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTagFeedbackTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; addView below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFeedbackTypeBinding bind(@NonNull View rootView) {
    // Reports a null argument as NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other widget type makes this cast throw ClassCastException.
    return new ItemTagFeedbackTypeBinding((TextView) rootView);
  }
}
