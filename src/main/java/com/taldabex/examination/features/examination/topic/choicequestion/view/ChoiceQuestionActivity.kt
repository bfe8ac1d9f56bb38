/*
 * Shows the answer card as a vertical stack of titled sections, each a six-column grid of question
 * numbers, built once in onCreate from intent extras. The two newInstance overloads choose the
 * source. The answer page passes its topic list plus the parallel answer list, and the paper
 * details page passes its details list. onCreate checks for the topic list first. Every cell
 * reports taps through BusUtils, and this activity registers itself so a tap can close it through
 * getFinish.
 */
package com.taldabex.examination.features.examination.topic.choicequestion.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.common.common.module.BaseActivity
import com.taldabex.examination.features.examination.question.details.module.DetailsInfo
import com.taldabex.examination.features.examination.question.details.module.QuestionPaperDetailsInfo
import com.taldabex.examination.features.examination.topic.choicequestion.adapter.ChoiceQuestionItemAdapter
import com.taldabex.examination.features.examination.topic.choicequestion.adapter.ChoiceQuestionReadItemAdapter
import com.taldabex.examination.features.examination.topic.module.ExamItem
import com.taldabex.examination.features.examination.topic.module.ExamList
import com.taldabex.examination.features.examination.topic.module.TopicItem
import com.taldabex.examination.utils.BusUtils
import com.taldabex.examination.utils.ThirdUtils

/**
 * 答题卡：按题型列出题号（短文题列出小题），当前题高亮；点题号回到答题页 / 试卷详情的该题
 */
class ChoiceQuestionActivity : BaseActivity() {

    companion object {
        private const val EXAM_LIST = "examList"
        private const val PAPER_LIST = "paperList"
        private const val DETAILS_LIST = "detailsList"
        private const val DETAILS_INFO = "detailsInfo"

        /**
         * 答题页的答题卡
         */
        fun newInstance(context: Context, examList: MutableList<ExamList>, paperList: MutableList<TopicItem>, detailsInfo: DetailsInfo) {
            // The lists are copied into ArrayList because putExtra needs a Serializable type.
            context.startActivity(
                Intent(context, ChoiceQuestionActivity::class.java)
                    .putExtra(EXAM_LIST, ArrayList(examList))
                    .putExtra(PAPER_LIST, ArrayList(paperList))
                    .putExtra(DETAILS_INFO, detailsInfo)
            )
        }

        /**
         * 试卷详情的答题卡
         */
        fun newInstance(context: Context, list: MutableList<QuestionPaperDetailsInfo>, detailsInfo: DetailsInfo) {
            context.startActivity(
                Intent(context, ChoiceQuestionActivity::class.java)
                    .putExtra(DETAILS_LIST, ArrayList(list))
                    .putExtra(DETAILS_INFO, detailsInfo)
            )
        }
    }

    /**
     * Needed because the Serializable extras are cast to generic ArrayList types, which cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choice_question)
        ThirdUtils.addMarginTopEqualStatusBarHeight(findViewById<LinearLayout>(R.id.ll_title))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // May be null; the adapters then highlight nothing.
        val detailsInfo = intent.getSerializableExtra(DETAILS_INFO) as DetailsInfo?
        val container = findViewById<LinearLayout>(R.id.ll_choice)
        // Whether the topic list is present decides the mode. When it is absent, the details list
        // must be present, because that cast is not nullable.
        val paperList = intent.getSerializableExtra(PAPER_LIST) as ArrayList<TopicItem>?
        if (paperList != null) {
            // Indexed in step with paperList: examList[i] holds the answers for topic i, and its
            // j-th entry holds the answers for question j.
            val examList = intent.getSerializableExtra(EXAM_LIST) as ArrayList<ExamList>
            for (i in paperList.indices) {
                val topic = paperList[i]
                // A reading comprehension topic named Reading with 2 passages gives two sections,
                // Reading（1） and Reading（2）, each listing its sub-questions. Any other template
                // gives one section of question ids.
                if (topic.template == "reading_comprehension") {
                    // 短文题每道题一组，列出它的小题
                    for (j in topic.paperQuestionList.indices) {
                        // A missing answer entry at any level falls back to an empty list, so a
                        // shape mismatch between the two lists does not throw here.
                        val examItems: MutableList<ExamItem> =
                            examList.getOrNull(i)?.examAppQuestionBoList?.getOrNull(j)?.examAppSecondaryQuestionBoList ?: mutableListOf()
                        addSection(
                            container, "${topic.questionTypeName}（${j + 1}）",
                            ChoiceQuestionReadItemAdapter(topic.paperQuestionList[j].examPaperSecondaryQuestionList, examItems, detailsInfo, this)
                        )
                    }
                } else {
                    addSection(container, topic.questionTypeName, ChoiceQuestionItemAdapter(topic.paperQuestionList.map { it.id }, detailsInfo, this))
                }
            }
        } else {
            val list = intent.getSerializableExtra(DETAILS_LIST) as ArrayList<QuestionPaperDetailsInfo>
            for (info in list) {
                addSection(container, info.questionTypeName, ChoiceQuestionItemAdapter(info.paperQuestionList.map { it.id }, detailsInfo, this))
            }
        }
    }

    /**
     * Inflates one section without attaching it, so the container's layout params apply, then sets
     * its title and gives the grid six columns. For example, 14 ids fill rows of 6, 6 and 2.
     */
    private fun addSection(container: LinearLayout, title: String, adapter: RecyclerView.Adapter<*>) {
        val view = LayoutInflater.from(this).inflate(R.layout.adapter_choice_question, container, false)
        view.findViewById<TextView>(R.id.tv_type_name).text = title
        view.findViewById<RecyclerView>(R.id.recycler_choice_item).apply {
            layoutManager = GridLayoutManager(context, 6)
            this.adapter = adapter
        }
        container.addView(view)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart so taps can reach getFinish. register ignores duplicates, so
        // repeated starts add this activity only once, and it stays registered until onDestroy.
        BusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    /**
     * 点了答题卡上的题号：关闭答题卡
     */
    fun getFinish() {
        // Public and parameterless because BusUtils finds it by reflection when the tag
        // ChoiceQuestionFragment is posted with no argument.
        finish()
    }
}
