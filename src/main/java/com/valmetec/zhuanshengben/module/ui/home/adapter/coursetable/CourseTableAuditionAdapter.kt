/*
 * Lists a course's sections, each row showing the section name and a running number.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean

class CourseTableAuditionAdapter(data: ArrayList<CourseDetailsBean.Section>) : BaseQuickAdapter<CourseDetailsBean.Section,BaseViewHolder>(R.layout.item_course_table_audition,data) {
    override fun convert(helper: BaseViewHolder,item: CourseDetailsBean.Section) {
        // The number is the item's index in the adapter data plus one, so the first section shows
        // 1.
        helper.setText(R.id.title_2_tv,item.sectionName).setText(R.id.sort_tv,(getItemPosition(item)+1).toString())
    }
}
