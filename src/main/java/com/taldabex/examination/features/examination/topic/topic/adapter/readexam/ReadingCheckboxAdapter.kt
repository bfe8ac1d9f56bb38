package com.taldabex.examination.features.examination.topic.topic.adapter.readexam

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem

/**
 * 短文多选小题的选项：选中状态记在选项上（点击时由 ReadingExamAdapter 切换）
 */
class ReadingCheckboxAdapter(
    private val mItem: SubQuestionsItem,
    private val mContext: Context
) : RecyclerView.Adapter<ReadingCheckboxAdapter.ViewHolder>() {

    private val mList = mItem.item ?: emptyList()
    private var mItemClickListener: OnItemClickListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvText: TextView = view.findViewById(R.id.tv_text)
    }

    interface OnItemClickListener {
        fun onItemClick(item: SubQuestionsItem, position: Int)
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
        val option = mList[position]
        holder.tvText.text = option.option
        if (option.isCheck) {
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.write))
            holder.tvText.setBackgroundResource(R.drawable.bg_green_round_line_5dp)
        } else {
            holder.tvText.setTextColor(ContextCompat.getColor(mContext, R.color.myTextColor))
            holder.tvText.setBackgroundResource(R.drawable.bg_black_round_line_5dp)
        }
        holder.itemView.setOnClickListener {
            mItemClickListener?.onItemClick(mItem, position)
        }
    }
}
