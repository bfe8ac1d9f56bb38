/*
 * Binds homework entries into rows showing title, time and a status badge. The badge's text, text
 * color and background are picked from the entry's numeric task status.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.mine.bean.LivePlan

class MyClassHomeWorkAdapter(data: ArrayList<LivePlan>) : BaseQuickAdapter<LivePlan, BaseViewHolder>(R.layout.item_class_homework,data) {

    override fun convert(helper: BaseViewHolder, item: LivePlan) {
        val stateTextView = helper.getView<TextView>(R.id.state_tv)
        helper.setText(R.id.homework_des_tv, item.taskTitle)
                .setText(R.id.homework_time_tv, item.taskTime)
        // 0 and 2 share the red style with different texts, 1 is green and -1 uses the course-time
        // style. Any other status sets nothing, so a recycled row keeps the badge from its last
        // item.
        when (item.taskStatus) {
            0 -> {
                helper.setText(R.id.state_tv, "待批改")
                helper.setTextColorRes(R.id.state_tv, R.color.color_hot)
                helper.setBackgroundResource(R.id.state_tv,R.drawable.bg_light_red)
                // Padding is set after the background because a background drawable with its own
                // padding replaces the view's padding; the values are in pixels.
                stateTextView.setPadding(17,1,17,1)
            }
            1 -> {
                helper.setText(R.id.state_tv, "已完成")
                helper.setTextColorRes(R.id.state_tv, R.color.green_label)
                helper.setBackgroundResource(R.id.state_tv,R.drawable.bg_light_green)
                stateTextView.setPadding(17,1,17,1)
            }
            2 -> {
                helper.setText(R.id.state_tv, "待修改")
                helper.setTextColorRes(R.id.state_tv, R.color.color_hot)
                helper.setBackgroundResource(R.id.state_tv,R.drawable.bg_light_red)
                stateTextView.setPadding(17,1,17,1)
            }
            -1 ->{
                helper.setText(R.id.state_tv, "未完成")
                helper.setTextColorRes(R.id.state_tv, R.color.colorCourseTimeText)
                helper.setBackgroundResource(R.id.state_tv,R.drawable.bg_course_time_num)
                stateTextView.setPadding(17,1,17,1)
            }
        }
    }
}
