/*
 * Renders order rows: a badge type worked out from the item's littleLabel, a status text with a
 * colour and action buttons chosen by payStatus, and the amount and course period. The only state
 * involved is the reused view holder, so each status branch sets the visibility of both buttons.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.handleDateData
import com.valmetec.zhuanshengben.common.view.AppendViewAfterTextView
import com.valmetec.zhuanshengben.module.ui.mine.bean.OrderBean

class MyOrderAdapter(data: ArrayList<OrderBean.OrderBeanItem>) :
        BaseQuickAdapter<OrderBean.OrderBeanItem, BaseViewHolder>(R.layout.item_my_order, data) {

    override fun convert(helper: BaseViewHolder, item: OrderBean.OrderBeanItem) {
        val avaTv = helper.getView<AppendViewAfterTextView>(R.id.ava_tv)
        // 0 means no badge, and a null littleLabel keeps 0.
        var type = 0
        if (item.littleLabel != null) {
            // The combined case is tested first. Otherwise a label containing both characters
            // would stop at the 惠-only branch and get 1 instead of 3.
            type = when {
                item.littleLabel!!.contains("惠") && item.littleLabel!!.contains("热") -> 3
                item.littleLabel!!.contains("惠") -> 1
                item.littleLabel!!.contains("热") -> 2
                else -> 0
            }
        }
        // 100 (pending payment) shows the pay and cancel buttons, 101 and 102 show only delete,
        // and 103 hides both. Any other code skips this block and leaves the status views as they
        // were last bound.
        when (item.payStatus) {
            100 -> {
                helper.setText(R.id.status_tv, "待支付")
                helper.setVisible(R.id.btn_right_tv, true)
                helper.setVisible(R.id.btn_left_tv, true)
                helper.setText(R.id.btn_right_tv, "去支付")
                helper.setText(R.id.btn_left_tv, "取消订单")
                helper.setTextColorRes(R.id.status_tv, R.color.colorPrimary)
            }
            101 -> {
                helper.setText(R.id.status_tv, "已取消")
                helper.setVisible(R.id.btn_left_tv, false)
                helper.setVisible(R.id.btn_right_tv, true)
                helper.setText(R.id.btn_right_tv, "删除订单")
                helper.setTextColorRes(R.id.status_tv, R.color.text_mark)
            }
            102 -> {
                helper.setText(R.id.status_tv, "已失效")
                helper.setVisible(R.id.btn_left_tv, false)
                helper.setVisible(R.id.btn_right_tv, true)
                helper.setText(R.id.btn_right_tv, "删除订单")
                helper.setTextColorRes(R.id.status_tv, R.color.text_mark)
            }
            103 -> {
                helper.setText(R.id.status_tv, "已完成")
                helper.setVisible(R.id.btn_left_tv, false)
                helper.setVisible(R.id.btn_right_tv, false)
                helper.setTextColorRes(R.id.status_tv, R.color.text_content)
            }
        }
        // The computed type is passed together with the package name to AppendViewAfterTextView.
        avaTv.setText(item.mealName, type)
        // amount, startTime and endTime must all be non-null, or the !! throws.
        helper.setText(R.id.pay_money_tv, item.amount!!)
        helper.setText(R.id.content_tv, "课程时间：${item.startTime!!.handleDateData()} - ${item.endTime!!.handleDateData()}")
    }
}
