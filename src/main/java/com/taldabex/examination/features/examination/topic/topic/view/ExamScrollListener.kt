/*
 * When a swipe on the answer page settles, it tells the fragment which question is now shown,
 * through getChoiceQuestion, so the answer card can highlight it. It also hides the keyboard. It
 * acts only at SCROLL_STATE_IDLE, once per settle.
 */
package com.taldabex.examination.features.examination.topic.topic.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.features.examination.question.details.module.DetailsInfo

/**
 * 答题页翻页停下后：把当前题记为答题卡要高亮的题，并收起键盘
 */
class ExamScrollListener(
    recyclerView: RecyclerView,
    private val mView: View,
    private val mFragment: TopicFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // An empty list returns NO_POSITION (-1) and stops here. Otherwise the position indexes
        // the activity's mTopicList, one entry per page.
        val pos = layoutManager.findFirstVisibleItemPosition()
        if (pos < 0) return
        val item = mFragment.activity.mTopicList[pos]
        // 短文题默认第一道小题
        val childId = if (item.template == "reading_comprehension") {
            // A reading page with no sub-questions gives a null child id.
            item.paperQuestionList.examPaperSecondaryQuestionList.firstOrNull()?.id
        } else {
            null
        }
        val bundle = Bundle().apply {
            putSerializable("DetailsInfo", DetailsInfo(item.questionTypeName, item.paperQuestionList.id, childId))
        }
        mFragment.getChoiceQuestion(bundle)
        // Uses mView's window token, so a keyboard left open on a short-answer page closes.
        val imm = mView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mView.windowToken, 0)
    }
}
