/*
 * Inflates item_kaoyan_time_adapter once per item of any type; convert writes nothing, so every
 * row shows the layout exactly as inflated.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R

class TextIdAdapter(dataList:ArrayList<Any>): BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_kaoyan_time_adapter,dataList) {
    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
