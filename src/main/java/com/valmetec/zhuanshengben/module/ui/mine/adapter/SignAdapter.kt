/*
 * Draws one day cell of a sign-in week: the points earned on top, then either a signed mark on a
 * yellow background or the weekday label on a gray one.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.module.ui.mine.bean.WeekDate

class SignAdapter(data: ArrayList<WeekDate>) :
        BaseQuickAdapter<WeekDate, BaseViewHolder>(R.layout.item_sign_list, data) {
    override fun convert(helper: BaseViewHolder, item: WeekDate) {
        // A null integral falls back to showing +1.
        if (item.integral != null) {
            helper.setText(R.id.integral_num_tv, "+" + item.integral)
        } else {
            helper.setText(R.id.integral_num_tv, "+1")
        }
        // A null isSignIn counts as not signed. The unsigned branch needs day to be non-null for
        // AppUtils.getWeekSignStr, or the !! throws.
        if (item.isSignIn != null && item.isSignIn!!) {
            helper.setText(R.id.week_day_tv, "已签")
                    .setBackgroundResource(R.id.ll_content, R.drawable.bg_yellow_c6)
        } else {
            helper.setText(R.id.week_day_tv, AppUtils.getWeekSignStr(item.day!!))
                    .setBackgroundResource(R.id.ll_content, R.drawable.bg_gray_c6)
        }
    }
}
