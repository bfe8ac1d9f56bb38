/*
 * Connects CourseListBean.Row items to the item_offline_course_adapter layout through
 * BaseQuickAdapter. Its convert writes nothing into the row views.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean

class OfflineCourseAdapter(data: ArrayList<CourseListBean.Row>) :
        BaseQuickAdapter<CourseListBean.Row, BaseViewHolder>(R.layout.item_offline_course_adapter, data) {
    override fun convert(helper: BaseViewHolder, item: CourseListBean.Row) {

    }
}
