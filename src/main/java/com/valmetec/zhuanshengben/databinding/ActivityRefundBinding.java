/*
 * Binds the activity_refund layout, whose root is a ConstraintLayout. inflate builds the tree and
 * passes its root to bind, which looks up eighteen views in a fixed order and constructs the
 * object only when every lookup succeeds. Among those views are the two EditText inputs, the
 * CheckBox, the RadioGroup with two RadioButtons and an included title bar. The four line fields
 * are plain Views, while the rest are exposed as their concrete widget types, and title is a
 * nested TitleBarBinding that owns the title bar's views.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final CheckBox cbRefundAgreement;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final EditText etFirstRefundTime;

  @NonNull
  public final EditText etRefundReason;

  @NonNull
  public final TextView fistRefundTimeTitle;

  @NonNull
  public final TextView flagOne;

  @NonNull
  public final TextView hintTv;

  /**
   * Declared as View, so these lookups accept any widget class under their ids; only a missing id
   * fails.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llRg;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSevenNoReason;

  @NonNull
  public final TextView refundAgreementTv;

  @NonNull
  public final RadioGroup rgRefundType;

  @NonNull
  public final TitleBarBinding title;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActivityRefundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyTv,
      @NonNull CheckBox cbRefundAgreement, @NonNull TextView desTitle,
      @NonNull EditText etFirstRefundTime, @NonNull EditText etRefundReason,
      @NonNull TextView fistRefundTimeTitle, @NonNull TextView flagOne, @NonNull TextView hintTv,
      @NonNull View line1, @NonNull View line2, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull LinearLayout llRg, @NonNull RadioButton rbNormal,
      @NonNull RadioButton rbSevenNoReason, @NonNull TextView refundAgreementTv,
      @NonNull RadioGroup rgRefundType, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.applyTv = applyTv;
    this.cbRefundAgreement = cbRefundAgreement;
    this.desTitle = desTitle;
    this.etFirstRefundTime = etFirstRefundTime;
    this.etRefundReason = etRefundReason;
    this.fistRefundTimeTitle = fistRefundTimeTitle;
    this.flagOne = flagOne;
    this.hintTv = hintTv;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llRg = llRg;
    this.rbNormal = rbNormal;
    this.rbSevenNoReason = rbSevenNoReason;
    this.refundAgreementTv = refundAgreementTv;
    this.rgRefundType = rgRefundType;
    this.title = title;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the inflated tree that
   * contains every field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout itself, which bind needs. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this labeled block with id left on the view that failed. Because
    // lookups run in this order, only the first absent one is reported: with apply_tv present and
    // cb_refund_agreement missing, the message names cb_refund_agreement.
    missingId: {
      id = R.id.apply_tv;
      // findViewById is generic, so this assignment casts the found view to TextView. A view of an
      // unrelated class under the same id throws ClassCastException instead of taking the
      // missing-view path.
      TextView applyTv = rootView.findViewById(id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.cb_refund_agreement;
      CheckBox cbRefundAgreement = rootView.findViewById(id);
      if (cbRefundAgreement == null) {
        break missingId;
      }

      id = R.id.des_title;
      TextView desTitle = rootView.findViewById(id);
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.et_first_refund_time;
      EditText etFirstRefundTime = rootView.findViewById(id);
      if (etFirstRefundTime == null) {
        break missingId;
      }

      id = R.id.et_refund_reason;
      EditText etRefundReason = rootView.findViewById(id);
      if (etRefundReason == null) {
        break missingId;
      }

      id = R.id.fist_refund_time_title;
      TextView fistRefundTimeTitle = rootView.findViewById(id);
      if (fistRefundTimeTitle == null) {
        break missingId;
      }

      id = R.id.flag_one;
      TextView flagOne = rootView.findViewById(id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_rg;
      LinearLayout llRg = rootView.findViewById(id);
      if (llRg == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_seven_no_reason;
      RadioButton rbSevenNoReason = rootView.findViewById(id);
      if (rbSevenNoReason == null) {
        break missingId;
      }

      id = R.id.refund_agreement_tv;
      TextView refundAgreementTv = rootView.findViewById(id);
      if (refundAgreementTv == null) {
        break missingId;
      }

      id = R.id.rg_refund_type;
      RadioGroup rgRefundType = rootView.findViewById(id);
      if (rgRefundType == null) {
        break missingId;
      }

      // The included title bar is found as a plain View and then bound by TitleBarBinding.bind,
      // which treats it as the root of the nested binding.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // Reached only after all eighteen lookups succeed; the cast requires the layout's root to be
      // a ConstraintLayout, matching getRoot's return type.
      return new ActivityRefundBinding((ConstraintLayout) rootView, applyTv, cbRefundAgreement,
          desTitle, etFirstRefundTime, etRefundReason, fistRefundTimeTitle, flagOne, hintTv, line1,
          line2, lineBottom, lineTop, llRg, rbNormal, rbSevenNoReason, refundAgreementTv,
          rgRefundType, binding_title);
    }
    // getResourceName turns the numeric id into its resource name so the thrown message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
