/*
 * Collects the dialog_pay_order views: a LinearLayout root with a TextView btn, a close image, a
 * title TextView, a RadioGroup and two RadioButtons. bind resolves the six IDs in alphabetical
 * order and throws, naming the first absent one, so a returned binding never holds a null field.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class DialogPayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioButton rbZhifibao;

  @NonNull
  public final TextView shareDialogTitleTv;

  /**
   * Bound under tab_layout as a RadioGroup; a view of another type with this ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RadioGroup tabLayout;

  private DialogPayOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView close, @NonNull RadioButton rbWeixin, @NonNull RadioButton rbZhifibao,
      @NonNull TextView shareDialogTitleTv, @NonNull RadioGroup tabLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.close = close;
    this.rbWeixin = rbWeixin;
    this.rbZhifibao = rbZhifibao;
    this.shareDialogTitleTv = shareDialogTitleTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params for the root without adding it; the
    // step below adds it only on request.
    View root = inflater.inflate(R.layout.dialog_pay_order, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so a true attachToParent requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.rb_weixin;
      // Both RadioButtons must exist; rb_weixin is checked first, so if both are missing the
      // message names rb_weixin.
      RadioButton rbWeixin = rootView.findViewById(R.id.rb_weixin);
      if (rbWeixin == null) {
        break missingId;
      }

      id = R.id.rb_zhifibao;
      RadioButton rbZhifibao = rootView.findViewById(R.id.rb_zhifibao);
      if (rbZhifibao == null) {
        break missingId;
      }

      id = R.id.share_dialog_title_tv;
      TextView shareDialogTitleTv = rootView.findViewById(R.id.share_dialog_title_tv);
      if (shareDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tab_layout is the last ID in the order and is reached only after the other five were
      // found.
      RadioGroup tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      return new DialogPayOrderBinding((LinearLayout) rootView, btn, close, rbWeixin, rbZhifibao,
          shareDialogTitleTv, tabLayout);
    }
    // For example, a layout lacking share_dialog_title_tv fails after btn, close and both
    // RadioButtons are found, and the message ends in id/share_dialog_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
