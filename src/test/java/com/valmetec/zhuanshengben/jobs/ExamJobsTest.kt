package com.valmetec.zhuanshengben.jobs

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.view.CollectListActivity
import com.taldabex.examination.body.mine.wrongorcollect.details.view.DetailsFragment
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.view.WrongListActivity
import com.taldabex.examination.features.examination.question.details.view.QuestionPaperDetailsActivity
import com.taldabex.examination.features.examination.topic.choicequestion.view.ChoiceQuestionActivity
import com.taldabex.examination.features.examination.topic.topic.view.ExaminationActivity
import com.taldabex.examination.features.examination.topic.topic.view.TopicActivity
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.R
import com.taldabex.examination.R as ExamR
import com.valmetec.zhuanshengben.jobs.Jobs.until
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.exam.view.ExamListActivity
import com.valmetec.zhuanshengben.module.ui.exam.view.MyExamScoreActivity
import com.valmetec.zhuanshengben.module.ui.exam.view.online.ExamOnlineActivity
import com.valmetec.zhuanshengben.module.ui.home.view.scan.ScanExamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Exam jobs, each from the start with its own phone: practise and submit a paper, the mock exam,
 * my scores, review into the wrong book / collection, the two books, a scanned answer sheet; then the rules
 * they rest on (the answer sheet, the 2-hour timer, the mock exam's states, leaving mid-paper).
 * Paper 116 (学习 → 英语) has two questions of each kind: pages 0-1 single, 2-3 multiple, 4-5 judge,
 * 6-7 short answer, 8-9 reading (sub-questions: single + judge, multiple + short answer).
 */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {
    private fun layout(v: View, height: Int) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, height)
    }

    /** 学习 → 英语 → first paper (116) → the answer screen with its questions. */
    private fun openPaper(app: AppDriver): TopicActivity {
        app.tap("rb_exam").tap("yingyu_img").until { activity is ExamListActivity }
        app.until { (view("rv_list") as RecyclerView).adapter?.itemCount ?: 0 > 0 }.item("rv_list", 0)
        app.until { activity is TopicActivity && (activity as TopicActivity).mTopicList.isNotEmpty() }
        return app.activity as TopicActivity
    }

    /** Page [n] of the answer screen (every page stays cached once laid out). */
    private fun page(app: AppDriver, n: Int): View {
        val pages = app.view("recycler_topic") as RecyclerView
        pages.scrollToPosition(n)
        layout(pages, 1920)
        return pages.findViewHolderForAdapterPosition(n)!!.itemView
    }

    /** Sub-question [n] of the reading question on [page]. */
    private fun sub(page: View, n: Int): View {
        val subs = page.findViewById<RecyclerView>(ExamR.id.recycle_topic_exam_reading)
        subs.scrollToPosition(n)
        layout(subs, 1500)
        return subs.findViewHolderForAdapterPosition(n)!!.itemView
    }

    /** Taps the options [options] (from 0) of the choice question on [page]. */
    private fun tap(page: View, vararg options: Int) {
        val list = page.findViewById<RecyclerView>(ExamR.id.recycle_topic_radio_answer)
        for (option in options) {
            layout(list, 200)
            list.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        }
    }

    private fun write(page: View, text: String) = page.findViewById<EditText>(ExamR.id.et_text).setText(text)

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    /** Submits: returns the question asked, then confirms and waits for the result screen. */
    private fun submit(app: AppDriver): String {
        app.tap("iv_topic_submit")
        val asked = app.screen()
        confirm()
        app.until { activity is ExaminationActivity }
        return asked
    }

    @Test
    fun practiseAPaperAndSubmitIt() {
        val app = Jobs.login("13800000051")
        val topic = openPaper(app)
        assertEquals(10, topic.mTopicList.size)
        assertTrue(app.screen().contains("【单项选择题】"))
        tap(page(app, 0), 1)
        tap(page(app, 2), 0, 2)
        tap(page(app, 4), 0)
        write(page(app, 6), "I read English every morning.")
        tap(sub(page(app, 8), 0), 1)
        write(sub(page(app, 9), 1), "Her brother.")
        // 12 to answer (reading counts its sub-questions), 6 answered: submitting asks first, naming the rest
        val asked = submit(app)
        assertTrue(asked, asked.contains("还有6题未作答，确定要交卷吗？"))
        assertTrue(app.screen().contains("试卷已提交"))
    }

    @Test
    fun reviewAPaperAndAddAQuestionToTheBooks() {
        val app = Jobs.login("13800000052")
        openPaper(app)
        tap(page(app, 0), 0)
        tap(page(app, 2), 2, 0)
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
        details(app).findViewById<TextView>(ExamR.id.tv_num).text.toString().removePrefix("共").removeSuffix("题").toInt()

    /** Home after opening 我的 once (the user, with the major the books are read by). */
    private fun loginWithUser(phone: String): AppDriver = Jobs.login(phone).tap("rb_mine").waitFor(800).tap("rb_home")

    @Test
    fun wrongQuestions() {
        // answered wrong go into the wrong-question book on submit (scored against the stored answers):
        // single 2 (A), multiple 2 (A only), judge 2 (A), reading judge (A); the right and the unanswered do not
        val app = loginWithUser("13800000053")
        openPaper(app)
        tap(page(app, 0), 1); tap(page(app, 1), 0)
        tap(page(app, 2), 2, 0); tap(page(app, 3), 0)
        tap(page(app, 4), 0); tap(page(app, 5), 0)
        tap(sub(page(app, 8), 0), 1); tap(sub(page(app, 8), 1), 0)
        tap(sub(page(app, 9), 0), 0, 2)
        submit(app)
        app.tap("tv_back").tap("back").tap("wodecuoti").until { activity is WrongListActivity }
        app.until { (view("recycler_wrong_list") as RecyclerView).adapter?.itemCount ?: 0 > 0 }
        assertTrue(app.screen(), app.screen().contains("2023年专升本英语真题"))
        app.item("recycler_wrong_list", 0).until { screen().contains("错题集") && screen().contains("删除") }
        assertEquals(4, total(app))
        details(app).findViewById<View>(ExamR.id.tv_delete).performClick()
        app.until { total(this) == 3 }
        assertEquals(3, total(app))
    }

    @Test
    fun collectedQuestions() {
        val app = loginWithUser("13800000054")
        openPaper(app)
        submit(app)
        app.tap("tv_check").until { activity is QuestionPaperDetailsActivity && screen().contains("我的答案") }
        app.tap("iv_collect").until { ShadowToast.getTextOfLatestToast() == "添加成功" }
        backHome(app)
        app.tap("rb_exam").tap("my_collection").until { activity is CollectListActivity && screen().contains("共") }
        app.until { (view("recycler_collect_list") as RecyclerView).adapter?.itemCount ?: 0 > 0 }
        assertTrue(app.screen(), app.screen().contains("2023年专升本英语真题"))
        // the subject opens the collection's details: types, questions, delete
        app.until { (view("ll_major") as android.view.ViewGroup).childCount > 0 }.item("ll_major", 0).until { screen().contains("收藏夹") && screen().contains("删除") }
        assertEquals(1, total(app))
        details(app).findViewById<View>(ExamR.id.tv_delete).performClick()
        app.until { total(this) == 0 }
        assertEquals(0, total(app))
    }

    /** 学习 → 模拟考试: the list of mock exams (tab 全部). */
    private fun mockList(app: AppDriver): AppDriver =
        app.tap("rb_exam").tap("monikaoshi_img").until { activity is ExamOnlineActivity && screen().contains("2025专升本高数二全真模拟考试") }

    /** The button of the mock exam [name] in the list. */
    private fun mockButton(app: AppDriver, name: String): TextView {
        val list = app.view("rv_list") as RecyclerView
        layout(list, 20000)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(R.id.student_name_tv).text == name) return row.findViewById(R.id.begin_exam_tv)
        }
        error("no $name: " + app.screen())
    }

    /** Takes mock exam 118 (30 points a single choice, 20 a judge): single 1 right, single 2 wrong, judge 1 right. */
    private fun takeMock(app: AppDriver) {
        mockList(app)
        mockButton(app, "2025专升本高数二全真模拟考试").performClick()
        app.until { activity is TopicActivity && (activity as TopicActivity).mTopicList.isNotEmpty() }
        tap(page(app, 0), 0); tap(page(app, 1), 0); tap(page(app, 2), 0)
        submit(app)
        backHome(app)
    }

    /** Back to the main screen, as the user presses back (a loading dialog over a screen closes first). */
    private fun backHome(app: AppDriver) = repeat(8) { if (app.activity !is MainActivity) app.back().waitFor(300) }

    @Test
    fun mockExam() {
        val app = Jobs.login("13800000055")
        takeMock(app)
        mockList(app)
        val button = mockButton(app, "2025专升本高数二全真模拟考试")
        assertEquals("查看成绩", button.text.toString())
        button.performClick()
        app.until { activity is MyExamScoreActivity && screen().contains("2025专升本高数二全真模拟考试") }
        assertTrue(app.activity is MyExamScoreActivity)
    }

    @Test
    fun myScores() {
        val app = Jobs.login("13800000056")
        takeMock(app)
        app.tap("rb_mine").tap("my_month_test_tv").until { activity is MyExamScoreActivity && screen().contains("2025专升本高数二全真模拟考试") }
        // 在线模考: the best score (30 + 20 of 100); the card opens the review
        assertTrue(app.screen(), app.screen().lines().contains("50"))
        val scores = app.screen()
        (app.view("viewpager") as ViewPager).currentItem = 1
        app.waitFor(1500)
        layout(app.view("viewpager"), 6000)
        assertTrue(app.screen(), app.screen().contains("2025年3月月考") && app.screen().contains("2025年4月月考"))
        (app.view("viewpager") as ViewPager).currentItem = 0
        app.waitFor(300)
        val list = app.view("rv_list") as RecyclerView
        layout(list, 1920)
        list.getChildAt(0).findViewById<View>(R.id.cl_exam_type).performClick()
        app.waitFor(300).until { activity is QuestionPaperDetailsActivity && screen().contains("我的答案") }
        assertTrue(scores, app.screen().contains("正确答案：A") && app.screen().contains("我的答案：A"))
    }

    @Test
    fun scannedAnswerSheet() {
        val app = Jobs.login("13800000057").allow()
        app.tap("scan_img").until { activity.javaClass.simpleName == "CaptureActivity" }
        app.type("edit", "http://download.app.example/#/?type=4&id=116").tap("button1")
        // the scanned paper, not paper 115
        app.waitFor(300).until { activity is ScanExamActivity && screen().contains("2023年专升本英语真题") }
        assertTrue(app.screen(), app.screen().contains("2023年专升本英语真题"))
        // first question: its second option; first written answer: typed
        val sheet = app.view("rv_list")
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        sheet.layout(0, 0, 1080, sheet.measuredHeight)
        val options = ArrayList<View>()
        val written = ArrayList<EditText>()
        fun walk(v: View) {
            if (v.id == R.id.is_checked_img) options.add(generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView })
            if (v.id == R.id.answer_tv && v.visibility == View.VISIBLE) written.add(v as EditText)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
        options[1].performClick()
        assertTrue("${options.size} options: " + app.screen(), written.isNotEmpty())
        written.first().setText("I read English every morning.")
        app.view("confirm_tv").performClick()
        app.until { ShadowToast.getTextOfLatestToast() == "交卷成功" }
        assertEquals("交卷成功", ShadowToast.getTextOfLatestToast())
        assertTrue(app.activity is MainActivity)
    }

    // ---- the rules the jobs rest on ----

    @Test
    fun answerSheetListsEveryQuestionAndGoesToIt() {
        val app = Jobs.login("13800000051")
        openPaper(app)
        app.tap("iv_topic_choice").until { activity is ChoiceQuestionActivity }
        val sheet = app.screen()
        for (section in listOf("单项选择题", "多项选择题", "判断题", "简答题", "阅读理解（1）", "阅读理解（2）")) assertTrue(sheet, sheet.contains(section))
        // the 判断题 section's first number is page 4
        val judge = (app.view("ll_choice") as android.view.ViewGroup).getChildAt(2).findViewById<RecyclerView>(ExamR.id.recycler_choice_item)
        layout(judge, 300)
        judge.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitFor(1000).until { activity is TopicActivity }
        val pages = app.view("recycler_topic") as RecyclerView
        app.until { (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 4 }
        assertEquals(4, (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun theTwoHourTimerPausesOnHomeAndSubmitsAtZero() {
        val app = Jobs.login("13800000059")
        val topic = openPaper(app)
        val clock = topic.findViewById<TextView>(ExamR.id.tv_topic_count)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMinutes(60))
        assertTrue(clock.text.toString(), clock.text.startsWith("00:59:") || clock.text.startsWith("01:00:"))
        // Home pauses the timer until the paper is back on screen
        topic.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        looper.idle()
        val paused = clock.text.toString()
        looper.idleFor(Duration.ofMinutes(30))
        assertEquals(paused, clock.text.toString())
        app.tap("iv_topic_choice").until { activity is ChoiceQuestionActivity }.tap("iv_back")
        looper.idleFor(Duration.ofMinutes(30))
        assertTrue(app.activity is TopicActivity)
        // at zero it submits by itself
        looper.idleFor(Duration.ofMinutes(31))
        app.until { activity is ExaminationActivity }
        assertTrue(app.screen().contains("试卷已提交"))
    }

    @Test
    fun mockExamStates() {
        val app = mockList(Jobs.login("13800000058"))
        assertEquals("未开始", mockButton(app, "2025专升本高数一模拟考试（二）").text.toString())
        assertEquals("进行中", mockButton(app, "2025专升本高数三模拟考试").text.toString())
        assertEquals("已结束", mockButton(app, "2024专升本高数一模拟考试").text.toString())
        mockButton(app, "2025专升本高数一模拟考试（二）").performClick()
        assertEquals("考试未开始", ShadowToast.getTextOfLatestToast())
        mockButton(app, "2024专升本高数一模拟考试").performClick()
        assertEquals("考试已结束", ShadowToast.getTextOfLatestToast())
        assertTrue(app.activity is ExamOnlineActivity)
        mockButton(app, "2025专升本高数三模拟考试").performClick()
        app.until { activity is TopicActivity && (activity as TopicActivity).mTopicList.isNotEmpty() }
        assertEquals(2, (app.activity as TopicActivity).mTopicList.size)
    }

    @Test
    fun leavingMidPaperAsksFirst() {
        val app = Jobs.login("13800000051")
        val topic = openPaper(app)
        topic.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        app.waitFor(100)
        assertTrue(app.screen().contains("退出后不能再作答"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.waitFor(100)
        assertFalse(topic.isFinishing)
        app.back()
        confirm()
        app.waitFor(300)
        assertFalse(app.activity is TopicActivity)
    }
}
