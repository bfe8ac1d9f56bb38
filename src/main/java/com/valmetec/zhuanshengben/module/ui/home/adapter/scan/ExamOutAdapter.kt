/*
 * Shows a paper as one row per PaperInfoBeanItem, and each row holds an inner list of its
 * questions drawn by ScanExamAdapter.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.scan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.PaperInfoBeanItem

class ExamOutAdapter(data: ArrayList<PaperInfoBeanItem>?) :
    BaseQuickAdapter<PaperInfoBeanItem, BaseViewHolder>(R.layout.item_exam_out, data) {

    override fun convert(helper: BaseViewHolder, item: PaperInfoBeanItem) {

        val recyclerView: RecyclerView = helper.getView(R.id.topic_list_rv)
        // A new inner adapter is built on every bind, so a recycled row shows only the bound
        // item's questions; paperQuestionList must be non-null.
        val examOutAdapter = ScanExamAdapter(item.paperQuestionList!!)
        recyclerView.apply {
            setHasFixedSize(true)
            // The inner list does not scroll by itself and moves with the outer list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(recyclerView.context)
            adapter = examOutAdapter
        }

    }
}
