/*
 * Holds the views for each question layout in the reading exam list, with one RecyclerView holder
 * subclass each for single-choice, multiple-choice and short-answer questions. Each holder looks
 * up its views once, when it is built, so later binding only reads these fields. The short-answer
 * holder also keeps a list of URL strings and an adapter field for its picture list.
 */
package com.taldabex.examination.features.examination.topic.topic.adapter.readexam.viewholder

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.examination.R
import com.taldabex.examination.features.examination.topic.topic.adapter.readexam.ReadingTopicSimpleAdapter

import java.util.ArrayList

/**
 * Sealed, so every direct subclass lives in this module and package, and an adapter can branch on
 * the holder type with `when`.
 */
sealed class ReadingExamViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * 选择题（单选）
     */
    class RadioChooseViewHolder(view: View) : ReadingExamViewHolder(view) {
        /**
         * Each field is read through findViewById while the holder is being built. If the inflated
         * layout lacks an ID, the non-null property check throws right away.
         */
        val tvTopicType: TextView = view.findViewById(R.id.tv_topic_type)
        val tvTopicNumber: TextView = view.findViewById(R.id.tv_topic_number)
        val wvTopic: WebView = view.findViewById(R.id.wv_topic)
        val lastTopicTv: TextView = view.findViewById(R.id.last_topic_tv)
        val nextTopicTv: TextView = view.findViewById(R.id.next_topic_tv)
        /**
         * Both choice holders look up the same IDs, including recycle_topic_radio_answer, so the
         * single-choice and multiple-choice layouts must each define them.
         */
        val recyclerTopicRadio: RecyclerView = view.findViewById(R.id.recycle_topic_radio_answer)
    }

    /**
    *选择（多选）
    */
    class CheckboxChooseViewHolder(view: View) : ReadingExamViewHolder(view) {
        val tvTopicType: TextView = view.findViewById(R.id.tv_topic_type)
        val tvTopicNumber: TextView = view.findViewById(R.id.tv_topic_number)
        val lastTopicTv: TextView = view.findViewById(R.id.last_topic_tv)
        val nextTopicTv: TextView = view.findViewById(R.id.next_topic_tv)
        val wvTopic: WebView = view.findViewById(R.id.wv_topic)
        val recyclerTopicRadio: RecyclerView = view.findViewById(R.id.recycle_topic_radio_answer)
    }

    /**
     * 简答题
     */
    class ShortAnswerViewHolder(view: View) : ReadingExamViewHolder(view) {
        val tvTopicType: TextView = view.findViewById(R.id.tv_topic_type)
        val tvTopicNumber: TextView = view.findViewById(R.id.tv_topic_number)
        val wvTopic: WebView = view.findViewById(R.id.wv_topic)
        val etText: EditText = view.findViewById(R.id.et_text)
        val recycleSimplePic: RecyclerView = view.findViewById(R.id.recycle_simple_pic)
        val tvUpload: TextView = view.findViewById(R.id.tv_upload)
        val lastTopicTv: TextView = view.findViewById(R.id.last_topic_tv)
        val nextTopicTv: TextView = view.findViewById(R.id.next_topic_tv)
        /**
         * This list belongs to the holder, not to a position, so its contents stay when
         * RecyclerView recycles the holder for another question.
         */
        val mUrls: MutableList<String> = ArrayList<String>()
        /**
         * Must be assigned before it is first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mReadingTopicSimpleAdapter: ReadingTopicSimpleAdapter
    }



}
