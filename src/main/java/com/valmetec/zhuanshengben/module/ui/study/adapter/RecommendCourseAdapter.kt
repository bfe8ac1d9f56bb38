/*
 * Inflates item_boutique_course_adapter for every item; convert binds no fields, so rows show only
 * what the layout itself contains.
 */
package com.valmetec.zhuanshengben.module.ui.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R

class RecommendCourseAdapter(data: ArrayList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_boutique_course_adapter, data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
