/*
 * Base list for choice options. It renders each option letter, colours it by that option's isCheck
 * flag, and routes every tap to onOptionClick with the row's position. mList is the caller's own
 * list, so flags set by subclasses change the question data, and the next bind shows them.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.exam

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.topic.module.SubQuestionsChoiceItem

/**
 * 选择题的选项列表（单选、多选、判断，及短文里的小题）：一行一个选项字母，选中的绿底白字；
 * 点击交给子类的 onOptionClick
 */
abstract class OptionAdapter(
    protected val mList: List<SubQuestionsChoiceItem>,
    private val mContext: Context
) : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvText: TextView = view.findViewById(R.id.tv_text)
    }

    abstract fun onOptionClick(position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_choice_question_item_other, parent, false))
    }

    /**
     * A question whose option list is null reaches here as an empty list and shows zero rows.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = mList[position]
        holder.tvText.text = option.option
        if (option.isCheck) {
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.write))
            holder.tvText.setBackgroundResource(R.drawable.bg_green_round_line_5dp)
        } else {
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.myTextColor))
            holder.tvText.setBackgroundResource(R.drawable.bg_black_round_line_5dp)
        }
        // The position is captured at bind time, so subclasses that change flags must notify for
        // the rows to rebind.
        holder.itemView.setOnClickListener { onOptionClick(position) }
    }
}
