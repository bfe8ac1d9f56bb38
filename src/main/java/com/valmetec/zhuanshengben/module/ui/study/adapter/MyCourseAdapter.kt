/*
 * Binds each course package to a row showing its name, its start and end dates formatted by
 * handleDateData, and a studied percentage computed with BigDecimal to two decimal places.
 */
package com.valmetec.zhuanshengben.module.ui.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.handleDateData
import com.valmetec.zhuanshengben.module.ui.study.bean.StudyMyCoursePackageBean

import java.math.BigDecimal
import java.math.RoundingMode

class MyCourseAdapter(data: ArrayList<StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem>?) :
    BaseQuickAdapter<StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem, BaseViewHolder>(
        R.layout.item_my_course_recond,
        data
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem
    ) {
        // startTime and endTime must be non-null here, because the !! operator throws during
        // binding otherwise.
        helper.setText(R.id.tv_course_name,item.mealName)
            .setText(R.id.content_tv,"课程时间：${handleDateData(item.startTime!!)} - ${handleDateData(
                item.endTime!!)}")
        // A null duration, or a meal duration of 0, shows 0.00% and skips the division.
        if (item.studyDuration == null || item.mealDuration == null || item.mealDuration ==0) {
            helper.setText(R.id.progress_tv,"已学：0.00%")
        } else {
            // studyDuration is multiplied by 100 before the division, so the quotient is already a
            // percentage. For example, 45 of 120 gives 4500 / 120 = 37.50, rounded HALF_UP to 2
            // places.
            var studied: BigDecimal = BigDecimal.valueOf(item.studyDuration!!.times(100).toLong())
            var total: BigDecimal = BigDecimal.valueOf(item.mealDuration!!.toLong())
            var percentage = studied.divide(total, 2,RoundingMode.HALF_UP).toString()
            helper.setText(R.id.progress_tv,"已学：$percentage%")
        }
    }
}
