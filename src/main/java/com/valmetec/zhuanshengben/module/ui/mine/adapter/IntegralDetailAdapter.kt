/*
 * Binds a points-history row: its title and date, then the points change with a sign.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.mine.bean.IntegralDetailListBean

class IntegralDetailAdapter(data: ArrayList<IntegralDetailListBean.Row>) : BaseQuickAdapter<IntegralDetailListBean.Row, BaseViewHolder>(R.layout.item_integral_details, data) {

    override fun convert(helper: BaseViewHolder, item: IntegralDetailListBean.Row) {
        helper.setText(R.id.content_tv,item.title)
            .setText(R.id.date_tv,item.inTime)
        // Only positive values get a "+", and negatives keep their own minus: 5 gives "+5积分", -3
        // gives "-3积分" and 0 gives "0积分".
        if (item.integral!=null){
            if (item.integral!!>0){
                helper.setText(R.id.num_tv,"+${item.integral.toString()}积分")
            }else{
                helper.setText(R.id.num_tv,"${item.integral.toString()}积分")
            }
        }
    }
}
