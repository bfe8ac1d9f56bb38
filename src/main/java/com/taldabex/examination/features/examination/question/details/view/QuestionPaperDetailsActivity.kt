/*
 * Shows the questions of one paper: onCreate asks the presenter for the paper, and the presenter's
 * showQuestionPaperInfo callback flattens the grouped result into mQuestionDetails, sets the
 * mistake and collect icons, attaches the question fragment and wires the toolbar buttons. The
 * current position comes from the fragment's getDetailsIndex, and the answer button reads the
 * fragment's getDetailsInfo. Add-to-mistakes and add-to-collection requests go through the
 * presenter, and their replies come back as showAddError or showAddCollect, which update the icon
 * and the cached count for the remembered index.
 */
package com.taldabex.examination.features.examination.question.details.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import com.taldabex.examination.R
import com.taldabex.examination.common.common.module.BaseActivity
import com.taldabex.examination.features.examination.topic.choicequestion.view.ChoiceQuestionActivity
import com.taldabex.examination.features.examination.question.details.module.QuestionDetailsItem
import com.taldabex.examination.features.examination.question.details.module.QuestionPaperDetailsInfo
import com.taldabex.examination.features.examination.question.details.presenter.QuestionPaperDetailsContract
import com.taldabex.examination.features.examination.question.details.presenter.QuestionPaperDetailsPresenter
import com.taldabex.examination.features.examination.question.list.module.QuestionPaperList
import com.taldabex.examination.utils.BusUtils
import com.taldabex.examination.utils.ThirdUtils

class QuestionPaperDetailsActivity: BaseActivity(), QuestionPaperDetailsContract.View {

    /**
     * Created once with the activity and reused. It is attached to fl_choice only when data
     * arrives, and the click handlers ask it which question is showing.
     */
    private var mQuestionPaperDetailsFragment = QuestionPaperDetailsFragment()
    private lateinit var mId: String
    private lateinit var mPresenter: QuestionPaperDetailsContract.Presenter
    /**
     * Flat list with one entry per question across all question types. The click handlers index
     * into it with the fragment's position.
     */
    val mQuestionDetails = mutableListOf<QuestionDetailsItem>()
    private var index = 0
    private var collectIndex = 0

    /**
     * mPresenter is lateinit and is assigned only in setPresenter, so that call must have happened
     * before onCreate uses mPresenter, or the access throws.
     */
    init {
        QuestionPaperDetailsPresenter().Presenter(this)
    }

    companion object {
        private const val MID = "mId"
        private const val MPAPERID = "mPaperId"

        /**
         * The paper id is not stored in a field; the click handlers read it back from the launch
         * intent each time.
         */
        fun newInstance(context: Context, mId: String, mPaperId: String){
            context.startActivity(Intent(context, QuestionPaperDetailsActivity::class.java).putExtra(MID, mId).putExtra(MPAPERID, mPaperId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_paper_details)
        ThirdUtils.addMarginTopEqualStatusBarHeight(findViewById<LinearLayout>(R.id.ll_details))
        // The mId extra is required, so start this screen through newInstance.
        mId = intent.getStringExtra(MID)
        mPresenter.getQuestionPaperInfo(mId)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }

    }

    override fun onStart() {
        super.onStart()
        BusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    /**
     * Each group contributes one item per question. For example, groups of 3 and 2 questions give
     * 5 items, and item 3 is the first question of the second group. Every element of
     * paperQuestionList is cast to QuestionPaperList.
     */
    override fun showQuestionPaperInfo(mList: MutableList<QuestionPaperDetailsInfo>) {
        mQuestionDetails.clear()
        for (i in 0 until mList.size) {
            for (j in 0 until mList[i].paperQuestionList.size) {
                mQuestionDetails.add(
                    QuestionDetailsItem(
                        mList[i].questionTypeName,
                        mList[i].id,
                        mList[i].template,
                        mList[i].paperQuestionList[j] as QuestionPaperList
                    )
                )
            }
        }

        // The starting icons reflect only the first question. An empty result shows the not-added icons.
        val mistakesCount = mQuestionDetails.getOrNull(0)?.paperQuestionList?.mistakesCount

        // A blank or "0" count shows the weijiarucuotiji icon, and any other value, such as "2",
        // shows yijiarucuotiji.
        if (mistakesCount.isNullOrBlank()) {
            findViewById<ImageView>(R.id.iv_error).setImageResource(R.drawable.weijiarucuotiji)
        } else {
            if(mistakesCount == "0") {
                findViewById<ImageView>(R.id.iv_error).setImageResource(R.drawable.weijiarucuotiji)
            } else {
                findViewById<ImageView>(R.id.iv_error).setImageResource(R.drawable.yijiarucuotiji)
            }
        }

        val collectCount = mQuestionDetails.getOrNull(0)?.paperQuestionList?.collectCount

        if (collectCount.isNullOrBlank()) {
            findViewById<ImageView>(R.id.iv_collect).setImageResource(R.drawable.weijiarushoucangjia)
        } else {
            if(collectCount == "0") {
                findViewById<ImageView>(R.id.iv_collect).setImageResource(R.drawable.weijiarushoucangjia)
            } else {
                findViewById<ImageView>(R.id.iv_collect).setImageResource(R.drawable.yijiarushoucangjia)
            }
        }

        val fragment = mQuestionPaperDetailsFragment
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets this commit run even after the activity state is saved, at
        // the risk that the addition is not restored.
        transaction.run {add(R.id.fl_choice, fragment).show(fragment).commitAllowingStateLoss() }

        // Copies of the paper data, with the question content left empty, handed to the answer screen
        val list = mutableListOf<QuestionPaperDetailsInfo>()
        for (i in 0 until  mList.size) {
            val paperNew = QuestionPaperDetailsInfo(mList[i].id, mList[i].template, mList[i].questionTypeName, mList[i].questionTypeId, mList[i].paperQuestionList)
            val questionPaperList = mutableListOf<QuestionPaperList>()
            for (j in 0 until paperNew.paperQuestionList.size) {
                questionPaperList.add(
                    QuestionPaperList(
                        (mList[i].paperQuestionList[j] as QuestionPaperList).id,
                        (mList[i].paperQuestionList[j] as QuestionPaperList).template,
                        "",
                        (mList[i].paperQuestionList[j] as QuestionPaperList).mistakesCount,
                        (mList[i].paperQuestionList[j] as QuestionPaperList).collectCount,
                        (mList[i].paperQuestionList[j] as QuestionPaperList).answer,
                        (mList[i].paperQuestionList[j] as QuestionPaperList).stuAnswer,
                        (mList[i].paperQuestionList[j] as QuestionPaperList).examPaperSecondaryQuestionList)
                )
            }
            // Swapping in the new list leaves the items referenced by mQuestionDetails untouched,
            // so the question content is still there for this screen.
            paperNew.paperQuestionList = questionPaperList
            list.add(paperNew)
        }

        // The copied list is captured once here, while the fragment's details info is read fresh
        // on each click.
        findViewById<ImageView>(R.id.iv_answer).setOnClickListener {
            ChoiceQuestionActivity.newInstance(
                this,
                list,
                mQuestionPaperDetailsFragment.getDetailsInfo()
            )
        }

        findViewById<ImageView>(R.id.iv_error).setOnClickListener {
            // The index is kept in a field so showAddError marks the item that was clicked; collect
            // keeps its own in collectIndex. Each uses whatever its field holds when the reply arrives.
            index = mQuestionPaperDetailsFragment.getDetailsIndex()
            // An index outside mQuestionDetails or a null id sends no request and gives no
            // feedback.
            mQuestionDetails.getOrNull(index)?.id?.let { it1 ->
                mPresenter.getAddError(mId, intent.getStringExtra(MPAPERID),
                        it1, mQuestionDetails[index].paperQuestionList.id)
            }

        }

        findViewById<ImageView>(R.id.iv_collect).setOnClickListener {
            // This mirrors the mistake button but records its own index, so a collect reply does
            // not touch the mistake index.
            collectIndex = mQuestionPaperDetailsFragment.getDetailsIndex()
            mQuestionDetails.getOrNull(collectIndex)?.id?.let { it1 ->
                mPresenter.getAddCollect(mId, intent.getStringExtra(MPAPERID),
                        it1, mQuestionDetails[collectIndex].paperQuestionList.id)
            }

        }

    }

    /**
     * Any success reply marks the item as added ("1"), whatever count it held before.
     */
    override fun showAddError(msg: String) {
        ThirdUtils.showShort(msg)
        findViewById<ImageView>(R.id.iv_error).setImageResource(R.drawable.yijiarucuotiji)
        mQuestionDetails[index].paperQuestionList.mistakesCount = "1"
    }

    override fun showAddCollect(msg: String) {
        ThirdUtils.showShort(msg)
        findViewById<ImageView>(R.id.iv_collect).setImageResource(R.drawable.yijiarushoucangjia)
        mQuestionDetails[collectIndex].paperQuestionList.collectCount = "1"
    }

    override fun showError(errorCode: Int, error: String) {
        ThirdUtils.showError(this, errorCode, error)
    }

    override fun setPresenter(presenter: QuestionPaperDetailsContract.Presenter) {
        mPresenter = presenter
    }

    /**
     * Sets only the icon for "error" or "collect"; other tags do nothing, and the cached counts in
     * mQuestionDetails are not changed.
     */
    fun getChoice(tag: String, isBoolean: Boolean) {
        when (tag) {
            "error" -> if (isBoolean) {
                findViewById<ImageView>(R.id.iv_error).setImageResource(R.drawable.yijiarucuotiji)
            } else {
                findViewById<ImageView>(R.id.iv_error).setImageResource(R.drawable.weijiarucuotiji)
            }
            "collect" -> if (isBoolean) {
                findViewById<ImageView>(R.id.iv_collect).setImageResource(R.drawable.yijiarushoucangjia)
            } else {
                findViewById<ImageView>(R.id.iv_collect).setImageResource(R.drawable.weijiarushoucangjia)
            }
        }
    }
}
