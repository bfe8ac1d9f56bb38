/*
 * Gives typed access to the item_sign_list layout: a LinearLayout root holding two text views.
 * Both inflate overloads end in bind, which finds the text views by id and throws on the first
 * missing one. llContent refers to the root itself, so llContent and getRoot return the same
 * object.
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

// CHECKSTYLE:OFF
public final class ItemSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integralNumTv;

  /**
   * Same object as rootView, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView weekDayTv;

  private ItemSignListBinding(@NonNull LinearLayout rootView, @NonNull TextView integralNumTv,
      @NonNull LinearLayout llContent, @NonNull TextView weekDayTv) {
    this.rootView = rootView;
    this.integralNumTv = integralNumTv;
    this.llContent = llContent;
    this.weekDayTv = weekDayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // id tracks the lookup in progress, so a break reports the view that could not be found.
    missingId: {
      id = R.id.integral_num_tv;
      TextView integralNumTv = rootView.findViewById(id);
      if (integralNumTv == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.week_day_tv;
      TextView weekDayTv = rootView.findViewById(id);
      if (weekDayTv == null) {
        break missingId;
      }

      return new ItemSignListBinding((LinearLayout) rootView, integralNumTv, llContent, weekDayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
