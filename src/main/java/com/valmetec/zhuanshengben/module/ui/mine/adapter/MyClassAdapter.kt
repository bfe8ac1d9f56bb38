/*
 * Inflates item_teacher_adapter for each element of an untyped list; convert only looks up the
 * row's teacher_photo_civ CircleImageView.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.view.CircleImageView

class MyClassAdapter(data: ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_teacher_adapter,data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val iv = helper.getView<CircleImageView>(R.id.teacher_photo_civ)
    }
}
