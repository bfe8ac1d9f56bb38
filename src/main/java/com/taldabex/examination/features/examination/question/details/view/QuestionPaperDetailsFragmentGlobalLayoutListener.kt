/*
 * A one-time layout listener for the question list. On the first global layout pass after it is
 * registered, it looks up the template of the question at position in the host activity's
 * mQuestionDetails and branches on "reading_comprehension". It then unregisters itself, so later
 * layouts do not call it again.
 */
package com.taldabex.examination.features.examination.question.details.view

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.taldabex.examination.R

class QuestionPaperDetailsFragmentGlobalLayoutListener(
        private val rv: RecyclerView, private val fragment: QuestionPaperDetailsFragment, private val smoothScroller: LinearSmoothScroller, private val position: Int, private val targetPosition: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // This assumes the fragment is attached to a QuestionPaperDetailsActivity and that
        // position is within mQuestionDetails. Otherwise the cast or the index throws before the
        // listener removes itself.
        when ((fragment.activity as QuestionPaperDetailsActivity).mQuestionDetails[position].template) {
            "reading_comprehension" -> {
                val recyclerView = rv.findViewById<RecyclerView>(R.id.recycler_question_details)
                recyclerView.layoutManager!!.findViewByPosition(position)
                val choiceQuestionReadQuestionSmoothScroller =
                        object : LinearSmoothScroller(rv.context) {
                            override fun getVerticalSnapPreference(): Int {
                                return SNAP_TO_START
                            }
                        }
                choiceQuestionReadQuestionSmoothScroller.targetPosition = targetPosition
            }
        }
        // Runs only once per registration
        rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
