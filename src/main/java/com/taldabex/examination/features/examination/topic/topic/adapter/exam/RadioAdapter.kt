package com.taldabex.examination.features.examination.topic.topic.adapter.exam

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.topic.module.PaperQuestionItem
import com.taldabex.examination.features.examination.topic.module.tidy.RadioInfo
import com.taldabex.examination.utils.BusUtils

/**
 * 单选题、判断题的选项：点一个选项即选中它（其余取消），并通过 onRadioClick 交给答题页记录答案
 */
class RadioAdapter(
    private val mPaperQuestionItem: PaperQuestionItem,
    private val mContext: Context
) : RecyclerView.Adapter<RadioAdapter.ViewHolder>() {

    private val mList = mPaperQuestionItem.item ?: emptyList()
    private var mItemClickListener: OnItemClickListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvText: TextView = view.findViewById(R.id.tv_text)
    }

    interface OnItemClickListener {
        fun onItemClick(getId: Int)
        fun onItemClick(questionInfo: TopicBankBean)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_choice_question_item_other, parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.tvText.text = item.option
        if (item.isCheck) {
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.write))
            holder.tvText.setBackgroundResource(R.drawable.bg_green_round_line_5dp)
        } else {
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.myTextColor))
            holder.tvText.setBackgroundResource(R.drawable.bg_black_round_line_5dp)
        }
        holder.itemView.setOnClickListener {
            for (i in mList.indices) {
                mList[i].setCheck(i == position)
            }
            notifyDataSetChanged()
            mItemClickListener?.onItemClick(position)
            val bundle = Bundle()
            bundle.putSerializable("RadioInfo", RadioInfo(mPaperQuestionItem, position))
            BusUtils.post("onRadioClick", bundle)
        }
    }
}
