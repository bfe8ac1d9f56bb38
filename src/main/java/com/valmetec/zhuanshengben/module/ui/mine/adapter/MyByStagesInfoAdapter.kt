/*
 * Binds each installment of a payment plan into a row of a vertical progress list. Each row shows
 * the installment number and price, colors both by the item's flag, and hides the connector line
 * above the first row and below the last one.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.OrderPreviewBean

class MyByStagesInfoAdapter(data: ArrayList<OrderPreviewBean.DividePlan>) : BaseQuickAdapter<OrderPreviewBean.DividePlan, BaseViewHolder>(R.layout.item_my_by_stages_info,data) {

    override fun convert(helper: BaseViewHolder, item: OrderPreviewBean.DividePlan) {
        val topLine = helper.getView<View>(R.id.process_top_line)
        val bottomLine = helper.getView<View>(R.id.process_bottom_line)
        // Null fields are printed as the text null by string interpolation.
        helper.setText(R.id.stages_name_tv,"第${item.divideNum}期")
                .setText(R.id.tv_stages_price_tv,"￥${item.dividePrice}")
        // Any flag other than true falls to the muted color for both texts.
        when(item.flag){
            true -> {
                helper.setTextColorRes(R.id.stages_name_tv, R.color.colorPrimary)
                helper.setTextColorRes(R.id.tv_stages_price_tv, R.color.text_price_color)
            }
            else -> {
                helper.setTextColorRes(R.id.stages_name_tv, R.color.text_mark)
                helper.setTextColorRes(R.id.tv_stages_price_tv, R.color.text_mark)
            }
        }
        when {
            getItemPosition(item) == 0 -> {
                topLine.visibility = View.GONE
                bottomLine.visibility = View.VISIBLE
            }
            getItemPosition(item) == data.size - 1 -> {
                topLine.visibility = View.VISIBLE
                bottomLine.visibility = View.GONE
            }
            else -> {
                topLine.visibility = View.VISIBLE
                bottomLine.visibility = View.VISIBLE
            }
        }
    }
}
