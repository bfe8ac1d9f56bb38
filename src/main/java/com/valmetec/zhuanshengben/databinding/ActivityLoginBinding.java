/*
 * Gives typed access to the activity_login views under a ConstraintLayout root: a CheckBox, two
 * EditTexts, two LinearLayouts, an ImageView and seven TextViews. inflate builds the tree and
 * passes it to bind, and bind may also be given an existing tree. bind checks the thirteen ids in
 * a fixed order. It either returns a binding whose fields are all non-null or throws with the
 * resource name of the first id it could not find.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed CheckBox; checkCb below is a TextView, so checked-state methods are
   * available only through this field.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView checkCb;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final LinearLayout codeLay;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final TextView getCode;

  /**
   * R.id.login is also looked up by ActivityLoginPwBinding. That works because each bind searches
   * only the tree under the root it is given.
   */
  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginHintTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneNumLay;

  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull TextView checkCb, @NonNull EditText codeEt, @NonNull LinearLayout codeLay,
      @NonNull ImageView exitImg, @NonNull TextView getCode, @NonNull TextView login,
      @NonNull TextView loginHintTv, @NonNull TextView loginTv, @NonNull EditText phoneEt,
      @NonNull LinearLayout phoneNumLay, @NonNull TextView url1, @NonNull TextView url2) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.checkCb = checkCb;
    this.codeEt = codeEt;
    this.codeLay = codeLay;
    this.exitImg = exitImg;
    this.getCode = getCode;
    this.login = login;
    this.loginHintTv = loginHintTv;
    this.loginTv = loginTv;
    this.phoneEt = phoneEt;
    this.phoneNumLay = phoneNumLay;
    this.url1 = url1;
    this.url2 = url2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the new root itself. Adding it
    // to parent is left to the next step, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.check_cb;
      TextView checkCb = rootView.findViewById(id);
      if (checkCb == null) {
        break missingId;
      }

      id = R.id.code_et;
      // The lookup's generic result is cast on assignment. A non-EditText view under code_et
      // therefore throws ClassCastException here instead of being reported as missing.
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_lay;
      LinearLayout codeLay = rootView.findViewById(id);
      if (codeLay == null) {
        break missingId;
      }

      id = R.id.exit_img;
      ImageView exitImg = rootView.findViewById(id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_hint_tv;
      TextView loginHintTv = rootView.findViewById(id);
      if (loginHintTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_num_lay;
      LinearLayout phoneNumLay = rootView.findViewById(id);
      if (phoneNumLay == null) {
        break missingId;
      }

      id = R.id.url1;
      TextView url1 = rootView.findViewById(id);
      if (url1 == null) {
        break missingId;
      }

      id = R.id.url2;
      TextView url2 = rootView.findViewById(id);
      if (url2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws here. Arguments must
      // follow the constructor's order, since most are TextViews and a swap would still compile.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreeCb, checkCb, codeEt,
          codeLay, exitImg, getCode, login, loginHintTv, loginTv, phoneEt, phoneNumLay, url1, url2);
    }
    // Example: with code_et absent, id still holds R.id.code_et when the block exits. The
    // resulting NullPointerException message ends with its resource name in package:id/code_et
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
