/*
 * Binds each online exam row and turns its state into the text of a status button, and that text
 * drives both click handlers. Finished or scored exams (examStatus 1 or 2) get a fixed label. Any
 * other status, null included, is classed by three AppUtils time checks on examStartDateTime,
 * tried in order so that the first match wins. The click handlers compare the button's current
 * text, not the item's fields. So the label set in convert is the only state they read, and the
 * labels must match exactly.
 */
package com.valmetec.zhuanshengben.module.ui.exam.adapter

import android.content.Intent
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.module.ui.exam.bean.ExamListBean
import com.valmetec.zhuanshengben.module.ui.exam.view.MyExamScoreActivity
import com.taldabex.examination.features.examination.topic.topic.view.TopicActivity

class OnlineExamListAdapter (data:ArrayList<ExamListBean.Row>):
    BaseQuickAdapter<ExamListBean.Row,BaseViewHolder>(R.layout.item_online_exam,data){
    override fun convert(helper: BaseViewHolder, item: ExamListBean.Row) {
        val begin_exam_tv=helper.getView<TextView>(R.id.begin_exam_tv)
        val cl_content=helper.getView<ConstraintLayout>(R.id.cl_content)
        // A null or blank paper name or start time is written to its view as empty text.
        if (!item.paperName.isNullOrBlank())
            helper.setText(R.id.student_name_tv, item.paperName)
        else
            helper.setText(R.id.student_name_tv, "")
        helper.setText(R.id.exam_time_tv, "考试时长："+item.duration+"分钟")
        // getOnlineDate only receives a start time that is non-null and non-blank here.
        if (!item.examStartDateTime.isNullOrBlank())
            helper.setText(R.id.exam_begin_time_tv, AppUtils.getOnlineDate(item.examStartDateTime!!))
        else
            helper.setText(R.id.exam_begin_time_tv, "")
        // For examStatus 2 the label is "查看成绩". For examStatus 0, when the first time check is
        // true, it is "未开始".
        when(item.examStatus){
            //已考完或可查看成绩
            1,2->{
                if (item.examStatus==1){
                    begin_exam_tv.text="已考完"
                    begin_exam_tv.setBackgroundResource(R.color.white)
                    begin_exam_tv.setTextColor(context.resources.getColor(R.color.colorPrimary))
                }else{
                    begin_exam_tv.text="查看成绩"
                    begin_exam_tv.setBackgroundResource(R.color.white)
                    begin_exam_tv.setTextColor(context.resources.getColor(R.color.colorPrimary))
                }
            }
            else->{
                // These checks also run when examStartDateTime is null or blank, and AppUtils
                // receives it as is. Only the "进入考试" and "进行中" labels get the themed background
                // and padding.
                if (AppUtils.compareTimeIsNotLessThanNow(item.examStartDateTime)){
                    begin_exam_tv.text="未开始"
                    begin_exam_tv.setBackgroundResource(R.color.white)
                    begin_exam_tv.setTextColor(context.resources.getColor(R.color.color_second_text))
                }else if (AppUtils.isInGoalFifteenMinutes(item.examStartDateTime)){
                    begin_exam_tv.text="进入考试"
                    begin_exam_tv.setBackgroundResource(R.drawable.bg_theme_c20)
                    begin_exam_tv.setPadding(20,5,20,5)
                    begin_exam_tv.setTextColor(context.resources.getColor(R.color.white))
                }else if (AppUtils.isInGoalFinishMinutes(item.examStartDateTime)){
                    begin_exam_tv.text="进行中"
                    begin_exam_tv.setBackgroundResource(R.drawable.bg_theme_c20)
                    begin_exam_tv.setPadding(20,5,20,5)
                    begin_exam_tv.setTextColor(context.resources.getColor(R.color.white))
                }else{
                    begin_exam_tv.text="已结束"
                    begin_exam_tv.setBackgroundResource(R.color.white)
                    begin_exam_tv.setTextColor(context.resources.getColor(R.color.color_second_text))
                }
            }
        }
        //点击考试内容
        cl_content.setOnClickListener {
            // The content area has no case for "已考完" or "查看成绩", so tapping it for a finished exam
            // does nothing. Only the button opens the score screen.
            when(begin_exam_tv.text.toString()){
                "未开始"->{
                    context?.showToast("考试未开始")
                    return@setOnClickListener
                }
                "已结束"->{
                    context?.showToast("考试已结束")
                    return@setOnClickListener
                }
                "进入考试","进行中"->{
                    // Both "进入考试" and "进行中" open TopicActivity for this paper. id and code must be
                    // non-null at tap time.
                    TopicActivity.newInstance(context, item.id!!, item.code!!)
                    return@setOnClickListener
                }
            }
        }
        begin_exam_tv.setOnClickListener {
            // This is the same dispatch as the content area, plus "查看成绩". "已考完" matches no case,
            // and the tap is ignored.
            when(begin_exam_tv.text.toString()){
                "未开始"->{
                    context?.showToast("考试未开始")
                    return@setOnClickListener
                }
                "已结束"->{
                    context?.showToast("考试已结束")
                    return@setOnClickListener
                }
                "查看成绩"->{
                    // MyExamScoreActivity is started without extras, so nothing about this paper
                    // is passed to it.
                    context.startActivity(Intent(context,MyExamScoreActivity::class.java))
                    return@setOnClickListener
                }
                "进入考试","进行中" ->{
                    TopicActivity.newInstance(context,item.id!! ,item.code!!)
                    return@setOnClickListener
                }
            }
        }

    }

}
