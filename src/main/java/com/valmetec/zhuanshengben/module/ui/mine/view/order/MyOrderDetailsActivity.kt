/*
 * Shows the details of one order and lets the user act on it. initView reads the order id from the
 * intent extras and wires the click listeners, and initData sends that id to the view model as
 * "orderId". The observer then stores each returned detail in mOrderDetailsInfo and fills the
 * status, payment, course, price and coupon views. onClick and the countdown later read that
 * stored detail, and the coupon chooser's result comes back through onActivityResult under request
 * code 101.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.common.utils.handleDateData
import com.valmetec.zhuanshengben.databinding.ActivityOrderDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseDetailsActivity
import com.valmetec.zhuanshengben.module.ui.mine.bean.OrderDetailsBean
import com.valmetec.zhuanshengben.module.ui.mine.view.ChooseCouponActivity
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import com.zj.singclick.SingleClick

import java.text.SimpleDateFormat
import java.util.HashMap

//我的页面-订单详情页面
class MyOrderDetailsActivity : BaseLifeCycleActivity<MineViewModel, ActivityOrderDetailsBinding>(),
    View.OnClickListener {

    /**
     * Holds 0 when the intent has no extras, and is sent as is as "orderId". It must be set in
     * initView before initData builds the request.
     */
    private var mOrderId: Int = 0
    /**
     * Lazy, so the dialog is built on the first pay-type click and the same instance is reused
     * after that.
     */
    private val mPayTypeDialog: PayTypeDialog by lazy {
        PayTypeDialog(this)
    }

    /**
     * Failures are ignored, so the page keeps its layout defaults or the last detail it showed.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initView() {
        // Bundle.getInt gives 0 when the "order_id" key is absent.
        mOrderId = intent.extras?.let {
            it.getInt("order_id")
        } ?: 0
        initToolbar()
        findViewById<TextView>(R.id.left_btn_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.right_btn_tv).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.course_info_rl).setOnClickListener(this)
        findViewById<TextView>(R.id.copy_order_num_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.choose_coupon_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.choose_other_pay_type_tv).setOnClickListener(this)
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        map["orderId"] = mOrderId
        mViewModel.getOrderDetail(map)
    }

    override fun initDataObserver() {
        // Each emission replaces the stored detail, so later clicks and the countdown use the
        // newest data.
        mViewModel.mOrderDetailsInfo.observe(this) {
            mOrderDetailsInfo = it
            // A status outside 100 to 103 leaves the status, countdown and payment views as they
            // were.
            when (mOrderDetailsInfo.payStatus) {
                100 -> { // 待支付
                    mViewBinding.statusTv.text = "待支付"
                    mViewBinding.cancelOrderCtv.visibility = View.VISIBLE
                    // Only pending orders start the countdown, because only they parse
                    // failureTime.
                    setCancelOrderCountDown()
                    mViewBinding.payTypeTv.text = "未支付"
                }
                101 -> { // 已取消
                    mViewBinding.statusTv.text = "已取消"
                    mViewBinding.cancelOrderCtv.visibility = View.GONE
                    mViewBinding.payTypeTv.text = "未支付"
                }
                102 -> { // 已失效
                    mViewBinding.statusTv.text = "已失效"
                    mViewBinding.cancelOrderCtv.visibility = View.GONE
                    mViewBinding.payTypeTv.text = "未支付"
                }
                103 -> { // 已完成
                    mViewBinding.coursePriceTitle.text = "实付："
                    mViewBinding.statusTv.text = "已完成"
                    mViewBinding.cancelOrderCtv.visibility = View.GONE
                    // A payMethod other than 1 or 2 leaves payTypeTv showing its previous text.
                    when (mOrderDetailsInfo.payMethod) {
                        2 -> {
                            mViewBinding.payTypeTv.text = "微信"
                        }
                        1 -> {
                            mViewBinding.payTypeTv.text = "支付宝"
                        }
                    }
                }
            }
            // meal, startTime and endTime are asserted non-null, so a detail without them throws
            // here.
            mOrderDetailsInfo.meal!!.apply {
                // meal的LittleLabel，1为特惠，2为热门，3为两者皆有
                val keywordStyle = littleLabel?.let { label ->
                    when {
                        // Both characters are tested first so that a label holding both gets 3 and
                        // not 1. A null label, or one with neither character, gets 0.
                        label.contains("惠") && label.contains("热") -> 3
                        label.contains("惠") -> 1
                        label.contains("热") -> 2
                        else -> 0
                    }
                } ?: 0
                // ava_tv 设置特惠热门标签
                mViewBinding.avaTv.setText(mealName, keywordStyle)
                mViewBinding.contentTv.text = "课程时间：${handleDateData(startTime!!)} - ${handleDateData(endTime!!)}"
            }
            mViewBinding.coursePriceTv.text = mOrderDetailsInfo.amount
            mViewBinding.orderNumTv.text = mOrderDetailsInfo.orderNum
            mViewBinding.orderTimeTv.text = mOrderDetailsInfo.createTime
            // If coupon is null, or forPrice is null or empty, the view shows "无" in the content
            // colour. Otherwise it shows the price in the price colour, e.g. forPrice "20" gives
            // "-￥20".
            mOrderDetailsInfo.coupon?.run {
                if (forPrice.isNullOrEmpty()) {
                    mViewBinding.couponTv.text = "无"
                    mViewBinding.couponTv.setTextColor(
                        resources.getColor(
                            R.color.text_content
                        )
                    )
                } else {
                    mViewBinding.couponTv.text = "-￥$forPrice"
                    mViewBinding.couponTv.setTextColor(
                        resources.getColor(
                            R.color.text_price_color
                        )
                    )
                }
            } ?: kotlin.run {
                mViewBinding.couponTv.text = "无"
                mViewBinding.couponTv.setTextColor(
                    resources.getColor(
                        R.color.text_content
                    )
                )
            }
        }
    }

    /*********
     * 设置工具栏
     */
    private fun initToolbar() {
        mViewBinding.title.tvTitle.setText(R.string.dingdanxiangqing)
        mViewBinding.title.back.setOnClickListener { finish() }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val bundel = Bundle().apply {
        }
        when (v!!.id) {
            //支付方式
            R.id.choose_other_pay_type_tv -> {
                mPayTypeDialog.show()
                // The listener is set after show on every click. Any type passed to it opens
                // MyOrderActivity.
                mPayTypeDialog.setPayTypeDialogClick(object : PayTypeDialog.PayTypeDialogClick {
                    override fun click(type: Int) {
                        startActivity(Intent(this@MyOrderDetailsActivity, MyOrderActivity::class.java))
                    }
                })
            }
            //优惠券
            R.id.choose_coupon_tv -> {
                // Request code 101 is the one onActivityResult matches, and the chooser gets "id"
                // 0.
                startActivityForResult(Intent(baseContext, ChooseCouponActivity::class.java).putExtra("id", 0), 101)
            }
            //复制订单编号
            R.id.copy_order_num_tv -> {
                // Copies whatever text the order-number view shows, which is orderNum from the
                // last observed detail.
                copyOrderNum(mViewBinding.orderNumTv.text.toString())
            }
            //课程详情
            R.id.course_info_rl -> {
                startActivity(Intent(this, CourseDetailsActivity::class.java).apply {
                    // Reads the meal from the stored detail and asserts it is non-null.
                    putExtra("id", mOrderDetailsInfo.meal!!.id)
                })
            }
        }
    }

    /**
     * Starts as an empty bean until the first detail is observed.
     */
    private var mOrderDetailsInfo: OrderDetailsBean = OrderDetailsBean()

    private fun setCancelOrderCountDown() {
        // failureTime must match this pattern, or parse throws ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val expiryTime = sdf.parse(mOrderDetailsInfo.failureTime).time
        val currentTime = AppUtils.getCurrentDateLong()
        // The time left in milliseconds, e.g. expiry 10:30:00 and now 10:20:00 gives 600000, which
        // is handed to the countdown view.
        var cursorTime = expiryTime - currentTime
        mViewBinding.cancelOrderCtv.start(cursorTime)
    }

    /*****
     * 复制订单编号
     */
    private fun copyOrderNum(value: String) {
        // The service is cast to a nullable type and then asserted on the next use.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", value)
        clipboard!!.setPrimaryClip(clip)
        val tipDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
            .setTipWord("订单号已复制")
            .create()
        tipDialog.show()
        // Posting on a view of this page dismisses the tip after 1500 ms.
        findViewById<TextView>(R.id.copy_order_num_tv).postDelayed({ tipDialog.dismiss() }, 1500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs whenever data is non-null, whatever the resultCode. The "id" extra falls back to 0.
        data?.let {
            when (requestCode) {
                101 -> {
                    val couponId = it.getIntExtra("id", 0)
                }
            }
        }
    }
}
