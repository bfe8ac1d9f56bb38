/*
 * Shows installment-plan orders. Each outer row shows the meal name with a small-label code,
 * whether the order is settled, the amount due, the course date range and a nested vertical list
 * with one row per installment. On every bind, the outer convert copies the installment list into
 * a new list and builds a fresh MyByStagesInfoAdapter for it. The flag on the order and the flag
 * on each installment decide the texts and colors, and the right-hand button opens
 * OrderPreviewActivity with the meal id under the extra "id".
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.handleDateData
import com.valmetec.zhuanshengben.common.view.AppendViewAfterTextView
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyByStagesListBean
import com.valmetec.zhuanshengben.module.ui.mine.view.order.OrderPreviewActivity

class MyByStagesAdapter(data: ArrayList<MyByStagesListBean.MyByStagesListBeanItem>) : BaseQuickAdapter<MyByStagesListBean.MyByStagesListBeanItem, BaseViewHolder>(R.layout.item_my_by_stages, data) {

    /**
     * Draws one installment as a step in a timeline labelled "第N期" and "￥price". A flag of true
     * gets the primary and price colors, while false or null is grayed with text_mark.
     */
    class MyByStagesInfoAdapter(data: ArrayList<MyByStagesListBean.MealDividePlanDO>) : BaseQuickAdapter<MyByStagesListBean.MealDividePlanDO, BaseViewHolder>(R.layout.item_my_by_stages_info, data) {
        override fun convert(helper: BaseViewHolder, item: MyByStagesListBean.MealDividePlanDO) {
            val topLine = helper.getView<View>(R.id.process_top_line)
            val bottomLine = helper.getView<View>(R.id.process_bottom_line)
            helper.setText(R.id.stages_name_tv, "第${item.divideNum}期")
                .setText(R.id.tv_stages_price_tv, "￥${item.dividePrice}")

            if (item.flag != null) {
                if (item.flag!!) {
                    helper.setTextColorRes(R.id.stages_name_tv, R.color.colorPrimary)
                    helper.setTextColorRes(R.id.tv_stages_price_tv, R.color.text_price_color)
                } else {
                    helper.setTextColorRes(R.id.stages_name_tv, R.color.text_mark)
                    helper.setTextColorRes(R.id.tv_stages_price_tv, R.color.text_mark)
                }
            } else {
                helper.setTextColorRes(R.id.stages_name_tv, R.color.text_mark)
                helper.setTextColorRes(R.id.tv_stages_price_tv, R.color.text_mark)
            }

            // The connector lines depend on the row's position in this inner list. With 3
            // installments, row 0 hides the top line, row 2 hides the bottom line and row 1 shows
            // both. With a single installment, the first branch wins, so its bottom line stays
            // visible.
            if (getItemPosition(item) == 0) {
                topLine.visibility = View.GONE
                bottomLine.visibility = View.VISIBLE
            } else if (getItemPosition(item) == data.size - 1) {
                topLine.visibility = View.VISIBLE
                bottomLine.visibility = View.GONE
            }else{
                topLine.visibility = View.VISIBLE
                bottomLine.visibility = View.VISIBLE
            }

        }
    }

    override fun convert(helper: BaseViewHolder, item: MyByStagesListBean.MyByStagesListBeanItem) {
        val avaTv = helper.getView<AppendViewAfterTextView>(R.id.ava_tv)
        val payMoneyTitle = helper.getView<TextView>(R.id.pay_money_title)
        val pauMoneyTv = helper.getView<TextView>(R.id.pay_money_tv)
        val rvByStages = helper.getView<RecyclerView>(R.id.rv_by_stages)
        val tvRight = helper.getView<TextView>(R.id.btn_right_tv)

        // 0: no label, 1: "惠", 2: "热", 3: both
        var littleLabelRealShow = 0
        // mealDO must be non-null, or the bind throws.
        item.mealDO!!.let {
            if (it.littleLabel != null) {
                // A contains test is used, so the order and any extra characters do not matter:
                // "热惠" gives 3 and "新惠" gives 1. A null littleLabel keeps 0.
                littleLabelRealShow = if (it.littleLabel!!.contains("惠") && it.littleLabel!!.contains("热")) {
                    3
                } else if (it.littleLabel!!.contains("惠")) {
                    1
                } else if (it.littleLabel!!.contains("热")) {
                    2
                } else {
                    0
                }
            }
            avaTv.setText(it.mealName, littleLabelRealShow)
            // 判断是否已经结清
            if (item.flag != null) {
                // A settled order hides the currency symbol, the amount title and the pay button.
                // A false flag and a null flag are handled identically.
                if (item.flag!!) {
                    payMoneyTitle.visibility = View.GONE
                    helper.setVisible(R.id.pay_money_symbol, false)
                    helper.setVisible(R.id.btn_right_tv, false)
                    helper.setText(R.id.pay_money_tv, "已全部结清")
                    helper.setText(R.id.status_tv, "已结清")
                } else {
                    helper.setVisible(R.id.pay_money_symbol, true)
                    helper.setVisible(R.id.btn_right_tv, true)
                    payMoneyTitle.visibility = View.VISIBLE
                    // The amount is cleared first, then every installment with flag true
                    // overwrites it, so the price of the last flagged installment is shown. If
                    // none is flagged, the amount stays empty. Each installment's flag must be
                    // non-null.
                    helper.setText(R.id.pay_money_tv, "")
                    for (p in item.mealDividePlanDOList!!) {
                        if (p.flag!!) {
                            helper.setText(R.id.pay_money_tv, p.dividePrice!!)
                        }
                    }
                    helper.setText(R.id.status_tv, "未结清")
                }
            } else {
                helper.setVisible(R.id.pay_money_symbol, true)
                helper.setVisible(R.id.btn_right_tv, true)
                payMoneyTitle.visibility = View.VISIBLE
                helper.setText(R.id.pay_money_tv, "")
                for (p in item.mealDividePlanDOList!!) {
                    if (p.flag!!) {
                        helper.setText(R.id.pay_money_tv, p.dividePrice!!)
                    }
                }
                helper.setText(R.id.status_tv, "未结清")
            }
            // Both dates must be non-null. They are formatted with handleDateData and joined as
            // "start - end".
            helper.setText(R.id.content_tv, "课程时间：" + handleDateData(it.startTime!!) + " - " + handleDateData(it.endTime!!))

        }

        // The inner adapter gets its own copy of the list rather than the bean's list.
        val tempList = ArrayList<MyByStagesListBean.MealDividePlanDO>()
        tempList.addAll(item.mealDividePlanDOList!!)
        val infoAdapter = MyByStagesInfoAdapter(tempList)

        // The layout manager and adapter are replaced on every bind, so a recycled row never shows
        // another order's installments.
        rvByStages.setHasFixedSize(true)
        rvByStages.isNestedScrollingEnabled = true
        rvByStages.layoutManager = LinearLayoutManager(rvByStages.context)
        rvByStages.adapter = infoAdapter

        // The click uses the meal id, not an order id, as the "id" extra.
        tvRight.setOnClickListener {
            val intent = Intent(context, OrderPreviewActivity::class.java)
            intent.putExtra("id", item.mealDO!!.id)
            context.startActivity(intent)
        }

    }
}
