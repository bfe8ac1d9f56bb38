/*
 * Shows favourited questions as rows, each with the question title rendered from HTML, the paper
 * name and the time. The adapter reads mList on every bind, so the owner changes that list in
 * place and calls notifyDataSetChanged to refresh it.
 */
package com.taldabex.examination.body.mine.wrongorcollect.collectlist.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo

/**
 * 按时间排序的收藏：题目、所属试卷、收藏时间
 */
class CollectListAdapter(
    private val mList: List<DetailsInfo>,
    private val mContext: Context
) : RecyclerView.Adapter<CollectListAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvQuestion: TextView = view.findViewById(R.id.tv_question)
        val tvPaperName: TextView = view.findViewById(R.id.tv_paper_name)
        val tvTime: TextView = view.findViewById(R.id.tv_time)
        val tvDelete: TextView = view.findViewById(R.id.tv_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The same row layout
        // is used for the question rows that DetailsAdapter builds.
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_details_item, parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        // A null title becomes an empty string, so Html.fromHtml never receives null.
        holder.tvQuestion.text = Html.fromHtml(item.questionTitle ?: "")
        holder.tvPaperName.text = item.paperName
        holder.tvTime.text = item.createTime
        // 删除在收藏详情里做
        holder.tvDelete.visibility = View.GONE
    }
}
