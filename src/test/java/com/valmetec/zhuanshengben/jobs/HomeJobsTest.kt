package com.valmetec.zhuanshengben.jobs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.dialog.UserPrivacyDialog
import com.valmetec.zhuanshengben.jobs.Jobs.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home and discovery jobs, each from the launcher. Logged-in tests use phones 1380000002x. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private fun top() = app.activity.javaClass.simpleName
    private lateinit var app: AppDriver

    /** Home past the privacy dialog (declined), logged out or logged in as [phone], with its lists loaded. */
    private fun home(phone: String? = null): AppDriver {
        app = if (phone != null) Jobs.login(phone) else Jobs.start().also { tapIn(UserPrivacyDialog::class.java, R.id.btn1) }
        return app.until { screen().contains("2025专升本高数一全程班") }.waitFor(200)
    }

    private fun tapIn(type: Class<out Dialog>, id: Int) =
        ShadowDialog.getShownDialogs().filter { type.isInstance(it) && it.isShowing }.forEach { it.findViewById<View>(id).performClick() }

    /** Taps the text [text] where the user sees it (the nearest view that takes the tap), the screen laid out on a tall page. */
    private fun tapText(text: String): AppDriver {
        val decor = app.activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 20000)
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(decor) ?: error("no \"$text\" on " + app.screen())
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        return app.waitFor(500)
    }

    /** Taps [child] in the list row that shows [text] (e.g. a row's expand arrow). */
    private fun tapRow(text: String, child: String): AppDriver {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(app.activity.window.decorView) ?: error("no \"$text\" on " + app.screen())
        while (v.parent !is RecyclerView) v = v.parent as View
        v.findViewById<View>(app.activity.resources.getIdentifier(child, "id", app.activity.packageName)).performClick()
        return app.waitFor(500)
    }

    /** The text of every row of the list [list], swiped along a row at a time (a strip's cards are a screen wide). */
    private fun rows(list: String): String {
        val rv = app.view(list) as RecyclerView
        return (0 until rv.adapter!!.itemCount).joinToString("\n") {
            rv.scrollToPosition(it); rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
            screenOf(rv.findViewHolderForAdapterPosition(it)!!.itemView)
        }.also { rv.scrollToPosition(0); rv.measure(0, 0); rv.layout(0, 0, 1080, 2000) }
    }

    /** Waits until the list [list] holds rows showing all of [texts], then checks that it does. */
    private fun AppDriver.listSees(list: String, vararg texts: String): AppDriver {
        until { rows(list).let { r -> texts.all { r.contains(it) } } }
        assertTrue(rows(list), rows(list).let { r -> texts.all { r.contains(it) } })
        return this
    }

    private fun menu(title: String): AppDriver {
        val rv = app.view("rv_menu") as RecyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        val n = (0 until rv.adapter!!.itemCount).first { screenOf(rv.findViewHolderForAdapterPosition(it)!!.itemView).contains(title) }
        return app.item("rv_menu", n).waitFor(500)
    }

    private fun screenOf(v: View): String =
        if (v is TextView) v.text.toString() else if (v is ViewGroup) (0 until v.childCount).joinToString { screenOf(v.getChildAt(it)) } else ""

    private fun shows(vararg texts: String) = app.screen().let { s -> texts.all { s.contains(it) } }

    /** Waits until the screen shows all of [texts], then checks that it does. */
    private fun AppDriver.sees(vararg texts: String): AppDriver {
        until { shows(*texts) }
        assertTrue(screen(), shows(*texts))
        return this
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The zxing screen's part: the camera reads [content]. */
    private fun scan(content: String): AppDriver =
        app.allow().tap("scan_img").until { top() == "CaptureActivity" }.type("edit", content).tap("button1").waitFor(500)

    /** Banner, menu, the open-course and preach strips, famous teachers, recommended courses; a strip item opens its course. */
    @Test
    fun browseHome() {
        home().until { shows("专升本考前冲刺公开课", "王建国：高数极限十讲") }
        assertTrue(app.screen(), shows("帮我选课", "考试大纲", "2025专升本高数一全程班", "英语词汇语法精讲"))
        assertTrue(rows("rv_alive_course").contains("英语阅读满分技巧公开课"))
        assertTrue(rows("rv_teacher_course").contains("张晓婷：三招搞定英语阅读"))
        app.item("rv_alive_course", 0).until { shows("公开课", "课程详情") }
        assertEquals("CourseDetailsActivity", top())
        assertTrue(shows("专升本考前冲刺公开课"))
        app.back().tap("title_huitong_video")
        assertTrue(rows("rv_huitong_video_course").let { it.contains("专升本是什么？三分钟看懂") && it.contains("学长分享：我是如何考上公办本科的") })
    }

    /** Hot tags, a search lists its courses, one opens; the search is kept in the history, which clears. */
    @Test
    fun searchCourses() {
        home().tap("search_tv").sees("大学语文", "冲刺")
        app.type("search_title", "英语").tap("cancel").listSees("rv_list", "英语词汇语法精讲", "英语直播提分班")
        assertEquals("SearchInfoActivity", top())
        assertFalse(shows("2025专升本高数一全程班"))
        app.item("rv_list", 0, "cl_list").until { shows("课程详情") }
        assertEquals("CourseDetailsActivity", top())
        app.back().back()
        assertEquals("SearchActivity", top())
        assertTrue(shows("英语"))
        app.tap("clear_history")
        assertEquals("清除历史记录成功", toast())
    }

    /** The recommended list, recorded and offline catalogues; an offline course opens. */
    @Test
    fun courseCatalogues() {
        home().tap("more_tv").sees("英语词汇语法精讲", "2025专升本高数一全程班")
        assertEquals("CourseListActivity", top())
        app.back()
        menu("录播课").listSees("rv_list", "大学语文阅读与写作", "英语词汇语法精讲")
        assertFalse(shows("线下面授集训营"))
        app.back()
        menu("面授课").listSees("rv_list", "线下面授集训营（郑州校区）", "线下面授暑期班（洛阳校区）")
        assertFalse(shows("英语词汇语法精讲"))
        app.item("rv_list", 0, "cl_list").until { shows("课程详情") }
        assertEquals("CourseDetailsActivity", top())
        assertTrue(shows("线下面授课"))
    }

    /** A recorded course's syllabus (courses, chapters, sections), details and teachers; a free trial section plays. */
    @Test
    fun courseDetails() {
        home().item("rv_recommend_course", 0, "cl_list").until { shows("课程大纲", "高等数学一") }
        assertTrue(app.screen(), shows("2025专升本高数一全程班", "课程详情", "老师介绍", "第一章 函数与极限", "第二章 导数与微分"))
        tapRow("第一章 函数与极限", "rl_switch")
        assertTrue(shows("1.2 数列极限", "1.3 函数极限与连续"))
        tapText("1.1 函数的概念与性质").until { top() == "CoursePlayActivity" }
        assertEquals("CoursePlayActivity", top())
    }

    /** The questionnaire (where, weak subject) lists the matching courses. */
    @Test
    fun helpChooseCourses() {
        home("13800000024")
        menu("帮我选课").until { top() == "ChooseCourseActivity" }
        app.item("tag_which_course", 2).item("tag_baoruo_course", 4).tap("begin_choose_tv").sees("线下面授暑期班（洛阳校区）", "线下面授集训营（郑州校区）")
        assertEquals("ChooseCourseListActivity", top())
        assertFalse(shows("英语直播提分班"))
    }

    /** At most two places: a third one tapped stays unticked and is not asked for. */
    @Test
    fun helpChooseCoursesTakesTwoPlaces() {
        home("13800000027")
        menu("帮我选课").until { top() == "ChooseCourseActivity" }
        app.item("tag_which_course", 0).item("tag_which_course", 1).item("tag_which_course", 2).item("tag_baoruo_course", 4)
            .tap("begin_choose_tv").sees("英语词汇语法精讲")
        assertFalse(shows("线下面授集训营（郑州校区）"))
    }

    /** The syllabus of a subject. */
    @Test
    fun examSyllabusBySubject() {
        home()
        menu("考试大纲").until { top() == "CourseSyllabusActivity" }
        app.tap("ll_yuwen").until { top() != "CourseSyllabusActivity" }
        assertEquals("H5UrlActivity", top())
        assertTrue(shows("语文大纲"))
    }

    /** Major search (kept in the history) -> schools teaching it -> a college's details. */
    @Test
    fun collegesByMajor() {
        home()
        menu("院校查询").until { top() == "HotCollegeQueryActivity" }
        app.tap("ll_search").until { top() == "SearchMajorActivity" }
        app.type("search_title", "会计").until { shows("大数据与会计") }
        app.item("associate_list_rv", 0).until { shows("会计学") }
        assertEquals("HotCollegeMajorSchoolActivity", top())
        app.item("rv_zk_major_list", 0).sees("郑州财经学院", "河南工程学院")
        app.item("rv_list", 0).until { top() == "CollegeDetailsActivity" }.until { shows("须水河路") }
        assertEquals("CollegeDetailsActivity", top())
        app.back().back().back().back() // details, the schools dialog, the major's schools, the search
        assertEquals("HotCollegeQueryActivity", top())
        assertTrue(shows("大数据与会计"))
    }

    /** The colleges tab: a school nature picked keeps the schools of that nature. */
    @Test
    fun collegesByNature() {
        home("13800000028")
        app.tap("rb_yuanxiao").until { rows("college_list_rv").contains("郑州财经学院") }
        app.tap("rl_banxuexingzhi").tap("button1").until { !rows("college_list_rv").contains("郑州财经学院") } // the wheel's first: 公办
        assertTrue(rows("college_list_rv"), rows("college_list_rv").contains("河南工程学院") && !rows("college_list_rv").contains("民办"))
    }

    /** Articles by plate; one opens. */
    @Test
    fun articlesByPlate() {
        home()
        menu("升本资讯").sees("2025年专升本考试政策解读", "高数 150 分的复习路线", "备考经验")
        app.item("rv_type", 1).until { !shows("高数 150 分的复习路线") }
        assertTrue(shows("2025年专升本考试政策解读", "专升本报名条件一览"))
        app.item("rv_article_list", 1).until { top() == "ArticleDetailsActivity" }.waitFor(500)
        assertTrue(shows("专升本报名条件一览", "政策解读"))
    }

    /** Bundled score-line PDFs, the served book PDFs and the question bank's key-point handouts. */
    @Test
    fun referencePdfs() {
        home("13800000026")
        menu("资料领取").until { top() == "DataCollectionActivity" }
        app.tap("cl_1").waitFor(500)
        assertEquals("PdfViewActivity", top())
        app.back().back()
        menu("限时").sees("高等数学（专升本）", "大学英语（专升本）")
        app.item("rv_list", 1).waitFor(1000)
        assertEquals("PdfViewActivity", top())
        app.back().back().tap("rb_exam").tap("gekezhongdian").until { top() == "CoursePointActivity" }
        app.tap("one_rl").waitFor(1000)
        assertEquals("PdfViewActivity", top())
    }

    /** Contact a teacher from the menu. */
    @Test
    fun contactTeacher() {
        home()
        menu("联系老师").until { top() != "MainActivity" }
        assertEquals("AllScreenH5UrlActivity", top())
        assertTrue(shows("添加老师微信"))
    }

    /** A knowledge-point QR plays its explanation. */
    @Test
    fun scanKnowledgePoint() {
        home("13800000025")
        scan("http://download.app.example/#/knowledge?uuid=kp-0001").until { top() == "CoursePlayActivity" }
        assertEquals("CoursePlayActivity", top())
    }

    /** The message groups (system, textbook) with their latest message; a group lists its messages. */
    @Test
    fun messages() {
        home("13800000023").tap("msg_img").sees("欢迎使用专升本学习平台", "2025届专升本教材已开始寄送")
        assertEquals("MessageActivity", top())
        app.tap("text_book_msg_cl")
        assertTrue(app.screen(), shows("快递单号：SF1234567890"))
    }

    /** A refund QR -> the application (agreement ticked) -> submitted; once approved, its message -> refund details -> bank info; once paid, the receipt uploaded. */
    @Test
    fun refund() {
        home("13800000021")
        scan("http://download.app.example/#/?type=3").until { top() == "RefundApplyActivity" }
        app.view("cb_refund_agreement").performClick()
        app.type("et_refund_reason", "时间冲突").tap("apply_tv").until { top() == "RefundSuccessActivity" }
        assertTrue(shows("申请退费成功"))
        Jobs.server.approveRefund("13800000021")
        app.tap("back_main_tv").until { top() == "MainActivity" }.tap("msg_img").until { shows("您的退费申请已通过") }
        app.tap("refund_msg_cl").tap("btn_tv").until { top() == "RefundDetailsActivity" }.tap("conform_tv").until { top() == "UploadBankInfoActivity" }
        for ((id, text) in listOf("bank_num_et" to "6222020200112233445", "bank_num_first_et" to "中国工商银行", "bank_num_second_et" to "郑州文化路支行", "name_et" to "何静")) app.type(id, text)
        app.tap("conform_tv").until { top() == "RefundSuccessActivity" }
        assertTrue(shows("补充银行卡资料成功"))
        // the office pays: its message asks for the transfer's receipt, which is uploaded
        Jobs.server.payRefund("13800000021")
        app.tap("back_main_tv").until { top() == "MainActivity" }.tap("msg_img").until { shows("退费已打款") }
        app.tap("refund_msg_cl").tap("btn_tv").until { top() == "RefundUploadEvidenceActivity" }.allow().tap("choose_img").pick()
        app.tap("conform_tv").until { top() == "RefundSuccessActivity" }
        assertEquals("上传退费证明成功", toast())
    }

    /** An internship QR -> the seal agreement -> the materials with contract and promise pictures -> submitted. */
    @Test
    fun internshipSealPapers() {
        home("13800000022")
        scan("http://download.app.example/#/?type=2").until { top() == "ApplyInternshipActivity" }
        app.tap("check_cb").tap("apply_tv").until { top() == "PerfectInternshipInfoActivity" }
        for ((id, text) in listOf("name_et" to "林晓", "id_card_et" to "410101200201011234", "phone_et" to "13800000022", "grade_et" to "2023级",
                "copy_times_et" to "2", "need_last_time_et" to "2027-01-10", "expree_et" to "郑州市金水区文化路 1 号")) app.type(id, text)
        for (gallery in listOf("contact_wll", "img_flexbox")) {
            (app.view(gallery) as ViewGroup).findViewById<View>(R.id.choose_img).performClick()
            app.waitFor(500)
            app.pick()
        }
        app.tap("submit_tv").until { top() == "RefundSuccessActivity" }
        assertEquals("RefundSuccessActivity", top())
    }

    /** The checked mistakes: empty search, refund or seal without the agreement, a section not bought, an unknown QR, an empty questionnaire. */
    @Test
    fun checkedMistakesShowTheirMessages() {
        home("13800000029").tap("search_tv").tap("cancel")
        assertEquals("搜索内容不能为空", toast())
        app.back()
        scan("http://download.app.example/#/?type=3").until { top() == "RefundApplyActivity" }.tap("apply_tv")
        assertEquals("请先阅读退费协议", toast())
        app.back()
        scan("http://download.app.example/#/?type=2").until { top() == "ApplyInternshipActivity" }.tap("apply_tv")
        assertEquals("请先阅读实习盖章协议", toast())
        app.back()
        scan("no-code-here")
        assertEquals("当前参数错误", toast())
        app.item("rv_recommend_course", 0, "cl_list").until { shows("第一章 函数与极限") }
        tapRow("第一章 函数与极限", "rl_switch")
        tapText("1.2 数列极限")
        assertEquals("请先购买课程", toast())
        app.back()
        menu("帮我选课").until { top() == "ChooseCourseActivity" }.tap("begin_choose_tv")
        assertEquals("请选择您更倾向于在哪里上课？", toast())
    }
}
