/*
 * Binds exam paper rows showing the paper name, the question count and a subject icon chosen from
 * paperTypeId.
 */
package com.valmetec.zhuanshengben.module.ui.exam.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.exam.bean.ExamListBean

class MyExamListInfoAdapter (data:ArrayList<ExamListBean.Row>):
    BaseQuickAdapter<ExamListBean.Row,BaseViewHolder>(R.layout.item_test_list,data){
    override fun convert(helper: BaseViewHolder, item: ExamListBean.Row) {
        helper.setText(R.id.student_name_tv,item.paperName)
        // questionNum is joined by string concatenation, not formatted, so a value of 30 reads
        // "共30道".
        helper.setText(R.id.question_bank_num_tv,"共"+item.questionNum+"道")
        // paperTypeId 1 to 4 pick the Chinese, math, English and computer icons. Any other value
        // shows the placeholder.
        when(item.paperTypeId){
            1->helper.setImageResource(R.id.exam_type_img,R.mipmap.icon_chinese_logo)
            2->helper.setImageResource(R.id.exam_type_img,R.mipmap.icon_math_logo)
            3->helper.setImageResource(R.id.exam_type_img,R.mipmap.icon_english_logo)
            4->helper.setImageResource(R.id.exam_type_img,R.mipmap.icon_computer_logo)
            else->helper.setImageResource(R.id.exam_type_img,R.mipmap.ic_placeholder_1_1)
        }
    }

}
