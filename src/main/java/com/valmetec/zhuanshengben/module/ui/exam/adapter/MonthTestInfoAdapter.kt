/*
 * Binds one subject row of a monthly test card: the course name followed by a full-width colon,
 * then the score and the rank. score and ranking must be non-null or the bind throws.
 */
package com.valmetec.zhuanshengben.module.ui.exam.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.exam.bean.SubjectRank

class MonthTestInfoAdapter (data:ArrayList<SubjectRank>):
    BaseQuickAdapter<SubjectRank,BaseViewHolder>(R.layout.item_month_rank_info,data){
    override fun convert(helper: BaseViewHolder, item: SubjectRank) {
        helper.setText(R.id.course_name_tv,"${item.courseName}：")
            .setText(R.id.course_grade_tv,item.score!!.toString())
            .setText(R.id.course_rank_tv,item.ranking!!.toString())
    }

}
