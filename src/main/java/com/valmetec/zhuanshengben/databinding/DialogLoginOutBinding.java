/*
 * Presents the dialog_login_out layout as a LinearLayout with four TextViews, two of them under
 * button-style IDs. bind checks des_tv, dismiss_btn, go_real_name_btn and title_tv in that order
 * and throws on the first absent, so a constructed binding always holds four non-null views.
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

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  /**
   * Bound as TextView; a Button with this ID would still pass, since Button extends TextView.
   */
  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final TextView goRealNameBtn;

  @NonNull
  public final TextView titleTv;

  private DialogLoginOutBinding(@NonNull LinearLayout rootView, @NonNull TextView desTv,
      @NonNull TextView dismissBtn, @NonNull TextView goRealNameBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.dismissBtn = dismissBtn;
    this.goRealNameBtn = goRealNameBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(R.id.des_tv);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      TextView dismissBtn = rootView.findViewById(R.id.dismiss_btn);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.go_real_name_btn;
      TextView goRealNameBtn = rootView.findViewById(R.id.go_real_name_btn);
      if (goRealNameBtn == null) {
        break missingId;
      }

      // title_tv is the last lookup, so it is named in the exception only when the other three
      // were all found.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogLoginOutBinding((LinearLayout) rootView, desTv, dismissBtn, goRealNameBtn,
          titleTv);
    }
    // Uses the id recorded just before the failed lookup, for example a name ending in
    // id/dismiss_btn if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
