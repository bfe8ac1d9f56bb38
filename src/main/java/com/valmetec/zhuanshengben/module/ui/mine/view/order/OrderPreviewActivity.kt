/*
 * Shows an order confirmation screen for the meal id passed as the "id" extra, loads a price
 * preview through MineViewModel, and submits the order for payment. initData requests the preview,
 * and the mOrderReviewInfo observer stores it in mOrderPreviewInfo and fills the views. The pay
 * button reads the chosen payment type and sends orderAdding. For WeChat pay, the mPayInfo
 * observer then requests signing data, and the mWxPayInfo observer launches wxPay. The result
 * comes back as a WXPayEvent, and choosing a coupon rebuilds the preview by calling initData
 * again.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.order

import android.content.Intent
import android.view.View
import android.view.View.OnClickListener
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.hwangjr.rxbus.annotation.Subscribe
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.event.WXPayEvent
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.common.utils.wxPay
import com.valmetec.zhuanshengben.databinding.ActivityOrderPreviewBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.OrderPreviewBean
import com.valmetec.zhuanshengben.module.ui.home.view.PaySuccessActivity
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseDetailsActivity
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyByStagesInfoAdapter
import com.valmetec.zhuanshengben.module.ui.mine.view.ChooseCouponActivity
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import com.zj.singclick.SingleClick

class OrderPreviewActivity :
    BaseLifeCycleActivity<MineViewModel, ActivityOrderPreviewBinding>(), OnClickListener {

    /**
     * Bundle.getInt returns 0 when the "id" key is absent, so the meal id stays 0 in that case.
     */
    private var mMealId = 0
    /**
     * -1 means no installment plan. setStagesInfo sets it from the flagged plan, and dividePlanId
     * is sent only when it is not -1.
     */
    private var mDividePlanId = -1
    private var mCouponId = 0 //默认为0，非0表示使用优惠券

    /**
     * 2 means WeChat and 1 means Alipay. getPayType changes it only when a radio button is
     * checked.
     */
    private var mPayType = 2 //默认微信支付

    /**
     * Each preview response replaces this object. The pay click reads totalPrice with !!, so it
     * needs a preview with a non-null totalPrice.
     */
    private var mOrderPreviewInfo = OrderPreviewBean()

    private var mByStagesList = arrayListOf<OrderPreviewBean.DividePlan>()

    /**
     * The adapter wraps mByStagesList itself. setStagesInfo therefore refills that list in place
     * and notifies the adapter instead of creating a new adapter.
     */
    private val mByStagesAdapter: MyByStagesInfoAdapter by lazy {
        MyByStagesInfoAdapter(
            mByStagesList
        )
    }

    override fun initView() {
        intent.extras?.run {
            mMealId = getInt("id")
        }
        initToolbar()

        findViewById<RelativeLayout>(R.id.course_info_rl).setOnClickListener(this)
        findViewById<TextView>(R.id.coupon_user_info_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.go_pay_tv).setOnClickListener(this)
    }

    /**
     * couponId is added only when it is non-zero, so 0 requests a preview without a coupon.
     * onActivityResult calls this again after a coupon is chosen.
     */
    override fun initData() {
        val param = HashMap<String, Any>()
        param["mealId"] = mMealId
        if (mCouponId != 0) {
            param["couponId"] = mCouponId
        }
        mViewModel.initOrder(param)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.course_info_rl -> {
                startActivity(
                    Intent(
                        this,
                        CourseDetailsActivity::class.java
                    ).putExtra("id", mMealId)
                )
            }

            R.id.coupon_user_info_tv -> {
                // Request code 101 is the one onActivityResult checks for the coupon result.
                startActivityForResult(
                    Intent(
                        baseContext,
                        ChooseCouponActivity::class.java
                    ).putExtra("id", 0),
                    101
                )
            }

            R.id.go_pay_tv -> { //提交订单 - 去支付
                // The loading view stays up until the mPayInfo observer finds WeChat missing or
                // the mWxPayInfo observer receives signing data.
                showLoading()
                // This runs before the params are built so that payMethod reflects the radio
                // button checked at tap time.
                getPayType()
                val param = HashMap<String, Any>()
                param["amount"] = mOrderPreviewInfo.totalPrice!!
                param["mealId"] = mMealId
                param["payMethod"] = mPayType
                if (mDividePlanId != -1) {
                    param["dividePlanId"] = mDividePlanId
                }
                if (mCouponId != 0) {
                    param["couponId"] = mCouponId
                }

                mViewModel.orderAdding(param)
            }
        }

    }

    override fun initDataObserver() {
        mViewModel.mOrderReviewInfo.observe(this) {
            mOrderPreviewInfo = it

            // The validity line is shown only for mealType 2 when an expiration time is present.
            if (mOrderPreviewInfo.mealType == 2 && !mOrderPreviewInfo.purchaseExpirationTime.isNullOrBlank()) {
                mViewBinding.contentTv.visibility = View.VISIBLE
                mViewBinding.contentTv.text =
                    "有效期：" + mOrderPreviewInfo.purchaseExpirationTime
            } else {
                mViewBinding.contentTv.visibility = View.GONE
            }

            mViewBinding.coursePriceTv1.text = mOrderPreviewInfo.presentPrice
            mViewBinding.coursePriceTv.text = "￥" + mOrderPreviewInfo.presentPrice
            mViewBinding.payPriceTv1.text = mOrderPreviewInfo.totalPrice
            mViewBinding.payMoneyTv.text = mOrderPreviewInfo.totalPrice

            // A null discount means no coupon applies, so the prompt hint is restored. Otherwise
            // the discount is shown, for example "减￥10" for a discount of 10.
            if (mOrderPreviewInfo.discountPrice == null) {
                mViewBinding.couponUserInfoTv.hint = "请选择优惠券"
            } else {
                mViewBinding.couponUserInfoTv.hint = ""
                mViewBinding.couponUserInfoTv.text = "减￥${mOrderPreviewInfo.discountPrice}"
            }

            // The installment views are updated only when plans exist. With no plans they keep
            // whatever visibility they already had.
            if (mOrderPreviewInfo.dividePlans?.isNotEmpty() == true) {
                setStagesInfo()
            }

            setTitleLabel()
        }
        mViewModel.mPayInfo.observe(this) {
            // Only type 2 is handled here. The new order's orderNum and the total are sent with
            // from = 2 to get WeChat signing data.
            when (mPayType) {
                2 -> { //微信支付
                    if (AppUtils.isWxAppInstalledAndSupported(this)) {
                        val param = HashMap<String, Any>()
                        param["amount"] = mOrderPreviewInfo.totalPrice!!
                        param["from"] = 2
                        param["orderNum"] = it.orderNum!!

                        mViewModel.wxPay(param)
                    } else {
                        dismissLoading()
                        Toast.makeText(this, "请先安装微信", Toast.LENGTH_LONG).show()
                    }
                }
            }

        }
        mViewModel.mWxPayInfo.observe(this) {
            dismissLoading()
            wxPay(it, this)
        }
    }

    private fun initToolbar() {
        mViewBinding.title.tvTitle.setText(R.string.querendingdan)
        mViewBinding.title.back.setOnClickListener { finish() }
    }

    private fun setTitleLabel() {
        // A label containing both 惠 and 热 gives mode 3, 惠 alone gives 1, and 热 alone gives 2. For
        // example, "热卖" gives 2. The returns leave setTitleLabel itself, so mode 0 applies only to
        // a null label or one with neither character.
        mOrderPreviewInfo.littleLabel?.run {
            if (mOrderPreviewInfo.littleLabel!!.contains("惠") && mOrderPreviewInfo.littleLabel!!.contains(
                    "热"
                )
            ) {
                mViewBinding.avaTv.setText(mOrderPreviewInfo.mealName, 3)

                return
            } else if (mOrderPreviewInfo.littleLabel!!.contains("惠")) {
                mViewBinding.avaTv.setText(mOrderPreviewInfo.mealName, 1)

                return
            } else if (mOrderPreviewInfo.littleLabel!!.contains("热")) {
                mViewBinding.avaTv.setText(mOrderPreviewInfo.mealName, 2)

                return
            }
        }
        mViewBinding.avaTv.setText(mOrderPreviewInfo.mealName, 0)
    }

    /**
     * If neither button is checked, mPayType keeps its previous value, which starts as 2.
     */
    private fun getPayType() {
        val rb_weixin = findViewById<RadioButton>(R.id.rb_weixin)
        if (rb_weixin.isChecked) {//微信
            mPayType = 2
        } else {
            //阿里
            findViewById<RadioButton>(R.id.rb_zhifibao).let {
                if (it.isChecked) {
                    mPayType = 1
                }
            }
        }
    }

    @Subscribe
    fun getWXPayResult(event: WXPayEvent) {
        // Message 1 closes this screen and opens PaySuccessActivity. Messages 2 and 3 only close
        // it, and any other value is ignored.
        when (event.message) {
            1 -> {
                finish()
                startActivity(Intent(this, PaySuccessActivity::class.java))
            }
            2, 3 -> finish()
            else -> {
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {}

    /**
     * 初始化分期下单的适配器
     */
    private fun initStagesRv() {
        // This runs on every preview that has plans, so the same lazy adapter is reattached each
        // time.
        with(mViewBinding.stagesRv) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mByStagesAdapter
        }
    }

    private fun setStagesInfo() {
        initStagesRv()
        mViewBinding.byStagesLl.visibility = View.VISIBLE
        mViewBinding.stagesRl.visibility = View.VISIBLE
        mViewBinding.payPriceTv1Title.text = "当前需支付"

        // The plans are copied into the list the adapter holds before it is notified.
        mByStagesList.clear()
        mByStagesList.addAll(mOrderPreviewInfo.dividePlans!!)
        mByStagesAdapter.notifyDataSetChanged()
        // Every flagged plan overwrites the selection, so the last flagged one wins. For flags
        // [true, false, true], the third plan's id and price are used.
        mOrderPreviewInfo.dividePlans!!.forEach {
            if (it.flag!!) { //flag 是否选中
                mDividePlanId = it.id!!
                mViewBinding.currentStagesPriceTitle.text = "第${it.divideNum}期价格"
                mViewBinding.currentStagesPriceTv.text = "￥${it.dividePrice}"
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.run {
            if (requestCode == 101) {
                // A missing extra yields 0, which clears the coupon. The next preview then omits
                // couponId.
                mCouponId = getIntExtra("id", 0)
                getStringExtra("value")
                // Clearing the coupon also resets the coupon views; a new preview request is
                // made either way.
                if (mCouponId == 0) {
                    mViewBinding.couponUserInfoTv.text = ""
                    mViewBinding.couponUserInfoTv.hint = "请选择优惠券"
                    mViewBinding.couponHintTv.visibility = View.GONE
                }
                // The preview is requested again with the new coupon id so that prices and
                // discount refresh.
                initData()
            }
        }
    }
}
