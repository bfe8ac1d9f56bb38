/*
 * Binds coupon rows with value, name and end time. It then uses the coupon's use condition to
 * toggle the expired_view overlay and either the used or the expired image.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.mine.bean.CouponListBean

class MyCouponAdapter(data: ArrayList<CouponListBean.Row>,val type: Int) : BaseQuickAdapter<CouponListBean.Row, BaseViewHolder>(R.layout.item_my_coupon_adapter,data) {

    override fun convert(helper: BaseViewHolder, item: CouponListBean.Row) {
        val usedView = helper.getView<View>(R.id.expired_view)
        val usedImg = helper.getView<View>(R.id.used_img)
        val expiredImg = helper.getView<View>(R.id.expired_img)
        // forPrice goes in as its string form, with no currency sign.
        helper.setText(R.id.coupon_value,"${item.forPrice}")
                .setText(R.id.coupon_des_tv,item.couponName)
                .setText(R.id.coupon_time_tv,"到期时间：${item.endTime}")
        // The !! throws if useCondition is null. 0 hides all three views, -1 shows the overlay
        // with the expired image, and -2 shows it with the used image; any other value keeps the
        // previous visibilities.
        when(item.useCondition!!){
            0 -> {
                usedView.visibility = View.GONE
                usedImg.visibility = View.GONE
                expiredImg.visibility = View.GONE
            }
            -1 -> {
                usedView.visibility = View.VISIBLE
                usedImg.visibility = View.GONE
                expiredImg.visibility = View.VISIBLE
            }
            -2 -> {
                usedView.visibility = View.VISIBLE
                usedImg.visibility = View.VISIBLE
                expiredImg.visibility = View.GONE
            }
        }
    }
}
