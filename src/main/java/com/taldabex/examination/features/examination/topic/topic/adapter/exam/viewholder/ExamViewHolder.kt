/*
 * Holders for the answer page, one sealed subclass per question kind, so an adapter can switch
 * over them exhaustively. The base class looks up the type label, number and stem WebView. Every
 * layout used with any subclass must therefore contain those three ids, because a missing view
 * makes the non-null property throw while the holder is built.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.exam.viewholder

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.examination.R
import com.taldabex.examination.features.examination.topic.topic.adapter.pic.PicAdapter

import java.util.ArrayList

/**
 * 答题页每一页的 holder，按题型区分；题型、题号、题干每种都有
 */
sealed class ExamViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTopicType: TextView = view.findViewById(R.id.tv_topic_type)
    val tvTopicNumber: TextView = view.findViewById(R.id.tv_topic_number)
    val wvTopic: WebView = view.findViewById(R.id.wv_topic)

    /**
     * 选择题（单选、判断）
     */
    class RadioChooseViewHolder(view: View) : ExamViewHolder(view) {
        val recyclerTopicRadio: RecyclerView = view.findViewById(R.id.recycle_topic_radio_answer)
    }

    /**
     * 选择（多选）
     */
    class CheckboxChooseViewHolder(view: View) : ExamViewHolder(view) {
        /**
         * Both choice holders read the same id, so the single-choice and multiple-choice layouts
         * share the option list view.
         */
        val recyclerTopicRadio: RecyclerView = view.findViewById(R.id.recycle_topic_radio_answer)
    }

    /**
     * 短文题（阅读理解）：小题在 recycleTopicExamReading 里横向翻页
     */
    class ReadingComprehensionViewHolder(view: View) : ExamViewHolder(view) {
        val recycleTopicExamReading: RecyclerView = view.findViewById(R.id.recycle_topic_exam_reading)
    }

    /**
     * 简答题
     */
    class ShortAnswerViewHolder(view: View) : ExamViewHolder(view) {
        val etText: EditText = view.findViewById(R.id.et_text)
        val recycleSimplePic: RecyclerView = view.findViewById(R.id.recycle_simple_pic)
        val tvUpload: TextView = view.findViewById(R.id.tv_upload)
        /**
         * 已添加图片的本地路径，属于 holder
         */
        val mUrls: MutableList<String> = ArrayList<String>()
        /**
         * Must be assigned before first use; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mPicAdapter: PicAdapter
    }
}
