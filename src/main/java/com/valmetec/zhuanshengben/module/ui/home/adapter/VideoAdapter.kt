/*
 * Lists VideoListInfo entries with a plain RecyclerView.Adapter, inflating adapter_video for each
 * holder and writing only the title. mList is kept by reference and getItemCount reads its size,
 * so callers that change the list must notify the adapter.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo

class VideoAdapter(
    private val mList: List<VideoListInfo>,
    private val mContext: Context
) :
    RecyclerView.Adapter<VideoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.adapter_video, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = mList[position]
        holder.tvTitle.text = "${info.title}"
    }

    /**
     * tvTitle is looked up once when the holder is created, so each bind only sets text.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView
        init {
            tvTitle = view.findViewById(R.id.tv_title)
        }
    }
}
