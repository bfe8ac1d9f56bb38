/*
 * Fills one grid section of the answer card with numbered cells for a question type's ids. The
 * cell whose id matches the current question in mDetailsInfo is highlighted. A tap does nothing
 * locally: it posts two bus events, first closing the card and then asking a subscriber to jump to
 * that id.
 */
package com.taldabex.examination.features.examination.topic.choicequestion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.question.details.module.DetailsInfo
import com.taldabex.examination.utils.BusUtils

/**
 * 答题卡里一个题型的题号（短文题的小题见 ChoiceQuestionReadItemAdapter）：点题号关闭答题卡并跳到该题
 */
class ChoiceQuestionItemAdapter(
    private val mIds: List<String>,
    private val mDetailsInfo: DetailsInfo?,
    private val mContext: Context
) : RecyclerView.Adapter<ChoiceQuestionItemAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvText: TextView = view.findViewById(R.id.tv_text)
    }

    override fun getItemCount(): Int {
        return mIds.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_choice_question_item_other, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = mIds[position]
        // The label is the 1-based position within this section, not the id, so ids [a, b, c] show
        // 1, 2, 3.
        holder.tvText.text = (position + 1).toString()
        // 当前所在的题高亮
        if (mDetailsInfo != null && mDetailsInfo.id == id) {
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.write))
            holder.tvText.setBackgroundResource(R.drawable.bg_green_round_line_5dp)
        } else {
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.myTextColor))
            holder.tvText.setBackgroundResource(R.drawable.bg_black_round_line_5dp)
        }
        // The close event goes out before the jump event. Both go through BusUtils, so only
        // registered objects with the matching method react.
        holder.itemView.setOnClickListener {
            BusUtils.post("ChoiceQuestionFragment")
            BusUtils.post("choiceQuestionOther", id)
        }
    }
}
