/*
 * Lays out the wrong-question or favourites details as exactly two rows. Row 0 is the header with
 * the back button, title, total and one chip per question type; row 1 lists every question in
 * mItemInfo.mDetailsList. Both rows read the shared ItemInfo at bind time, so the owner refreshes
 * the screen by changing that object and notifying the adapter. Chip taps and delete taps are not
 * handled here: they are posted on BusUtils as "detailsType" and "detailsDelete" for any
 * registered subscriber.
 */
package com.taldabex.examination.body.mine.wrongorcollect.details.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.body.mine.wrongorcollect.details.module.ItemInfo
import com.taldabex.examination.utils.BusUtils

/**
 * 错题 / 收藏详情：第 0 项是标题、总题数与题型（点题型通过 detailsType 切换），
 * 第 1 项是该题型下的题目（点删除通过 detailsDelete 删除）
 */
class DetailsAdapter(
    private val mItemInfo: ItemInfo,
    private val courseId: String?,
    private val paperId: String?,
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives back-button taps from the header; while it is null, those taps do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    //当前选中的题型 id，默认第一个
    private var mSelectType: String? = null

    interface OnItemClickListener {
        fun onBackItemClick()
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }

    inner class HeadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivBack: ImageView = view.findViewById(R.id.iv_back)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvNum: TextView = view.findViewById(R.id.tv_num)
        val llType: LinearLayout = view.findViewById(R.id.ll_type)
    }

    inner class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llDetails: LinearLayout = view.findViewById(R.id.ll_details)
    }

    override fun getItemCount(): Int {
        // Fixed at two because the view type equals the position: 0 is the header and 1 is the
        // list.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return if (viewType == 0) {
            HeadViewHolder(inflater.inflate(R.layout.adapter_details_head, parent, false))
        } else {
            ListViewHolder(inflater.inflate(R.layout.adapter_details_list, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val inflater = LayoutInflater.from(mContext)
        if (holder is HeadViewHolder) {
            // Set again on every bind, so the latest listener passed to setItemClickListener is
            // the one used.
            holder.ivBack.setOnClickListener { mItemClickListener?.onBackItemClick() }
            holder.tvTitle.text = mItemInfo.type
            holder.tvNum.text = "共${mItemInfo.num}题"
            holder.llType.removeAllViews()
            // Keeps the selection valid. If no type matches mSelectType, including the initial
            // null, the first type is selected: with types A and B and nothing chosen, A is
            // highlighted. An empty type list leaves mSelectType null, and no chip is highlighted.
            if (mItemInfo.mTypeList.none { it.questionTypeId == mSelectType }) {
                mSelectType = mItemInfo.mTypeList.firstOrNull()?.questionTypeId
            }
            for (typeInfo in mItemInfo.mTypeList) {
                val view = inflater.inflate(R.layout.adapter_tag_text, holder.llType, false)
                val tvText = view.findViewById<TextView>(R.id.tv_text)
                tvText.text = "${typeInfo.questionTypeName}(${typeInfo.count})"
                if (typeInfo.questionTypeId == mSelectType) {
                    tvText.setTextColor(ContextCompat.getColor(mContext, R.color.write))
                    tvText.setBackgroundResource(R.drawable.bg_green_round_line_5dp)
                } else {
                    tvText.setTextColor(ContextCompat.getColor(mContext, R.color.myTextColor))
                    tvText.setBackgroundResource(R.drawable.bg_black_round_line_5dp)
                }
                view.setOnClickListener {
                    mSelectType = typeInfo.questionTypeId
                    // Rebinds only the header to move the highlight; row 1 is not rebound by this
                    // tap.
                    notifyItemChanged(0)
                    // Sends the chosen type id on the bus so that a registered subscriber can
                    // react to the new type.
                    BusUtils.post("detailsType", typeInfo.questionTypeId)
                }
                holder.llType.addView(view)
            }
        } else if (holder is ListViewHolder) {
            // Cleared before rebuilding so each bind shows the current list exactly once.
            holder.llDetails.removeAllViews()
            for (info in mItemInfo.mDetailsList) {
                val view = inflater.inflate(R.layout.adapter_details_item, holder.llDetails, false)
                view.findViewById<TextView>(R.id.tv_question).text = Html.fromHtml(info.questionTitle ?: "")
                view.findViewById<TextView>(R.id.tv_paper_name).text = info.paperName
                view.findViewById<TextView>(R.id.tv_time).text = info.createTime
                view.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                    // Posts the question's itemId; this adapter removes nothing itself.
                    BusUtils.post("detailsDelete", info.itemId)
                }
                holder.llDetails.addView(view)
            }
        }
    }
}
