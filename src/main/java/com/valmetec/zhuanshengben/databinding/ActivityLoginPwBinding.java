/*
 * Gives typed access to the activity_login_pw views under a ConstraintLayout root: two EditTexts,
 * three ImageViews, a LinearLayout and five TextViews. Both inflate overloads finish by calling
 * bind, which can also wrap an existing tree. bind looks the eleven ids up in order and returns a
 * fully populated binding. When a lookup returns null, it throws naming the earliest missing id.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityLoginPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView under the same id name check_cb that ActivityLoginBinding also looks up; each
   * binding resolves it only within its own tree.
   */
  @NonNull
  public final TextView checkCb;

  @NonNull
  public final TextView forgetPW;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lineLay;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pw;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  @NonNull
  public final ImageView weChatLogin;

  private ActivityLoginPwBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkCb,
      @NonNull TextView forgetPW, @NonNull ImageView image, @NonNull LinearLayout lineLay,
      @NonNull TextView login, @NonNull EditText phone, @NonNull EditText pw,
      @NonNull ImageView qqLogin, @NonNull TextView url1, @NonNull TextView url2,
      @NonNull ImageView weChatLogin) {
    this.rootView = rootView;
    this.checkCb = checkCb;
    this.forgetPW = forgetPW;
    this.image = image;
    this.lineLay = lineLay;
    this.login = login;
    this.phone = phone;
    this.pw = pw;
    this.qqLogin = qqLogin;
    this.url1 = url1;
    this.url2 = url2;
    this.weChatLogin = weChatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root itself. attachToParent
    // true adds it to parent explicitly, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_login_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check_cb;
      TextView checkCb = rootView.findViewById(id);
      if (checkCb == null) {
        break missingId;
      }

      // Resource ids are case sensitive, so the layout must declare exactly forgetPW for this
      // lookup to succeed.
      id = R.id.forgetPW;
      TextView forgetPW = rootView.findViewById(id);
      if (forgetPW == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line_lay;
      LinearLayout lineLay = rootView.findViewById(id);
      if (lineLay == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pw;
      // A view under pw of a class other than EditText throws ClassCastException on this
      // assignment before the null check runs.
      EditText pw = rootView.findViewById(id);
      if (pw == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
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

      id = R.id.we_chat_login;
      ImageView weChatLogin = rootView.findViewById(id);
      if (weChatLogin == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments follow the constructor's order, and
      // several share a type, so order mistakes would not be caught at compile time.
      return new ActivityLoginPwBinding((ConstraintLayout) rootView, checkCb, forgetPW, image,
          lineLay, login, phone, pw, qqLogin, url1, url2, weChatLogin);
    }
    // Example: with we_chat_login absent, every earlier lookup has succeeded and id still holds
    // R.id.we_chat_login. The message then ends with its name in package:id/we_chat_login form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
