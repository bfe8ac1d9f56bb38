/*
 * Binds each question-bank package card: the package name plus an inner vertical list of its
 * courses, built by MyQuestionBankListInfoAdapter. Tapping a course row opens ExamListTypeActivity
 * with that course's id under the "courseId" extra. Each bind replaces the inner list's adapter,
 * layout manager and click listener.
 */
package com.valmetec.zhuanshengben.module.ui.exam.adapter

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.exam.bean.QuestionBankListBean
import com.valmetec.zhuanshengben.module.ui.exam.view.ExamListTypeActivity

class MyQuestionBankListAdapter (data:ArrayList<QuestionBankListBean.ExamListBeanItem>):
    BaseQuickAdapter<QuestionBankListBean.ExamListBeanItem,BaseViewHolder>
        (R.layout.item_meal_question_bank_list,data){
    override fun convert(
        helper: BaseViewHolder,
        item: QuestionBankListBean.ExamListBeanItem
    ) {
        //项目名列表
        val rv=helper.getView<RecyclerView>(R.id.rv_plan_info_list)
        helper.setText(R.id.plan_name_tv,item.mealName)
        //获取项目名列表
        val datas= arrayListOf<QuestionBankListBean.CoursePaper>()
        // coursePapers must be non-null. Its items are copied into datas, which the click listener
        // below also reads.
        datas.addAll(item.coursePapers!!)
        val adapter= MyQuestionBankListInfoAdapter(datas)
        //设置为true，如果子项的宽高不会改变，可以提高性能
        rv.setHasFixedSize(true)
        //将嵌套滚动关闭
        rv.isNestedScrollingEnabled = false
        // 设置recyclerView的布局管理器
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
        // position comes from the child adapter, which was built from datas, so datas[position] is
        // the tapped course. context here is the outer adapter's.
        adapter.setOnItemClickListener { adapter, view, position ->
            context.startActivity(Intent(context,ExamListTypeActivity::class.java)
                .putExtra("courseId",datas[position].courseId))
        }

    }
}
