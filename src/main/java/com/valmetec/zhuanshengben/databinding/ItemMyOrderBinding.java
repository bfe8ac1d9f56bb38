/*
 * Binds the R.layout.item_my_order tree, whose root must be a LinearLayout, and exposes its eleven
 * named children as final fields, one of them an AppendViewAfterTextView. inflate produces the
 * root, bind resolves the children in a fixed order, and the private constructor stores them. A
 * missing child or a root of the wrong type makes bind throw instead of returning.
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
import com.valmetec.zhuanshengben.common.view.AppendViewAfterTextView;

public final class ItemMyOrderBinding implements ViewBinding {
  /**
   * LinearLayout rather than ConstraintLayout, matching the cast in bind; getRoot returns this
   * type directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as AppendViewAfterTextView, so ava_tv must hold that class or a subclass, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final AppendViewAfterTextView avaTv;

  @NonNull
  public final TextView btnLeftTv;

  @NonNull
  public final TextView btnRightTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView courseLogoTv;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView payMoneySymbol;

  @NonNull
  public final TextView payMoneyTitle;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Stores the references unchanged; callers cannot build one with null views because only bind
   * calls it.
   */
  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull AppendViewAfterTextView avaTv,
                             @NonNull TextView btnLeftTv, @NonNull TextView btnRightTv,
                             @NonNull TextView contentTv, @NonNull TextView courseLogoTv,
                             @NonNull View line1, @NonNull LinearLayout llTitle,
                             @NonNull TextView payMoneySymbol, @NonNull TextView payMoneyTitle,
                             @NonNull TextView payMoneyTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.avaTv = avaTv;
    this.btnLeftTv = btnLeftTv;
    this.btnRightTv = btnRightTv;
    this.contentTv = contentTv;
    this.courseLogoTv = courseLogoTv;
    this.line1 = line1;
    this.llTitle = llTitle;
    this.payMoneySymbol = payMoneySymbol;
    this.payMoneyTitle = payMoneyTitle;
    this.payMoneyTv = payMoneyTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so nothing is attached and parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the item root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null decides the error report: missing both ava_tv and
      // status_tv yields a message naming ava_tv only.
      id = R.id.ava_tv;
      AppendViewAfterTextView avaTv = rootView.findViewById(id);
      if (avaTv == null) {
        break missingId;
      }

      id = R.id.btn_left_tv;
      TextView btnLeftTv = rootView.findViewById(id);
      if (btnLeftTv == null) {
        break missingId;
      }

      id = R.id.btn_right_tv;
      TextView btnRightTv = rootView.findViewById(id);
      if (btnRightTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.course_logo_tv;
      TextView courseLogoTv = rootView.findViewById(id);
      if (courseLogoTv == null) {
        break missingId;
      }

      // Id line_1 maps to field line1; the lookup accepts any View type.
      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pay_money_symbol;
      TextView payMoneySymbol = rootView.findViewById(id);
      if (payMoneySymbol == null) {
        break missingId;
      }

      id = R.id.pay_money_title;
      TextView payMoneyTitle = rootView.findViewById(id);
      if (payMoneyTitle == null) {
        break missingId;
      }

      id = R.id.pay_money_tv;
      TextView payMoneyTv = rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // All eleven children exist at this point; the LinearLayout cast of rootView can still throw
      // ClassCastException.
      return new ItemMyOrderBinding((LinearLayout) rootView, avaTv, btnLeftTv, btnRightTv,
          contentTv, courseLogoTv, line1, llTitle, payMoneySymbol, payMoneyTitle, payMoneyTv,
          statusTv);
    }
    // Resolves the numeric id saved before the failing lookup to its name, so the exception names
    // a view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
