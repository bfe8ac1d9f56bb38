package com.valmetec.zhuanshengben.jobs

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.module.dialog.UserPrivacyDialog
import com.valmetec.zhuanshengben.module.dialog.VersionUpdateDialog
import com.valmetec.zhuanshengben.jobs.Jobs.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home and discovery jobs (issue 9: J6-J9, J13-J14, J20, J22-J23, J33-J34), each from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private fun top() = app.activity.javaClass.simpleName
    private lateinit var app: AppDriver

    /** Home, logged out or in, past the privacy dialog, with its lists loaded. */
    private fun home(login: Boolean = false): AppDriver {
        // the token stays in the app's store across tests of the run: a second login test starts logged in
        app = if (login && MMKVUtil.decodeString("SP_KEY_TOKEN").isNullOrEmpty()) Jobs.login() else if (login) Jobs.start() else Jobs.start().also { tapIn(UserPrivacyDialog::class.java, R.id.btn1) }
        app.until { screen().contains("2025专升本高数一全程班") }.until(2000) { ShadowDialog.getShownDialogs().any { it is VersionUpdateDialog } }
        // the update offer (server version above the app's): closed, as a user would
        tapIn(VersionUpdateDialog::class.java, R.id.exit_img)
        return app.waitFor(200)
    }

    /** Back on the top screen (a dialog left open on a screen below is not in the way). */
    private fun AppDriver.backScreen(): AppDriver {
        activity.onBackPressed()
        return waitFor(300)
    }

    private fun tapIn(type: Class<out Dialog>, id: Int) =
        ShadowDialog.getShownDialogs().filter { type.isInstance(it) && it.isShowing }.forEach { it.findViewById<View>(id).performClick() }

    /** Taps the view [child] inside item [n] of the list [list] (the item's own tap target). */
    private fun AppDriver.itemChild(list: String, n: Int, child: String): AppDriver {
        val rv = view(list) as RecyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        val id = activity.resources.getIdentifier(child, "id", activity.packageName)
        rv.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(id).performClick()
        return waitFor(300)
    }

    private fun menu(title: String): AppDriver {
        val rv = app.view("rv_menu") as RecyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        val n = (0 until rv.adapter!!.itemCount).first { app.screenOf(rv.findViewHolderForAdapterPosition(it)!!.itemView).contains(title) }
        return app.item("rv_menu", n).waitFor(500)
    }

    private fun AppDriver.screenOf(v: View): String =
        if (v is android.widget.TextView) v.text.toString() else if (v is android.view.ViewGroup) (0 until v.childCount).joinToString { screenOf(v.getChildAt(it)) } else ""

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun browseHomeOpensRecommendedCourseDetails() {
        home().until { screen().contains("专升本考前冲刺公开课") }
        val s = app.screen()
        println(s)
        for (t in listOf("帮我选课", "考试大纲", "2025专升本高数一全程班", "英语词汇语法精讲", "专升本考前冲刺公开课")) assertTrue(t, s.contains(t))
        app.tap("title_huitong_video")
        assertTrue(app.screen().contains("专升本是什么？三分钟看懂"))
        app.itemChild("rv_recommend_course", 0, "cl_list").until { screen().contains("课程大纲") }
        println(app.screen())
        assertEquals("CourseDetailsActivity", top())
        assertTrue(app.screen().contains("2025专升本高数一全程班"))
        assertTrue(app.screen().contains("老师介绍"))
    }

    @Test
    fun searchCoursesKeepsAndClearsHistory() {
        home().tap("search_tv").until { screen().contains("大学语文") }
        assertEquals("SearchActivity", top())
        app.tap("cancel")
        assertEquals("搜索内容不能为空", toast())
        app.type("search_title", "英语").tap("cancel").until { screen().contains("英语词汇语法精讲") }
        println(app.screen())
        assertEquals("SearchInfoActivity", top())
        assertFalse(app.screen().contains("2025专升本高数一全程班"))
        app.itemChild("rv_list", 0, "cl_list").until { screen().contains("课程详情") }
        assertEquals("CourseDetailsActivity", top())
        app.backScreen().backScreen()
        assertEquals("SearchActivity", top())
        assertTrue(app.screen().contains("英语"))
        app.tap("clear_history")
        assertEquals("清除历史记录成功", toast())
    }

    @Test
    fun courseCataloguesListByType() {
        home().tap("more_tv").until { screen().contains("英语词汇语法精讲") }
        assertEquals("CourseListActivity", top())
        app.backScreen()
        menu("录播课").until { screen().contains("大学语文阅读与写作") }
        println(app.screen())
        assertEquals("OnlineCourseActivity", top())
        assertFalse(app.screen().contains("线下面授集训营"))
        app.backScreen()
        menu("面授课").until { screen().contains("线下面授集训营") }
        assertFalse(app.screen().contains("英语词汇语法精讲"))
        app.itemChild("rv_list", 0, "cl_list").until { screen().contains("课程详情") }
        assertEquals("CourseDetailsActivity", top())
        assertTrue(app.screen().contains("线下面授课"))
    }

    @Test
    fun courseDetailsContactTeacher() {
        home().itemChild("rv_recommend_course", 1, "cl_list").until { screen().contains("课程大纲") }
        println(app.screen())
        app.tap("course_price_tv").until { top() != "CourseDetailsActivity" }
        println(app.screen())
        assertEquals("AllScreenH5UrlActivity", top())
    }

    @Test
    fun helpChooseCoursesAsksWhereFirst() {
        home(login = true)
        menu("帮我选课").until { top() == "ChooseCourseActivity" }
        println(app.screen())
        app.tap("begin_choose_tv")
        assertEquals("请选择您更倾向于在哪里上课？", toast())
        app.item("tag_which_course", 0).item("tag_baoruo_course", 0).tap("begin_choose_tv").until { top() == "ChooseCourseListActivity" }
        app.until { screen().contains("课时") || screen().contains("课") }
        println(app.screen())
        assertEquals("ChooseCourseListActivity", top())
    }

    @Test
    fun examSyllabusBySubject() {
        home()
        menu("考试大纲").until { top() == "CourseSyllabusActivity" }
        app.tap("ll_yuwen").until { top() != "CourseSyllabusActivity" }
        println(app.screen())
        assertEquals("H5UrlActivity", top())
        assertTrue(app.screen().contains("语文大纲"))
    }

    @Test
    fun contactTeacherFromMenu() {
        home()
        menu("联系老师").until { top() != "MainActivity" }
        println(app.screen())
        assertEquals("AllScreenH5UrlActivity", top())
    }

    @Test
    fun messagesShowWelcome() {
        home(login = true)
        app.tap("msg_img").until { screen().contains("欢迎使用") }
        println(app.screen())
        assertEquals("MessageActivity", top())
    }

    private fun scan(content: String): AppDriver {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.tap("scan_img").until { top() == "CaptureActivity" }
        app.activity.findViewById<EditText>(android.R.id.edit).setText(content)
        app.activity.findViewById<View>(android.R.id.button1).performClick()
        return app.waitFor(800)
    }

    @Test
    fun scanRefundQrNeedsAgreement() {
        home(login = true)
        scan("http://download.app.example/#/?type=3").until { top() == "RefundApplyActivity" }
        println(app.screen())
        app.tap("apply_tv")
        assertEquals("请先阅读退费协议", toast())
        app.view("cb_refund_agreement").performClick()
        app.type("et_refund_reason", "时间冲突").tap("apply_tv").until { top() == "RefundSuccessActivity" }
        assertEquals("RefundSuccessActivity", top())
    }

    @Test
    fun scanInternshipQr() {
        home(login = true)
        scan("http://download.app.example/#/?type=2").until { top() == "ApplyInternshipActivity" }
        app.tap("apply_tv")
        assertEquals("请先阅读实习盖章协议", toast())
        app.tap("check_cb").tap("apply_tv").until { top() == "PerfectInternshipInfoActivity" }
        println(app.screen())
        assertEquals("PerfectInternshipInfoActivity", top())
    }

    @Test
    fun collegesByMajor() {
        home()
        menu("院校查询").until { top() == "HotCollegeQueryActivity" }
        app.tap("ll_search").until { top() == "SearchMajorActivity" }
        app.type("search_title", "会计").until { screen().contains("大数据与会计") }
        println(app.screen())
        app.item("associate_list_rv", 0).until { screen().contains("会计学") }
        println(app.screen())
        assertEquals("HotCollegeMajorSchoolActivity", top())
        app.item("rv_zk_major_list", 0).until { screen().contains("郑州财经学院") }
        println(app.screen())
        app.item("rv_list", 0).until { top() == "CollegeDetailsActivity" }.until { screen().contains("须水河路") }
        println(app.screen())
        assertEquals("CollegeDetailsActivity", top())
        app.backScreen().backScreen().backScreen()
        println(app.screen())
        assertEquals("HotCollegeQueryActivity", top())
        assertTrue(app.screen().contains("大数据与会计"))
    }


    @Test
    fun referencePdfs() {
        home()
        menu("资料领取").until { top() == "DataCollectionActivity" }
        app.tap("cl_1").waitFor(500)
        println(app.screen())
        assertEquals("PdfViewActivity", top())
        app.backScreen().backScreen()
        menu("限时").until { screen().contains("高等数学（专升本）") }
        println(app.screen())
        app.item("rv_list", 1).waitFor(1000)
        println(app.screen())
        assertEquals("PdfViewActivity", top())
    }
}
