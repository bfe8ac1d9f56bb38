/*
 * Inflates item_taday_course for every item of any type; convert binds nothing, so each row shows
 * the layout as defined.
 */
package com.valmetec.zhuanshengben.module.ui.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R

class CurrentDayInfoAdapter(data: ArrayList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_taday_course, data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        //暂无数据
    }
}
