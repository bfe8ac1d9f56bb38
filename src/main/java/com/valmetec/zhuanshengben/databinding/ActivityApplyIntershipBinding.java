/*
 * Binds the eight views of the activity_apply_intership layout, whose root is a RelativeLayout: a
 * LinearLayout, three TextViews, a back ImageView, a CheckBox, an rl_top RelativeLayout and a
 * WebView. inflate produces the view tree and hands it to bind. bind resolves every view by id
 * before building the instance with final fields, or fails and names the first id it could not
 * find.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityApplyIntershipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbIsRead;

  @NonNull
  public final TextView checkCb;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView url1;

  /**
   * Looked up like the other views; bind does not configure it, so it loads no page by itself.
   */
  @NonNull
  public final WebView wbAgreement;

  private ActivityApplyIntershipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agreementLl, @NonNull TextView applyTv, @NonNull ImageView back,
      @NonNull CheckBox cbIsRead, @NonNull TextView checkCb, @NonNull RelativeLayout rlTop,
      @NonNull TextView url1, @NonNull WebView wbAgreement) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.applyTv = applyTv;
    this.back = back;
    this.cbIsRead = cbIsRead;
    this.checkCb = checkCb;
    this.rlTop = rlTop;
    this.url1 = url1;
    this.wbAgreement = wbAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyIntershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the result has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyIntershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, while parent, if
    // non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_intership, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyIntershipBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for eight nested ifs: any failed lookup breaks out to the throw
    // with id still set to the view that failed.
    missingId: {
      id = R.id.agreement_ll;
      LinearLayout agreementLl = rootView.findViewById(id);
      if (agreementLl == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = rootView.findViewById(id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_is_read;
      CheckBox cbIsRead = rootView.findViewById(id);
      if (cbIsRead == null) {
        break missingId;
      }

      id = R.id.check_cb;
      TextView checkCb = rootView.findViewById(id);
      if (checkCb == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.url_1;
      TextView url1 = rootView.findViewById(id);
      if (url1 == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all eight views were found, which keeps the
      // @NonNull contracts on the fields.
      id = R.id.wb_agreement;
      WebView wbAgreement = rootView.findViewById(id);
      if (wbAgreement == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a RelativeLayout, even when all ids resolve.
      return new ActivityApplyIntershipBinding((RelativeLayout) rootView, agreementLl, applyTv,
          back, cbIsRead, checkCb, rlTop, url1, wbAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null; for example, a layout without wb_agreement
    // fails here with that resource name appended to the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
