/*
 * Lists wrong-question groups, one row per paper with its name and count, and reports row taps to
 * an optional OnItemClickListener. Rows read mList at bind time, so the owner changes that list
 * and then notifies the adapter.
 */
package com.taldabex.examination.body.mine.wrongorcollect.wronglist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.module.WrongListInfo

/**
 * 错题本列表：每行一类（试卷）及其错题数，点击进入该类的错题
 */
class WrongListAdapter(
    private val mList: MutableList<WrongListInfo>,
    private val mType: String,
    private val mContext: Context
) : RecyclerView.Adapter<WrongListAdapter.ViewHolder>() {

    /**
     * Null until setItemClickListener is called; taps before then are ignored.
     */
    private var mItemClickListener: OnItemClickListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvNum: TextView = view.findViewById(R.id.tv_num)
    }

    interface OnItemClickListener {
        fun onItemClick(item: WrongListInfo)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_wrong_list, parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.tvName.text = item.paperName
        // A count of 3 is shown as "3题".
        holder.tvNum.text = "${item.count}题"
        holder.itemView.setOnClickListener {
            // Reports the item captured when the row was bound, so the row must be rebound after
            // the list changes for a tap to report the new item.
            mItemClickListener?.onItemClick(item)
        }
    }
}
