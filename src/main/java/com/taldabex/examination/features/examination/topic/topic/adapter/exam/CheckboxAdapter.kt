/*
 * Multiple-choice options for one question. A tap flips that option's flag in the question's own
 * option list and redraws the row. It then posts onCheckboxClick with the whole question in a
 * Bundle under PaperQuestionItem, which BusUtils delivers to getCheckbox.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.exam

import android.content.Context
import android.os.Bundle
import com.taldabex.examination.features.examination.topic.module.PaperQuestionItem
import com.taldabex.examination.utils.BusUtils

/**
 * 多选题的选项：点一下选中、再点取消，并通过 onCheckboxClick 把整题交给答题页拼出答案
 */
class CheckboxAdapter(
    private val mPaperQuestionItem: PaperQuestionItem,
    mContext: Context
) : OptionAdapter(mPaperQuestionItem.item ?: emptyList(), mContext) {

    private var mItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(getId: Int)
        fun onItemClick(questionInfo: TopicBankBean)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }

    override fun onOptionClick(position: Int) {
        val item = mList[position]
        // With options [A, B, C] and A checked, tapping B leaves both A and B checked; tapping A
        // again unchecks it.
        item.setCheck(!item.isCheck)
        notifyItemChanged(position)
        mItemClickListener?.onItemClick(position)
        val bundle = Bundle()
        bundle.putSerializable("PaperQuestionItem", mPaperQuestionItem)
        BusUtils.post("onCheckboxClick", bundle)
    }
}
