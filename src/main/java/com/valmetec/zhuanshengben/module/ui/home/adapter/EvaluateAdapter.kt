/*
 * Adapts a list of arbitrary objects to rows inflated from item_evaluate, one row per element of
 * the list handed to the constructor.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R

/**
 * @Package:        com.valmetec.zhuanshengben.module.ui.home.adapter
 * @ClassName:      EvaluateAdapter
 * @Description:    评价  列表
 */
class EvaluateAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_evaluate, data) {



    override fun convert(helper: BaseViewHolder, item: Any) {

    }
}
