/*
 * Multiple-choice options of a reading sub-question. A tap changes nothing here; it only forwards
 * the sub-question and position to the listener. The listener must flip the flag and refresh for
 * the tap to show, and with no listener taps are ignored.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.readexam

import android.content.Context
import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import com.taldabex.examination.features.examination.topic.topic.adapter.exam.OptionAdapter

/**
 * 短文多选小题的选项：选中状态记在选项上（点击时由 ReadingExamAdapter 切换）
 */
class ReadingCheckboxAdapter(
    private val mItem: SubQuestionsItem,
    mContext: Context
) : OptionAdapter(mItem.item ?: emptyList(), mContext) {

    private var mItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: SubQuestionsItem, position: Int)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }

    override fun onOptionClick(position: Int) {
        mItemClickListener?.onItemClick(mItem, position)
    }
}
