/*
 * Binds each online exam record into a card with the student, exam date, paper name, duration in
 * minutes, grade and rank. Tapping the card's exam-type area opens QuestionPaperDetailsActivity
 * for that record.
 */
package com.valmetec.zhuanshengben.module.ui.exam.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.module.ui.exam.bean.OnlineMonthBeanItem
import com.taldabex.examination.features.examination.question.details.view.QuestionPaperDetailsActivity

class OnlineExamAdapter(data:ArrayList<OnlineMonthBeanItem>):
    BaseQuickAdapter<OnlineMonthBeanItem,BaseViewHolder>(R.layout.item_my_online_exam,data){
    override fun convert(
        helper: BaseViewHolder,
        item: OnlineMonthBeanItem
    ) {
        val cl_exam_type=helper.getView<ConstraintLayout>(R.id.cl_exam_type)
        helper.setText(R.id.student_name_tv,item.studentName)
            .setText(R.id.month_name_tv,AppUtils.getOnlineDate(item.examStartDateTime))
            .setText(R.id.exam_name_tv,item.paperName)
            .setText(R.id.exam_time_tv,"考试时长："+item.duration+"分钟")
        // Grade and rank are shown when present. A null value clears the field.
        helper.setText(R.id.all_grade_tv, item.totalGrade?.toString() ?: "")
        helper.setText(R.id.all_rank_tv, item.totalNum?.toString() ?: "")
        // The listener captures this item, so each rebind replaces it. recordDetailId must be
        // non-null at tap time, or the click throws.
        cl_exam_type.setOnClickListener {
            QuestionPaperDetailsActivity.
                newInstance(context,item.recordDetailId!!,"")
        }
    }

}
