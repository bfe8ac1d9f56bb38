/*
 * Thumbnails for the images of one reading short-answer sub-question. Tapping an image opens the
 * preview directly. Delete is not handled here: it posts readPicDelete with a ReadingShortInfo of
 * the sub-question, path and row position, which BusUtils delivers to getDeleteReadPic. This
 * adapter never changes mUrls, so the receiver has to remove the path from that list and notify
 * for the row to disappear.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.readexam

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import com.taldabex.examination.features.examination.topic.module.tidy.ReadingShortInfo
import com.taldabex.examination.utils.BusUtils
import com.taldabex.examination.utils.ImagePreviewUtils
import java.io.File

/**
 * 短文简答小题已添加的图片：点图片查看大图，点删除通过 readPicDelete 交给答题页删除
 */
class ReadingTopicSimpleAdapter(
    private val mItem: SubQuestionsItem,
    private val mUrls: MutableList<String>,
    private val mContext: Context
) : RecyclerView.Adapter<ReadingTopicSimpleAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPic: ImageView = view.findViewById(R.id.iv_pic)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_topic_pic, parent, false))
    }

    override fun getItemCount(): Int {
        return mUrls.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = mUrls[position]
        holder.ivPic.setImageURI(Uri.fromFile(File(url)))
        holder.ivPic.setOnClickListener {
            ImagePreviewUtils.largerView(mContext, url)
        }
        holder.ivDelete.setOnClickListener {
            val bundle = Bundle()
            // Posted as a Bundle, so the receiving method must accept a Bundle argument; BusUtils
            // skips methods whose parameter type does not match.
            bundle.putSerializable("ReadingPicInfo", ReadingShortInfo(mItem, url, position))
            BusUtils.post("readPicDelete", bundle)
        }
    }
}
