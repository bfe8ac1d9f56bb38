/*
 * Binds the activity_register layout, whose root is a RelativeLayout. inflate builds the tree and
 * passes its root to bind, which looks up ten views in a fixed order: two TextViews, five EditText
 * fields, a LinearLayout, an ImageView and an included toolbar. The private constructor is called
 * only when every lookup succeeds. The toolbar is exposed as a nested LayoutToolbarBinding, so its
 * views are reached through that object rather than through this class.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText inviteCode;

  /**
   * Typed as LinearLayout, so the view under R.id.multipleStatusView must be a LinearLayout or a
   * subclass of it, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout multipleStatusView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pw2Et;

  @NonNull
  public final EditText pwEt;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull EditText code, @NonNull TextView getCode, @NonNull EditText inviteCode,
      @NonNull LinearLayout multipleStatusView, @NonNull EditText phone, @NonNull EditText pw2Et,
      @NonNull EditText pwEt, @NonNull ImageView qrIv, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btn = btn;
    this.code = code;
    this.getCode = getCode;
    this.inviteCode = inviteCode;
    this.multipleStatusView = multipleStatusView;
    this.phone = phone;
    this.pw2Et = pw2Et;
    this.pwEt = pwEt;
    this.qrIv = qrIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout itself rather than the parent. Attaching by hand
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block with id still on the view that failed, so
    // the message names only the first absent one. With btn and code found but get_code missing,
    // it names get_code.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.invite_code;
      EditText inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      LinearLayout multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pw2_et;
      EditText pw2Et = rootView.findViewById(id);
      if (pw2Et == null) {
        break missingId;
      }

      id = R.id.pw_et;
      EditText pwEt = rootView.findViewById(id);
      if (pwEt == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and handed to LayoutToolbarBinding.bind as
      // the root of the nested binding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout, matching getRoot's return
      // type.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btn, code, getCode, inviteCode,
          multipleStatusView, phone, pw2Et, pwEt, qrIv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
