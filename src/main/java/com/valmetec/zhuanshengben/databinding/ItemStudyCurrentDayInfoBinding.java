/*
 * Wraps the item_study_current_day_info layout, whose only bound view is its LinearLayout root,
 * exposed both through getRoot and as parentLl. bind does no id lookups; it only rejects null and
 * casts the root.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

// CHECKSTYLE:OFF
public final class ItemStudyCurrentDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout parentLl;

  private ItemStudyCurrentDayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLl) {
    this.rootView = rootView;
    this.parentLl = parentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCurrentDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCurrentDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_study_current_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCurrentDayInfoBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure reported with a NullPointerException; there are no
    // children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout parentLl = (LinearLayout) rootView;

    return new ItemStudyCurrentDayInfoBinding((LinearLayout) rootView, parentLl);
  }
}
// CHECKSTYLE:ON
