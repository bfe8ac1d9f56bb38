/*
 * Single-choice options of a reading sub-question. A tap only forwards the sub-question and
 * position to the listener, and the selection is applied through setSelectPosition.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.readexam

import android.content.Context
import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import com.taldabex.examination.features.examination.topic.topic.adapter.exam.OptionAdapter

/**
 * 短文单选小题的选项：选中位置由 setSelectPosition 设置
 */
class ReadingRadioAdapter(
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

    /**
     * 选中第 position 个选项（其余取消），记在选项上，重新绑定时仍显示选中
     */
    fun setSelectPosition(position: Int) {
        // Does not notify, so the caller must redraw. Position 1 of A, B, C, D leaves only B
        // checked; a position outside the list, such as -1, clears every option.
        for (i in mList.indices) {
            mList[i].setCheck(i == position)
        }
    }

    override fun onOptionClick(position: Int) {
        mItemClickListener?.onItemClick(mItem, position)
    }
}
