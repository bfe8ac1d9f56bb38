/*
 * Binds each study task row: a title built from the task's send date, the course, chapter, section
 * and meal names, and a countdown to revisitTime that becomes an overdue label once that time has
 * passed.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskBeanItem

class MyStudyTaskAdapter(dataList: ArrayList<StudyTaskBeanItem>) :
    BaseQuickAdapter<StudyTaskBeanItem, BaseViewHolder>(R.layout.item_my_study_task, dataList) {

    override fun convert(helper: BaseViewHolder, item: StudyTaskBeanItem) {
        val tvFirstUnit = helper.getView<TextView>(R.id.surplus_time_unit_first_tv)
        val tvNum = helper.getView<TextView>(R.id.surplus_time_num_tv)
        val tvSecondUnit = helper.getView<TextView>(R.id.surplus_time_unit_second_tv)
        helper.setText(R.id.tv_title, "${AppUtils.getYMD(item.sendTime!!)}学习任务")
            .setText(R.id.course_name_tv, item.courseName)
            .setText(R.id.chapter_name_tv, item.chapterName)
            .setText(R.id.section_name_tv, item.sectionName)
            .setText(R.id.meal_name_tv, "所属套餐：${item.mealName}")
        // When revisitTime is not earlier than now, the day count from AppUtils.differentDays sits
        // between its two unit labels; otherwise only the overdue text shows. All three views get
        // a visibility in both branches because rows are recycled.
        if (AppUtils.compareTimeIsNotLessThanNow(item.revisitTime!!)) {
            tvNum.text = "${AppUtils.differentDays(item.revisitTime!!)}"
            tvFirstUnit.visibility = View.VISIBLE
            tvNum.visibility = View.VISIBLE
            tvSecondUnit.visibility = View.VISIBLE
        } else {
            tvNum.text = "已超时"
            tvFirstUnit.visibility = View.GONE
            tvNum.visibility = View.VISIBLE
            tvSecondUnit.visibility = View.GONE
        }
    }
}
