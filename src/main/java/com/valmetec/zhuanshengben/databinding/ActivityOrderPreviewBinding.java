/*
 * Binds the order-preview layout to typed, non-null view references, so callers reach each widget
 * through a field instead of repeated lookups. Callers get an instance from inflate, which builds
 * R.layout.activity_order_preview and hands its root to bind, or they call bind directly on a tree
 * they already hold. bind looks up every required id under the root in a fixed order. It then
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. The instance holds nothing but final references set once, so what a field points to
 * never changes after bind returns.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.AppendViewAfterTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type; every public field is final and assigned only in the private constructor.
 */
public final class ActivityOrderPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so a tree with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's AppendViewAfterTextView, so the view declared under ava_tv must be that
   * class or a subclass; otherwise the generic findViewById result fails with ClassCastException
   * at the assignment in bind, not with the missing-id error.
   */
  @NonNull
  public final AppendViewAfterTextView avaTv;

  @NonNull
  public final LinearLayout byStagesLl;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView couponHintTv;

  @NonNull
  public final TextView couponTitleTv;

  @NonNull
  public final TextView couponUserInfoTv;

  @NonNull
  public final RelativeLayout courseInfoRl;

  @NonNull
  public final TextView courseLogoTv;

  @NonNull
  public final TextView courseNumTv;

  @NonNull
  public final TextView coursePriceSymbol;

  @NonNull
  public final TextView coursePriceTitle;

  @NonNull
  public final TextView coursePriceTv;

  @NonNull
  public final TextView coursePriceTv1;

  @NonNull
  public final TextView currentStagesPriceTitle;

  @NonNull
  public final TextView currentStagesPriceTv;

  @NonNull
  public final ImageView detailsImg;

  @NonNull
  public final TextView goPayTv;

  @NonNull
  public final TextView goodsPriceTitle;

  /**
   * Held as a plain View because nothing narrower is needed for the lookup; any widget type under
   * line_1 satisfies it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View linePrice;

  @NonNull
  public final TextView payMoneySymbol;

  @NonNull
  public final TextView payMoneyTitle;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView payPriceSymbol1;

  @NonNull
  public final TextView payPriceTv1;

  @NonNull
  public final TextView payPriceTv1Title;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioButton rbZhifibao;

  @NonNull
  public final LinearLayout stagesLl;

  @NonNull
  public final RelativeLayout stagesRl;

  @NonNull
  public final RecyclerView stagesRv;

  @NonNull
  public final RadioGroup tabLayout;

  /**
   * A nested binding rather than a raw view: bind finds the view under R.id.title and wraps it
   * with TitleBarBinding.bind, so callers reach the title bar's contents through that binding's
   * members instead of through this class.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Private, so instances exist only after bind has seen every lookup return non-null. Arguments
   * must follow the field list one for one; many parameters share the TextView type, so a swapped
   * pair would still compile and silently wire the wrong widgets.
   */
  private ActivityOrderPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppendViewAfterTextView avaTv, @NonNull LinearLayout byStagesLl,
      @NonNull ConstraintLayout cl1, @NonNull TextView contentTv, @NonNull TextView couponHintTv,
      @NonNull TextView couponTitleTv, @NonNull TextView couponUserInfoTv,
      @NonNull RelativeLayout courseInfoRl, @NonNull TextView courseLogoTv,
      @NonNull TextView courseNumTv, @NonNull TextView coursePriceSymbol,
      @NonNull TextView coursePriceTitle, @NonNull TextView coursePriceTv,
      @NonNull TextView coursePriceTv1, @NonNull TextView currentStagesPriceTitle,
      @NonNull TextView currentStagesPriceTv, @NonNull ImageView detailsImg,
      @NonNull TextView goPayTv, @NonNull TextView goodsPriceTitle, @NonNull View line1,
      @NonNull View linePrice, @NonNull TextView payMoneySymbol, @NonNull TextView payMoneyTitle,
      @NonNull TextView payMoneyTv, @NonNull TextView payPriceSymbol1,
      @NonNull TextView payPriceTv1, @NonNull TextView payPriceTv1Title,
      @NonNull TextView priceInfo, @NonNull RadioButton rbWeixin, @NonNull RadioButton rbZhifibao,
      @NonNull LinearLayout stagesLl, @NonNull RelativeLayout stagesRl,
      @NonNull RecyclerView stagesRv, @NonNull RadioGroup tabLayout, @NonNull TitleBarBinding title,
      @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.avaTv = avaTv;
    this.byStagesLl = byStagesLl;
    this.cl1 = cl1;
    this.contentTv = contentTv;
    this.couponHintTv = couponHintTv;
    this.couponTitleTv = couponTitleTv;
    this.couponUserInfoTv = couponUserInfoTv;
    this.courseInfoRl = courseInfoRl;
    this.courseLogoTv = courseLogoTv;
    this.courseNumTv = courseNumTv;
    this.coursePriceSymbol = coursePriceSymbol;
    this.coursePriceTitle = coursePriceTitle;
    this.coursePriceTv = coursePriceTv;
    this.coursePriceTv1 = coursePriceTv1;
    this.currentStagesPriceTitle = currentStagesPriceTitle;
    this.currentStagesPriceTv = currentStagesPriceTv;
    this.detailsImg = detailsImg;
    this.goPayTv = goPayTv;
    this.goodsPriceTitle = goodsPriceTitle;
    this.line1 = line1;
    this.linePrice = linePrice;
    this.payMoneySymbol = payMoneySymbol;
    this.payMoneyTitle = payMoneyTitle;
    this.payMoneyTv = payMoneyTv;
    this.payPriceSymbol1 = payPriceSymbol1;
    this.payPriceTv1 = payPriceTv1;
    this.payPriceTv1Title = payPriceTv1Title;
    this.priceInfo = priceInfo;
    this.rbWeixin = rbWeixin;
    this.rbZhifibao = rbZhifibao;
    this.stagesLl = stagesLl;
    this.stagesRl = stagesRl;
    this.stagesRv = stagesRv;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleLay = titleLay;
  }

  /**
   * Returns the same RelativeLayout given to the constructor on every call; it is the view to
   * place on screen for this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root's layout_
   * attributes have no container to build LayoutParams from.
   */
  @NonNull
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_order_preview, parent, false);
    // Attaching here instead of through the inflater keeps the return value the new root; a true
    // flag with a null parent fails with NullPointerException at addView, so parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; findViewById searches the root and all
   * its descendants, so ids inside nested containers are found too.
   */
  @NonNull
  public static ActivityOrderPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the only exit path for a failed lookup: each break leaves id holding
    // the id just tried, so the code after the block can name it, while reaching the return inside
    // means all lookups succeeded.
    missingId: {
      // Lookups run in field order, and only the first absent id is reported even if several are
      // missing. Example: with ava_tv present and by_stages_ll absent, the second check breaks out
      // with id equal to R.id.by_stages_ll.
      id = R.id.ava_tv;
      AppendViewAfterTextView avaTv = rootView.findViewById(id);
      if (avaTv == null) {
        break missingId;
      }

      id = R.id.by_stages_ll;
      LinearLayout byStagesLl = rootView.findViewById(id);
      if (byStagesLl == null) {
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

      id = R.id.coupon_hint_tv;
      TextView couponHintTv = rootView.findViewById(id);
      if (couponHintTv == null) {
        break missingId;
      }

      id = R.id.coupon_title_tv;
      TextView couponTitleTv = rootView.findViewById(id);
      if (couponTitleTv == null) {
        break missingId;
      }

      id = R.id.coupon_user_info_tv;
      TextView couponUserInfoTv = rootView.findViewById(id);
      if (couponUserInfoTv == null) {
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

      id = R.id.course_num_tv;
      TextView courseNumTv = rootView.findViewById(id);
      if (courseNumTv == null) {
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

      id = R.id.course_price_tv_1;
      TextView coursePriceTv1 = rootView.findViewById(id);
      if (coursePriceTv1 == null) {
        break missingId;
      }

      id = R.id.current_stages_price_title;
      TextView currentStagesPriceTitle = rootView.findViewById(id);
      if (currentStagesPriceTitle == null) {
        break missingId;
      }

      id = R.id.current_stages_price_tv;
      TextView currentStagesPriceTv = rootView.findViewById(id);
      if (currentStagesPriceTv == null) {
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

      id = R.id.goods_price_title;
      TextView goodsPriceTitle = rootView.findViewById(id);
      if (goodsPriceTitle == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_price;
      View linePrice = rootView.findViewById(id);
      if (linePrice == null) {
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

      id = R.id.pay_price_symbol_1;
      TextView payPriceSymbol1 = rootView.findViewById(id);
      if (payPriceSymbol1 == null) {
        break missingId;
      }

      id = R.id.pay_price_tv_1;
      TextView payPriceTv1 = rootView.findViewById(id);
      if (payPriceTv1 == null) {
        break missingId;
      }

      id = R.id.pay_price_tv_1_title;
      TextView payPriceTv1Title = rootView.findViewById(id);
      if (payPriceTv1Title == null) {
        break missingId;
      }

      id = R.id.price_info;
      TextView priceInfo = rootView.findViewById(id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.rb_weixin;
      RadioButton rbWeixin = rootView.findViewById(id);
      if (rbWeixin == null) {
        break missingId;
      }

      id = R.id.rb_zhifibao;
      RadioButton rbZhifibao = rootView.findViewById(id);
      if (rbZhifibao == null) {
        break missingId;
      }

      id = R.id.stages_ll;
      LinearLayout stagesLl = rootView.findViewById(id);
      if (stagesLl == null) {
        break missingId;
      }

      id = R.id.stages_rl;
      RelativeLayout stagesRl = rootView.findViewById(id);
      if (stagesRl == null) {
        break missingId;
      }

      id = R.id.stages_rv;
      RecyclerView stagesRv = rootView.findViewById(id);
      if (stagesRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RadioGroup tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped before title_lay is looked up, so an exception thrown inside
      // TitleBarBinding.bind surfaces before a missing title_lay could be reported.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.title_lay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded, so a wrong root
      // type shows up only for trees that contain all required ids.
      return new ActivityOrderPreviewBinding((RelativeLayout) rootView, avaTv, byStagesLl, cl1,
          contentTv, couponHintTv, couponTitleTv, couponUserInfoTv, courseInfoRl, courseLogoTv,
          courseNumTv, coursePriceSymbol, coursePriceTitle, coursePriceTv, coursePriceTv1,
          currentStagesPriceTitle, currentStagesPriceTv, detailsImg, goPayTv, goodsPriceTitle, line1,
          linePrice, payMoneySymbol, payMoneyTitle, payMoneyTv, payPriceSymbol1, payPriceTv1,
          payPriceTv1Title, priceInfo, rbWeixin, rbZhifibao, stagesLl, stagesRl, stagesRv, tabLayout,
          binding_title, titleLay);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a missing
    // course_num_tv is reported with the entry id/course_num_tv. An id with no resource entry
    // makes getResourceName itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind; callers that must
    // tolerate a partial layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
