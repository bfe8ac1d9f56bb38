/*
 * Holds the activity_order_details layout's views as final typed fields: text views, images,
 * layout containers, a countdown view, a custom AppendViewAfterTextView, a plain View, and the
 * included title bar as a TitleBarBinding. inflate builds the tree from that layout and passes the
 * root to bind. bind looks up thirty-two child ids one by one under the root, binding the title
 * view through TitleBarBinding as it goes. It calls the private constructor only when every lookup
 * has succeeded; the first absent id stops the search and is reported in a NullPointerException.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.AppendViewAfterTextView;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from ava_tv and typed as the project's AppendViewAfterTextView class, not as a plain
   * TextView.
   */
  @NonNull
  public final AppendViewAfterTextView avaTv;

  /**
   * Bound from cancel_order_ctv as a CountdownView from the imported countdown library.
   */
  @NonNull
  public final CountdownView cancelOrderCtv;

  @NonNull
  public final TextView chooseCouponTv;

  @NonNull
  public final TextView chooseOtherPayTypeTv;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyOrderNumTv;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final RelativeLayout courseInfoRl;

  @NonNull
  public final TextView courseLogoTv;

  @NonNull
  public final TextView coursePriceSymbol;

  @NonNull
  public final TextView coursePriceTitle;

  @NonNull
  public final TextView coursePriceTv;

  @NonNull
  public final ImageView detailsImg;

  @NonNull
  public final TextView goPayTv;

  @NonNull
  public final TextView leftBtnTv;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  /**
   * The field is named ll, but the id bind searches for is ll_.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView payMoneySymbol;

  @NonNull
  public final TextView payMoneyTitle;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final ImageView payTypeImg;

  @NonNull
  public final TextView payTypeTitle;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView rightBtnTv;

  /**
   * Typed as RelativeLayout, and bind expects the view with id rl_order_status_tv to be one.
   */
  @NonNull
  public final RelativeLayout rlOrderStatusTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Binding object for the included title bar. The view it wraps is not stored as a separate
   * field.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * Separate from title: bind finds title_lay by its own id after title has been bound.
   */
  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Only bind calls this, after every view is found, so each argument is non-null. The parameter
   * order must match the argument list in bind exactly, because many parameters share the type
   * TextView and a swap would still compile.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppendViewAfterTextView avaTv, @NonNull CountdownView cancelOrderCtv,
      @NonNull TextView chooseCouponTv, @NonNull TextView chooseOtherPayTypeTv,
      @NonNull ConstraintLayout cl1, @NonNull TextView contentTv, @NonNull TextView copyOrderNumTv,
      @NonNull TextView couponTitle, @NonNull TextView couponTv,
      @NonNull RelativeLayout courseInfoRl, @NonNull TextView courseLogoTv,
      @NonNull TextView coursePriceSymbol, @NonNull TextView coursePriceTitle,
      @NonNull TextView coursePriceTv, @NonNull ImageView detailsImg, @NonNull TextView goPayTv,
      @NonNull TextView leftBtnTv, @NonNull View line1, @NonNull LinearLayout ll,
      @NonNull TextView orderNumTv, @NonNull TextView orderTimeTv,
      @NonNull TextView payMoneySymbol, @NonNull TextView payMoneyTitle,
      @NonNull TextView payMoneyTv, @NonNull ImageView payTypeImg,
      @NonNull TextView payTypeTitle, @NonNull TextView payTypeTv, @NonNull TextView rightBtnTv,
      @NonNull RelativeLayout rlOrderStatusTv, @NonNull TextView statusTv,
      @NonNull TitleBarBinding title, @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.avaTv = avaTv;
    this.cancelOrderCtv = cancelOrderCtv;
    this.chooseCouponTv = chooseCouponTv;
    this.chooseOtherPayTypeTv = chooseOtherPayTypeTv;
    this.cl1 = cl1;
    this.contentTv = contentTv;
    this.copyOrderNumTv = copyOrderNumTv;
    this.couponTitle = couponTitle;
    this.couponTv = couponTv;
    this.courseInfoRl = courseInfoRl;
    this.courseLogoTv = courseLogoTv;
    this.coursePriceSymbol = coursePriceSymbol;
    this.coursePriceTitle = coursePriceTitle;
    this.coursePriceTv = coursePriceTv;
    this.detailsImg = detailsImg;
    this.goPayTv = goPayTv;
    this.leftBtnTv = leftBtnTv;
    this.line1 = line1;
    this.ll = ll;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.payMoneySymbol = payMoneySymbol;
    this.payMoneyTitle = payMoneyTitle;
    this.payMoneyTv = payMoneyTv;
    this.payTypeImg = payTypeImg;
    this.payTypeTitle = payTypeTitle;
    this.payTypeTv = payTypeTv;
    this.rightBtnTv = rightBtnTv;
    this.rlOrderStatusTv = rlOrderStatusTv;
    this.statusTv = statusTv;
    this.title = title;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as bind received it, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with false makes it derive layout params from parent but still
    // return the inflated root. The manual addView then attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before findViewById, so a break out of this labeled block leaves id
    // naming the first view not found. The views after it are never looked up, so each call
    // reports at most one missing id.
    missingId: {
      id = R.id.ava_tv;
      // findViewById's result is cast to the declared type at each assignment, so a view of the
      // wrong class under an id throws ClassCastException instead of breaking out.
      AppendViewAfterTextView avaTv = rootView.findViewById(id);
      if (avaTv == null) {
        break missingId;
      }

      id = R.id.cancel_order_ctv;
      CountdownView cancelOrderCtv = rootView.findViewById(id);
      if (cancelOrderCtv == null) {
        break missingId;
      }

      id = R.id.choose_coupon_tv;
      TextView chooseCouponTv = rootView.findViewById(id);
      if (chooseCouponTv == null) {
        break missingId;
      }

      id = R.id.choose_other_pay_type_tv;
      TextView chooseOtherPayTypeTv = rootView.findViewById(id);
      if (chooseOtherPayTypeTv == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copy_order_num_tv;
      TextView copyOrderNumTv = rootView.findViewById(id);
      if (copyOrderNumTv == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.course_info_rl;
      RelativeLayout courseInfoRl = rootView.findViewById(id);
      if (courseInfoRl == null) {
        break missingId;
      }

      id = R.id.course_logo_tv;
      TextView courseLogoTv = rootView.findViewById(id);
      if (courseLogoTv == null) {
        break missingId;
      }

      id = R.id.course_price_symbol;
      TextView coursePriceSymbol = rootView.findViewById(id);
      if (coursePriceSymbol == null) {
        break missingId;
      }

      id = R.id.course_price_title;
      TextView coursePriceTitle = rootView.findViewById(id);
      if (coursePriceTitle == null) {
        break missingId;
      }

      id = R.id.course_price_tv;
      TextView coursePriceTv = rootView.findViewById(id);
      if (coursePriceTv == null) {
        break missingId;
      }

      id = R.id.details_img;
      ImageView detailsImg = rootView.findViewById(id);
      if (detailsImg == null) {
        break missingId;
      }

      id = R.id.go_pay_tv;
      TextView goPayTv = rootView.findViewById(id);
      if (goPayTv == null) {
        break missingId;
      }

      id = R.id.left_btn_tv;
      TextView leftBtnTv = rootView.findViewById(id);
      if (leftBtnTv == null) {
        break missingId;
      }

      id = R.id.line_1;
      // line_1 is accepted as any View, so no type cast can fail for it.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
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

      id = R.id.pay_type_img;
      ImageView payTypeImg = rootView.findViewById(id);
      if (payTypeImg == null) {
        break missingId;
      }

      id = R.id.pay_type_title;
      TextView payTypeTitle = rootView.findViewById(id);
      if (payTypeTitle == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = rootView.findViewById(id);
      if (rightBtnTv == null) {
        break missingId;
      }

      id = R.id.rl_order_status_tv;
      RelativeLayout rlOrderStatusTv = rootView.findViewById(id);
      if (rlOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title;
      // The title view is fetched as a plain View and converted by TitleBarBinding.bind. Any
      // exception from that call propagates before title_lay is checked.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.title_lay;
      // Looked up after the title binding, so a missing title_lay is reported only when title was
      // found and bound.
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, avaTv, cancelOrderCtv,
          chooseCouponTv, chooseOtherPayTypeTv, cl1, contentTv, copyOrderNumTv, couponTitle,
          couponTv, courseInfoRl, courseLogoTv, coursePriceSymbol, coursePriceTitle, coursePriceTv,
          detailsImg, goPayTv, leftBtnTv, line1, ll, orderNumTv, orderTimeTv, payMoneySymbol,
          payMoneyTitle, payMoneyTv, payTypeImg, payTypeTitle, payTypeTv, rightBtnTv,
          rlOrderStatusTv, statusTv, binding_title, titleLay);
    }
    // Example: if every view through go_pay_tv is found but left_btn_tv is absent, id still holds
    // R.id.left_btn_tv and the message ends with id/left_btn_tv, the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
