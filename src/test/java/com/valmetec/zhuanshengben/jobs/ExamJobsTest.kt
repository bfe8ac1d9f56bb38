package com.valmetec.zhuanshengben.jobs

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.view.CollectListActivity
import com.taldabex.examination.body.mine.wrongorcollect.details.view.DetailsFragment
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.view.WrongListActivity
import com.taldabex.examination.features.examination.question.details.view.QuestionPaperDetailsActivity
import com.taldabex.examination.features.examination.topic.topic.view.ExaminationActivity
import com.taldabex.examination.features.examination.topic.topic.view.TopicActivity
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.jobs.Jobs.until
import com.valmetec.zhuanshengben.module.ui.exam.view.ExamListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Exam jobs (issue 12): practise and submit a paper, review it into the wrong book / collection, the two books. */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {

    /** 学习 → 英语 → first paper → the answer screen with its questions. */
    private fun openPaper(app: AppDriver): TopicActivity {
        app.tap("rb_exam").tap("yingyu_img").until { activity is ExamListActivity }
        app.until { (view("rv_list") as RecyclerView).adapter?.itemCount ?: 0 > 0 }.item("rv_list", 0)
        app.until { activity is TopicActivity && (activity as TopicActivity).mTopicList.isNotEmpty() }
        return app.activity as TopicActivity
    }

    /** Taps option [option] (from 0) of the single-choice question on page [page]. */
    private fun choose(app: AppDriver, page: Int, option: Int) {
        val pages = app.view("recycler_topic") as RecyclerView
        pages.scrollToPosition(page)
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 1920)
        val options = pages.findViewHolderForAdapterPosition(page)!!.itemView
            .findViewById<RecyclerView>(com.taldabex.examination.R.id.recycle_topic_radio_answer)
        options.measure(0, 0); options.layout(0, 0, 1080, 200)
        options.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        app.waitFor(100)
    }

    private fun confirm(app: AppDriver) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun submit(app: AppDriver): String {
        app.tap("iv_topic_submit")
        val asked = app.screen()
        confirm(app)
        app.until { activity is ExaminationActivity }
        return asked
    }

    @Test
    fun practiseAPaperAndSubmitIt() {
        val app = Jobs.login()
        val topic = openPaper(app)
        assertTrue(app.screen().contains("【单项选择题】"))
        choose(app, 0, 1)
        assertEquals("B", topic.mExamList[0].examAppQuestionBoList[0].answer)
        // submitting with questions left asks first, naming how many
        val asked = submit(app)
        assertTrue(asked, asked.contains("未作答，确定要交卷吗？"))
        assertTrue(app.screen().contains("查看解析"))
    }

    @Test
    fun leavingMidPaperAsksFirst() {
        val app = Jobs.login()
        val topic = openPaper(app)
        topic.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        app.waitFor(100)
        assertTrue(app.screen().contains("退出后不能再作答"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.waitFor(100)
        assertFalse(topic.isFinishing)
        topic.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        confirm(app)
        app.waitFor(300)
        assertFalse(app.activity is TopicActivity)
    }

    @Test
    fun reviewAPaperAndAddAQuestionToTheBooks() {
        val app = Jobs.login()
        openPaper(app)
        choose(app, 0, 0)
        submit(app)
        app.tap("tv_check").until { activity is QuestionPaperDetailsActivity && screen().contains("我的答案") }
        assertTrue(app.screen(), app.screen().contains("正确答案：B") && app.screen().contains("我的答案：A"))
        app.tap("iv_collect").until { ShadowToast.getTextOfLatestToast() == "添加成功" }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        app.tap("iv_answer")
        assertTrue(app.screen().contains("答题卡"))
    }

    /** The wrong / collect details page, opened over the list screen. */
    private fun details(app: AppDriver): View =
        (app.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DetailsFragment>().last().requireView()

    /** The count in the details header, "共N题". */
    private fun total(app: AppDriver): Int =
        details(app).findViewById<android.widget.TextView>(com.taldabex.examination.R.id.tv_num).text.toString()
            .removePrefix("共").removeSuffix("题").toInt()

    /** A logged-in start that has opened 我的 once (the user, with the major the books are read by). */
    private fun loginWithUser(): AppDriver {
        val app = Jobs.login()
        app.tap("rb_mine").waitFor(800)
        return app
    }

    @Test
    fun wrongQuestions() {
        // a wrong answer goes into the wrong-question book on submit
        Jobs.login().also { openPaper(it); choose(it, 0, 2); submit(it) }
        val app = loginWithUser()
        app.tap("rb_exam").tap("wodecuoti").until { activity is WrongListActivity }
        app.until { (view("recycler_wrong_list") as RecyclerView).adapter?.itemCount ?: 0 > 0 }
        assertTrue(app.screen(), app.screen().contains("2023年专升本英语真题"))
        app.item("recycler_wrong_list", 0).until { screen().contains("错题集") && screen().contains("删除") }
        assertTrue(app.screen(), app.screen().contains("单项选择题("))
        details(app).findViewById<View>(com.taldabex.examination.R.id.tv_delete).performClick()
        app.until { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

}
