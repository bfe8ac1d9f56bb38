/*
 * Binds one course row inside a question-bank package card: the course name and its paper count,
 * so a paperNum of 5 reads "共5套试卷". The value is joined by concatenation.
 */
package com.valmetec.zhuanshengben.module.ui.exam.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.exam.bean.QuestionBankListBean

class MyQuestionBankListInfoAdapter (data:ArrayList<QuestionBankListBean.CoursePaper>):
    BaseQuickAdapter<QuestionBankListBean.CoursePaper,BaseViewHolder>
        (R.layout.item_meal_question_bank_subject,data){
    override fun convert(
        helper: BaseViewHolder,
        item: QuestionBankListBean.CoursePaper
    ) {
        helper.setText(R.id.student_name_tv,item.courseName)
            .setText(R.id.question_bank_num_tv,"共"
            +item.paperNum+"套试卷")
    }

}
