/*
 * Binds each monthly test result into a card with the student, month, total score and overall
 * rank. It then fills the card's inner vertical list with one row per subject through
 * MonthTestInfoAdapter. Each bind builds a fresh child adapter and layout manager.
 */
package com.valmetec.zhuanshengben.module.ui.exam.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.exam.bean.MonthTestBeanItem
import com.valmetec.zhuanshengben.module.ui.exam.bean.SubjectRank

class MonthTestAdapter (data:ArrayList<MonthTestBeanItem>):
    BaseQuickAdapter<MonthTestBeanItem,BaseViewHolder>(R.layout.item_my_month_test,data){
    override fun convert(
        helper: BaseViewHolder,
        item: MonthTestBeanItem
    ) {
        val rv=helper.getView<RecyclerView>(R.id.rv_course_list)
        helper.setText(R.id.student_name_tv,item.studentName)
            .setText(R.id.month_name_tv,item.yearMonthName)
            .setText(R.id.all_grade_tv,item.totalScore!!.toString())
            .setText(R.id.all_rank_tv,item.ranking!!.toString())
        val datas= arrayListOf<SubjectRank>()
        // subjectRank must be non-null. Its items are copied into a new list, which the child
        // adapter then holds.
        datas.addAll(item.subjectRank!!)
        val adapter= MonthTestInfoAdapter(datas)
        //设置为true，如果子项的宽高不会改变，可以提高性能
        rv.setHasFixedSize(true)
        //将嵌套滚动关闭
        rv.isNestedScrollingEnabled = false
        // 设置recyclerView的布局管理器
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter


    }
}
