/*
 * Shows each sub-question as a numbered tile and posts bus events when a tile is tapped. Each bind
 * resets the tile to the default style, then highlights it only if its id equals the details'
 * childId. With null details, no tile is highlighted.
 */
package com.taldabex.examination.features.examination.topic.choicequestion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.examination.R
import com.taldabex.examination.features.examination.question.details.module.DetailsInfo
import com.taldabex.examination.features.examination.topic.module.ExamItem
import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import com.taldabex.examination.utils.BusUtils

/**
 * 选择题 适配器 item
 */
class ChoiceQuestionReadItemAdapter(
    private val mList: List<SubQuestionsItem>,
    private val mExamList: MutableList<ExamItem>,
    private val mDetailsInfo: DetailsInfo?,
    private val mContext: Context
) : RecyclerView.Adapter<ChoiceQuestionReadItemAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvText: TextView = view.findViewById(R.id.tv_text)
    }

    override fun getItemCount(): Int {
        // There is one tile per sub-question, so an empty list shows none.
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_choice_question_item_other, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        // Labels count from one: position 0 shows "1" and position 4 shows "5".
        holder.tvText.text = (position + 1).toString()
        // The default colour and outline are set on every bind so that a recycled holder
        // highlighted for another position loses its green style.
        holder.tvText.setTextColor(mContext.resources.getColor(R.color.myTextColor))
        holder.tvText.setBackgroundResource(R.drawable.bg_black_round_line_5dp)
        // Highlight the sub-question that is currently shown in the details
        if (mDetailsInfo != null && mDetailsInfo.childId == item.id) {
            holder.tvText.setTextColor(mContext.resources.getColor(R.color.write))
            holder.tvText.setBackgroundResource(R.drawable.bg_green_round_line_5dp)
        }
        holder.itemView.setOnClickListener {
            // Each tap posts this event with no payload, then posts the tapped sub-question's id
            // under "choiceQuestionRead".
            BusUtils.post("ChoiceQuestionFragment")
            BusUtils.post("choiceQuestionRead",item.id)
        }

    }

}
