/*
 * Shows each local image path in mUrls as a thumbnail with a delete button. The adapter holds no
 * logic of its own: both taps go to the listener together with mTopicList, so the receiver knows
 * which short-answer question the picture belongs to. This adapter never changes mUrls, so
 * removing a picture means the caller edits that list and notifies the adapter.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.pic

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.topic.module.tidy.TopicList
import java.io.File

/**
 * 简答题已添加的图片：点图片查看大图，点删除去掉这张
 */
class PicAdapter(
    private val mTopicList: TopicList,
    private val mUrls: MutableList<String>,
    private val mContext: Context
) : RecyclerView.Adapter<PicAdapter.ViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPic: ImageView = view.findViewById(R.id.iv_pic)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
    }

    interface OnItemClickListener {
        fun onPictureClick(mTopicList: TopicList, url: String)
        fun onDeletePicture(mTopicList: TopicList, url: String, position: Int)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_topic_pic, parent, false))
    }

    override fun getItemCount(): Int {
        return mUrls.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = mUrls[position]
        // Each path is read as a file on the device and wrapped as a file URI.
        holder.ivPic.setImageURI(Uri.fromFile(File(url)))
        holder.ivPic.setOnClickListener {
            mItemClickListener?.onPictureClick(mTopicList, url)
        }
        // The position passed on is the one from bind time. Without a listener, both taps do
        // nothing.
        holder.ivDelete.setOnClickListener {
            mItemClickListener?.onDeletePicture(mTopicList, url, position)
        }
    }
}
