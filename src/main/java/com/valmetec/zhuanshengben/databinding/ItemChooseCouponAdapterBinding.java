/*
 * Holds the views of one item_choose_coupon_adapter row: a check box, a left-hand LinearLayout
 * group and six text views for the coupon's value, symbol, description, minimum-spend label, time
 * and usage condition. Inflation always ends in bind, which looks up the eight children in order
 * on the ConstraintLayout root. bind returns the binding only if every child is found and
 * otherwise throws, naming the first absent ID. The class keeps no other state, so any checked
 * state lives in the CheckBox view itself.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemChooseCouponAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.check_box; the field name drops the underscore.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView couponDesTv;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView fillMinusTv;

  /**
   * Only the LinearLayout container is referenced here; its children are reached through the other
   * fields only when they carry the looked-up IDs.
   */
  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userConditionTv;

  private ItemChooseCouponAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView couponDesTv, @NonNull TextView couponValue,
      @NonNull TextView fillMinusTv, @NonNull LinearLayout leftLl, @NonNull TextView symbolTv,
      @NonNull TextView timeTv, @NonNull TextView userConditionTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.couponDesTv = couponDesTv;
    this.couponValue = couponValue;
    this.fillMinusTv = fillMinusTv;
    this.leftLl = leftLl;
    this.symbolTv = symbolTv;
    this.timeTv = timeTv;
    this.userConditionTv = userConditionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCouponAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The explicit addView below means a
    // true attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_coupon_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCouponAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Order of checks: check_box, coupon_des_tv, coupon_value, fill_minus_tv, left_ll, symbol_tv,
    // time_tv, user_condition_tv. A row missing only time_tv passes the first six checks and then
    // throws for time_tv.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.coupon_des_tv;
      TextView couponDesTv = rootView.findViewById(id);
      if (couponDesTv == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.fill_minus_tv;
      TextView fillMinusTv = rootView.findViewById(id);
      if (fillMinusTv == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = rootView.findViewById(id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.symbol_tv;
      TextView symbolTv = rootView.findViewById(id);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_condition_tv;
      TextView userConditionTv = rootView.findViewById(id);
      if (userConditionTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ItemChooseCouponAdapterBinding((ConstraintLayout) rootView, checkBox, couponDesTv,
          couponValue, fillMinusTv, leftLl, symbolTv, timeTv, userConditionTv);
    }
    // The failing lookup's ID becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
