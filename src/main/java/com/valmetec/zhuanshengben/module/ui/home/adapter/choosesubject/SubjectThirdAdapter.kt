/*
 * Shows the majors under a subject and shares its row layout with the second level. isChoose
 * drives the label colour and the marker.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.choosesubject

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.SubjectListBean

/**
 * 选择专业：专业列表，选中项高亮并显示标记
 */
class SubjectThirdAdapter(data: ArrayList<SubjectListBean.ChildrenX>) :
    BaseQuickAdapter<SubjectListBean.ChildrenX, BaseViewHolder>(R.layout.item_college_select_second_adapter, data) {

    override fun convert(helper: BaseViewHolder, item: SubjectListBean.ChildrenX) {
        // Each bind sets colour and tip visibility for both states, so recycled rows reflect only
        // the current item's isChoose.
        helper.setText(R.id.name, item.label)
            .setTextColor(R.id.name, ContextCompat.getColor(context, if (item.isChoose) R.color.colorPrimary else R.color.text_title))
            .setVisible(R.id.tip, item.isChoose)
    }
}
