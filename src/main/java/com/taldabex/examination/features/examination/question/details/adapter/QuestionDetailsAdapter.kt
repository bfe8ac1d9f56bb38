/*
 * Binds one question per row from a QuestionDetailsItem: the type label, the position out of the
 * total, the question HTML in a WebView, and the correct and own answers. A question with no
 * secondary questions is shown directly. Otherwise its material and all its secondary questions
 * are merged into one HTML page, and the answers are numbered line by line.
 */
package com.taldabex.examination.features.examination.question.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.question.details.module.QuestionDetailsItem
import com.taldabex.examination.utils.ThirdUtils

/**
 * 试卷详情每页一道题：题目、正确答案、自己的答案（短文题按小题列出）
 */
class QuestionDetailsAdapter(
    private val mList: List<QuestionDetailsItem>,
    private val mContext: Context
) : RecyclerView.Adapter<QuestionDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTopicType: TextView = view.findViewById(R.id.tv_topic_type)
        val tvTopicNumber: TextView = view.findViewById(R.id.tv_topic_number)
        val wvTopic: WebView = view.findViewById(R.id.wv_topic)
        val tvAnswer: TextView = view.findViewById(R.id.tv_answer)
        val tvStuAnswer: TextView = view.findViewById(R.id.tv_stu_answer)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_question_details, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        val question = item.paperQuestionList
        holder.tvTopicType.text = "【" + item.questionTypeName + "】"
        // Positions start at zero, so position 0 of 20 shows "1/20".
        holder.tvTopicNumber.text = "${position + 1}/${mList.size}"
        val subList = question.examPaperSecondaryQuestionList
        if (subList.isEmpty()) {
            // Each bind reloads the WebView because view holders are reused across questions.
            ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(null, question.webview ?: "", "text/html", "utf-8", null)
            holder.tvAnswer.text = "正确答案：${question.answer ?: ""}"
            // A null or blank own answer is shown as 未作答.
            holder.tvStuAnswer.text = "我的答案：${if (question.stuAnswer.isNullOrBlank()) "未作答" else question.stuAnswer}"
        } else {
            // 短文题：材料后接各小题，答案逐题列出
            val html = StringBuilder(question.webview ?: "")
            val answer = StringBuilder("正确答案：")
            val stuAnswer = StringBuilder("我的答案：")
            for (i in subList.indices) {
                html.append("<p>").append(i + 1).append(". </p>").append(subList[i].webview ?: "")
                answer.append("\n").append(i + 1).append(". ").append(subList[i].answer ?: "")
                stuAnswer.append("\n").append(i + 1).append(". ")
                    .append(if (subList[i].stuAnswer.isNullOrBlank()) "未作答" else subList[i].stuAnswer)
            }
            // Loaded as UTF-8 HTML with no base URL.
            ThirdUtils.getWebView(holder.wvTopic).loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null)
            holder.tvAnswer.text = answer
            holder.tvStuAnswer.text = stuAnswer
        }
    }
}
