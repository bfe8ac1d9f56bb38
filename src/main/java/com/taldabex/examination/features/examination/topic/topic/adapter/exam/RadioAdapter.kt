/*
 * Single-choice and true/false options. A tap leaves exactly the tapped option checked and redraws
 * all rows. It then posts onRadioClick with a RadioInfo of the question and position, which
 * BusUtils delivers to getRadio.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.exam

import android.content.Context
import android.os.Bundle
import com.taldabex.examination.features.examination.topic.module.PaperQuestionItem
import com.taldabex.examination.features.examination.topic.module.tidy.RadioInfo
import com.taldabex.examination.utils.BusUtils

/**
 * 单选题、判断题的选项：点一个选项即选中它（其余取消），并通过 onRadioClick 交给答题页记录答案
 */
class RadioAdapter(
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
        for (i in mList.indices) {
            mList[i].setCheck(i == position)
        }
        // The whole list is refreshed because the previously checked row also changes. With A
        // checked, tapping C (position 2) clears A, checks C, and sends RadioInfo with 2.
        notifyDataSetChanged()
        mItemClickListener?.onItemClick(position)
        val bundle = Bundle()
        bundle.putSerializable("RadioInfo", RadioInfo(mPaperQuestionItem, position))
        BusUtils.post("onRadioClick", bundle)
    }
}
