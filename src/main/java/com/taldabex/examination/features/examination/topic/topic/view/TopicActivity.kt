/*
 * Runs a timed exam session. onCreate asks the presenter for the paper structure, and
 * showPaperStructure then flattens it into mTopicList, builds empty answer skeletons in mExamList,
 * starts a two-hour countdown and adds TopicFragment. mTimeLogList records "start", "pause",
 * "resume" and "end" entries. Opening the question picker or calling getOnKey logs a pause, and
 * getOnKey also saves the remaining seconds so that onResume can restart the countdown from them.
 * getExamTimeOut sends the answers and the log to the presenter, and showRecord then replaces this
 * screen with ExaminationActivity.
 */
package com.taldabex.examination.features.examination.topic.topic.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.taldabex.examination.R
import com.taldabex.examination.common.common.module.BaseActivityNoBack
import com.taldabex.examination.features.examination.topic.choicequestion.view.ChoiceQuestionActivity
import com.taldabex.examination.features.examination.topic.module.ExamInfo
import com.taldabex.examination.features.examination.topic.module.ExamItem
import com.taldabex.examination.features.examination.topic.module.ExamList
import com.taldabex.examination.features.examination.topic.module.PaperQuestionItem
import com.taldabex.examination.features.examination.topic.module.TimeLogList
import com.taldabex.examination.features.examination.topic.module.TopicItem
import com.taldabex.examination.features.examination.topic.module.tidy.TopicList
import com.taldabex.examination.features.examination.topic.topic.presenter.TopicContract
import com.taldabex.examination.features.examination.topic.topic.presenter.TopicPresenter
import com.taldabex.examination.features.shutdownbroadcast.BroadcastReceiverUtils
import com.taldabex.examination.utils.BusUtils
import com.taldabex.examination.utils.CountDownUtils
import com.taldabex.examination.utils.ThirdUtils
import com.taldabex.examination.utils.TimeUtils

class TopicActivity : BaseActivityNoBack(), TopicContract.View {

    /**
     * Set when the picker is opened or pause() runs. onResume reads it once to add a single
     * "resume" entry and then resets it.
     */
    private var isPause: Boolean = false
    private var mCountDownUtils: CountDownUtils? = null
    private lateinit var mPresenter: TopicContract.Presenter
    private var mReceiverUtils: BroadcastReceiverUtils? = null
    private var popup: BasePopupView? = null
    /**
     * Seconds left, saved by pause(). Zero means there is nothing to restore. A value of 300 makes
     * onResume start a new countdown of 300000 ms.
     */
    private var residue: Long = 0
    /**
     * Lazy, so the builder is created on the first back press, once the activity exists.
     */
    private val mXPopup by lazy {
        XPopup.Builder(this)
    }

    companion object {
        private const val MID = "mId"
        private const val MCODE = "mCode"

        fun newInstance(context: Context, mId: Int, mCode: String) {
            context.startActivity(
                Intent(context, TopicActivity::class.java)
                    .putExtra(MID, mId)
                    .putExtra(MCODE, mCode)
            )
        }
    }

    /**
     * mPresenter is lateinit and only setPresenter assigns it. onCreate's getPaperStructure call
     * therefore throws unless this construction has already led to setPresenter.
     */
    init {
        TopicPresenter().Presenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic)

        val topicTitle = findViewById<FrameLayout>(R.id.fl_topic_title)
        ThirdUtils.addMarginTopEqualStatusBarHeight(topicTitle)

        // The paper id falls back to 0 when the int extra is missing.
        mPresenter.getPaperStructure(intent.getIntExtra(MID, 0))

        val iv = findViewById<ImageView>(R.id.iv_topic_submit)
        iv.setOnClickListener(TopicSubmitListener(this))

        // This registration is paired with the unregisterReceiver call in onDestroy, which runs
        // only when mReceiverUtils was set.
        registerHomeKeyReceiver()

    }

    override fun onStart() {
        super.onStart()
        BusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //关闭倒计时
        mCountDownUtils?.cancel()
        // The lists and residue are reset so that no session state survives once the countdown is
        // cancelled.
        mTopicList.clear()
        mTimeLogList.clear()
        residue = 0
        BusUtils.unregister(this)
        mReceiverUtils?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * The back key is consumed and replaced by a confirmation dialog, and the exit happens only
     * through dismiss(). Every other key returns false without reaching the base handler.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                popup = mXPopup
                    .asConfirm(
                        "退出考试",
                        "退出后不能再作答，确定要退出考试吗？",
                        OnConfirmListener {
                            dismiss()
                        })
                    .show()
                return true
            }
        }
        return false
    }

    private fun dismiss() {
        // onBackPressed runs only after the dismissal finishes, so the screen closes after the
        // dialog is gone.
        popup?.dismissWith { onBackPressed() }
    }

    /**
     * Holds one TopicList entry per question across all question types, in paper order.
     */
    val mTopicList: MutableList<TopicList> = mutableListOf()
    val mTimeLogList: MutableList<TimeLogList> = mutableListOf()

    /**
     * Worked example: two types with 3 and 2 questions give 5 TopicList entries and 2 ExamList
     * entries holding 3 and 2 ExamInfo skeletons.
     */
    override fun showPaperStructure(mList: MutableList<TopicItem>) {

        // The topics and the time log are emptied before rebuilding, so the "start" entry added
        // below is the first log entry.
        mTopicList.clear()
        mTimeLogList.clear()

        for (i in 0 until mList.size) {
            for (i1 in 0 until mList[i].paperQuestionList.size) {
                mTopicList.add(
                    TopicList(
                        mList[i].id,
                        mList[i].questionTypeId,
                        mList[i].paperQuestionList[i1],
                        mList[i].questionTypeName,
                        mList[i].template,
                        mList[i].secondaryFlag
                    )
                )
            }
            // The skeleton shape depends on the template. A template matched by no branch still
            // adds an ExamList, but with an empty list.
            val list: MutableList<ExamInfo> = mutableListOf()
            when (mList[i].template) {
                "radio_choose", "checkbox_choose", "judge" ->
                    for (i1 in 0 until mList[i].paperQuestionList.size) {
                        list.add(ExamInfo(mList[i].paperQuestionList[i1].id, null, null, null))
                    }
                "short_answer" ->
                    for (i1 in 0 until mList[i].paperQuestionList.size) {
                        // Each short answer gets its own empty list, so answers written later are
                        // not shared between questions.
                        val use = mutableListOf<String>()
                        list.add(ExamInfo(mList[i].paperQuestionList[i1].id, null, use, null))
                    }
                "reading_comprehension" ->
                    for (i1 in 0 until mList[i].paperQuestionList.size) {
                        val mListOption: MutableList<ExamItem> = mutableListOf()
                        // Reading-comprehension items get one ExamItem per secondary question,
                        // following the same template rules. A secondary template matched by no
                        // branch is skipped.
                        for (i2 in 0 until mList[i].paperQuestionList[i1].examPaperSecondaryQuestionList.size) {
                            when (mList[i].paperQuestionList[i1].examPaperSecondaryQuestionList[i2].template) {
                                "radio_choose", "checkbox_choose", "judge" ->
                                    mListOption.add(
                                        ExamItem(
                                            mList[i].paperQuestionList[i1].examPaperSecondaryQuestionList[i2].id,
                                            null,
                                            null
                                        )
                                    )
                                "short_answer" -> {
                                    val options = mutableListOf<String>()
                                    mListOption.add(
                                        ExamItem(
                                            mList[i].paperQuestionList[i1].examPaperSecondaryQuestionList[i2].id,
                                            null,
                                            options
                                        )
                                    )
                                }
                            }
                        }
                        list.add(ExamInfo(mList[i].paperQuestionList[i1].id, null, null, mListOption))
                    }
            }
            mExamList.add(ExamList(mList[i].template, mList[i].id, list))
        }

        //Fragment
        val tvCount = findViewById<TextView>(R.id.tv_topic_count)
        // The countdown is 7200 × 1000 ms, which is two hours, and ticks every 1000 ms.
        mCountDownUtils = CountDownUtils(tvCount, 7200 * 1000L, 1000, "考试")
        mCountDownUtils?.start()

        val fragmentManager = supportFragmentManager.beginTransaction()
        val currentFragment = mTopicFragment
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved, at the cost of that transaction not being restored. Each call to this method adds
        // the fragment again.
        fragmentManager.add(R.id.fl_exam, currentFragment).show(currentFragment).commitAllowingStateLoss()


        findViewById<ImageView>(R.id.iv_topic_choice)
            .setOnClickListener {
                // Opening the picker logs a pause, and the matching "resume" entry is added when
                // this activity resumes.
                isPause = true
                mTimeLogList.add(TimeLogList("pause", TimeUtils.getTime()))
                val paperList = mutableListOf<TopicItem>()
                for (i in 0 until mList.size) {
                    // The picker receives a copy of each type whose questions are new
                    // PaperQuestionItem objects with the second field set to "". The items in
                    // mList are left untouched.
                    val tempTopicItem = TopicItem(
                        mList[i].id,
                        mList[i].questionTypeId,
                        mList[i].paperQuestionList,
                        mList[i].questionTypeName,
                        mList[i].template,
                        mList[i].secondaryFlag
                    )
                    val tempList = mutableListOf<PaperQuestionItem>()
                    for (index in 0 until tempTopicItem.paperQuestionList.size) {
                        tempList.add(
                            PaperQuestionItem(
                                mList[i].paperQuestionList[index].id,
                                "",
                                mList[i].paperQuestionList[index].questionId,
                                mList[i].paperQuestionList[index].item,
                                mList[i].paperQuestionList[index].examPaperSecondaryQuestionList
                            )
                        )
                    }
                    tempTopicItem.paperQuestionList = tempList
                    paperList.add(tempTopicItem)
                }
                // The live mExamList and the fragment's current details are passed along with the
                // copied structure.
                ChoiceQuestionActivity.newInstance(
                    this,
                    mExamList,
                    paperList,
                    mTopicFragment.getDetailsInfo()
                )
            }

        // The "start" entry is logged last. onResume adds a "resume" entry only once the log is
        // non-empty.
        mTimeLogList.add(TimeLogList("start", TimeUtils.getTime()))

    }

    override fun showUploadPic(siteUrl: String) {
        BusUtils.post("examPic", siteUrl)
    }

    override fun showRecord(recordDetailId: String?, paperId: String?) {

        // Both values blank shows a failure message. Both non-null finishes this screen and opens
        // the result screen. A null paired with a non-blank value does nothing, while "" paired
        // with "x" still opens the result screen.
        if (recordDetailId.isNullOrBlank() && paperId.isNullOrBlank()) {
            ThirdUtils.showShort("提交失败")
        } else if (recordDetailId != null && paperId != null) {
            finish()
            ExaminationActivity.newInstance(this, recordDetailId, paperId)
        }
    }

    override fun showError(errorCode: Int, error: String) {
        ThirdUtils.showError(this, errorCode, error)
    }

    override fun setPresenter(presenter: TopicContract.Presenter) {
        mPresenter = presenter
    }

    val mExamList: MutableList<ExamList> = mutableListOf()

    private val mTopicFragment = TopicFragment()


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Results are forwarded to the fragment first, then to the base activity. The permission
        // callback below follows the same order.
        mTopicFragment.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        mTopicFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun getUploadPic(param: String) {
        // The presenter's answer comes back through showUploadPic, which posts the URL on BusUtils
        // under "examPic".
        mPresenter.getUploadPic(param)
    }

    override fun onResume() {
        super.onResume()
        // A resume entry is logged only after a pause has been logged and a start entry exists.
        if (!mTimeLogList.isNullOrEmpty() && isPause) {
            isPause = false
            mTimeLogList.add(TimeLogList("resume", TimeUtils.getTime()))
        }
        // A countdown stopped by pause() is rebuilt from the saved seconds, and residue is cleared
        // so a later resume does not rebuild it again.
        if (residue != 0L) {
            val tvCount = findViewById<TextView>(R.id.tv_topic_count)
            mCountDownUtils = CountDownUtils(tvCount, residue * 1000, 1000, "考试")
            mCountDownUtils?.start()
            residue = 0
        }
    }

    private fun pause() {
        isPause = true

        val tvCount = findViewById<TextView>(R.id.tv_topic_count)
        // The remaining time is read back from the displayed countdown text, so it depends on that
        // text being in the form TimeUtils.formatTurnSecond parses.
        residue = TimeUtils.formatTurnSecond(tvCount.text.toString())
        LogUtils.e(residue)
        mCountDownUtils?.cancel()
        // Setting the field to null ensures that only the countdown built in onResume is live
        // afterwards.
        mCountDownUtils = null
    }

    private fun registerHomeKeyReceiver() {
        mReceiverUtils = BroadcastReceiverUtils()
        val homeFilter = IntentFilter()
        homeFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        registerReceiver(mReceiverUtils, homeFilter)
    }

    fun getOnKey() {
        // pause() also sets isPause, so the next onResume adds the "resume" entry matching the
        // "pause" logged here.
        pause()
        mTimeLogList.add(TimeLogList("pause", TimeUtils.getTime()))
    }

    fun getExamTimeOut() {
        ThirdUtils.showShort("考试结束")
        mTimeLogList.add(TimeLogList("end", TimeUtils.getTime()))
        // The !! throws if the activity was started without the "mCode" extra.
        mPresenter.getRecord(mExamList, mTimeLogList, intent.getStringExtra(MCODE)!!)
    }

}
