/*
 * Shows the paper's questions as a horizontal pager over the host QuestionPaperDetailsActivity's
 * mQuestionDetails list. When a scroll settles, it stores the visible position in mIndex and tells
 * the activity whether that question has wrong and favourite marks. getDetailsIndex and
 * getDetailsInfo give callers the current question. The host must be a
 * QuestionPaperDetailsActivity, because every access casts activity with as.
 */
package com.taldabex.examination.features.examination.question.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.R
import com.taldabex.examination.features.examination.question.details.adapter.QuestionDetailsAdapter
import com.taldabex.examination.features.examination.question.details.module.DetailsInfo
import com.taldabex.examination.utils.BusUtils

/**
 * 试卷详情：横向一页一题，翻到哪题，标题栏的错题 / 收藏图标就显示哪题的状态
 */
class QuestionPaperDetailsFragment : Fragment() {

    //当前题的位置
    private var mIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_question_paper_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detailsActivity = activity as QuestionPaperDetailsActivity
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_question_details)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = QuestionDetailsAdapter(detailsActivity.mQuestionDetails, requireContext())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstVisibleItemPosition returns -1 when nothing is shown, and the check
                    // below skips that case.
                    val pos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (pos >= 0) {
                        mIndex = pos
                        showChoice()
                    }
                }
            }
        })
        // The snap helper settles each fling on a single page, so the first visible item is the
        // question on screen.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    override fun onStart() {
        super.onStart()
        // The fragment stays registered on the bus from onStart until onDestroy.
        BusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    fun getDetailsIndex(): Int {
        return mIndex
    }

    fun getDetailsInfo(): DetailsInfo {
        val item = (activity as QuestionPaperDetailsActivity).mQuestionDetails[mIndex]
        // Builds the current question's type name and paperQuestionList id, with a null childId.
        // mIndex must be a valid index into mQuestionDetails.
        return DetailsInfo(item.questionTypeName, item.paperQuestionList.id, null)
    }

    /**
     * 答题卡上选了某题：滚动到该题
     */
    fun getChoiceQuestionOther(param: String) {
        val list = (activity as QuestionPaperDetailsActivity).mQuestionDetails
        for (i in list.indices) {
            // Matches by paperQuestionList.id. For example, a param equal to the id at index 4
            // scrolls to the fifth page.
            if (list[i].paperQuestionList.id == param) {
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_question_details)
                val scroller = object : LinearSmoothScroller(recyclerView.context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                scroller.targetPosition = i
                // startSmoothScroll animates to targetPosition instead of jumping there.
                recyclerView.layoutManager!!.startSmoothScroll(scroller)
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    QuestionPaperDetailsFragmentGlobalLayoutListener(recyclerView, this, scroller, i, 0)
                )
            }
        }
    }

    /**
     * 按当前题的错题数、收藏数切换标题栏图标
     */
    private fun showChoice() {
        val detailsActivity = activity as QuestionPaperDetailsActivity
        val question = detailsActivity.mQuestionDetails[mIndex].paperQuestionList
        // A count counts as marked only when it is not null, not blank and not "0". For example,
        // "2" turns the icon on, while "0" or null turns it off.
        detailsActivity.getChoice("error", !question.mistakesCount.isNullOrBlank() && question.mistakesCount != "0")
        detailsActivity.getChoice("collect", !question.collectCount.isNullOrBlank() && question.collectCount != "0")
    }
}
