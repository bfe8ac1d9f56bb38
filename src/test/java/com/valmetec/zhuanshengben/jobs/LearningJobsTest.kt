package com.valmetec.zhuanshengben.jobs

import android.content.Intent
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.CoursePackageInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowToast

/** Learning jobs (issue 10: J10-J12, J21, J29-J32) and the screens nothing opens yet (issue 13). */
@RunWith(RobolectricTestRunner::class)
class LearningJobsTest {

    companion object {
        // The app keeps the first backend URL for the whole run, so all tests share one server.
        private val server by lazy { BackendServer.start(0) }
    }

    init {
        // Robolectric's display has no modes; BaseActivity reads the last one.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY,
            ShadowDisplayManager.ModeBuilder.modeBuilder(1).setWidth(1080).setHeight(1920).setRefreshRate(60f).build())
    }

    private val app = AppDriver(server)

    /** Closes every screen (the shared server keeps running). */
    @After
    fun stop() = repeat(30) { runCatching { app.activity.finish(); app.waitFor(50) } }
    private fun top() = app.activity.javaClass.simpleName

    private fun start(phone: String? = "13800000001"): AppDriver {
        app.launch().waitFor(3000)
        if (phone == null) return app
        app.tap("rb_mine")
        if (top() != "LoginActivity") return app // still logged in from an earlier test of this run
        app.type("phone_et", phone).tap("get_code").waitFor(500)
        app.type("code_et", app.server.lastSmsCode(phone)!!)
        app.view("agree_cb").performClick()
        app.tap("login").waitFor(1500)
        return backTo("MainActivity")
    }

    private fun backTo(screen: String): AppDriver {
        repeat(4) { if (top() != screen) app.back().waitFor(300) }
        return app
    }

    private fun mine(tab: String) = start().tap("rb_mine").waitFor(800).tap(tab).waitFor(1000)

    /** Taps item [n] of the list [id] inside the fragment page that holds it (pages reuse ids). */
    private fun pageItem(page: Int, id: Int, n: Int) {
        val pager = app.activity.findViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = page
        app.waitFor(500)
        val frag = (app.activity as FragmentActivity).supportFragmentManager.fragments.filter { it.view?.findViewById<View>(id) != null }[page]
        val list = frag.requireView().findViewById<RecyclerView>(id)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(n)!!.itemView.performClick()
        app.waitFor(800)
    }


    @Test
    fun promoVideosSwipeVertically() {
        start(null).tap("title_huitong_video").item("rv_huitong_video_course", 0).waitFor(1500)
        assertEquals("VerticalVideo1Activity", top())
        assertTrue(app.screen().contains("专升本是什么？三分钟看懂"))
        val videos = (app.activity as FragmentActivity).supportFragmentManager.fragments.map { it.requireView().findViewById<VideoView>(R.id.videoView) }
        assertTrue(videos[0].isPlaying)
        app.activity.findViewById<ViewPager>(R.id.vp_video_list).currentItem = 1
        app.waitFor(500)
        assertFalse(videos[0].isPlaying)
        assertTrue(videos[1].isPlaying)
    }

    @Test
    fun famousTeacherTrialClassOpensItsCourse() {
        start(null).item("rv_teacher_course", 0).waitFor(1000)
        assertEquals("FamousTeacherCourseActivity", top())
        assertTrue(app.screen().contains("王建国：高数极限十讲"))
        app.tap("more_course_tv").waitFor(1000)
        assertEquals("CourseDetailsActivity", top())
        assertTrue(app.screen().contains("2025专升本高数一全程班"))
    }


    @Test
    fun myLiveCourseJoinsTheLiveClass() {
        mine("my_live_tv").item("rv_list", 0).waitFor(1000)
        assertEquals("LiveCourseDetailsActivity", top())
        assertTrue(app.screen().contains("第2讲 导数"))
        app.item("rv_course_list", 1).waitFor(1000)
        assertEquals("PLVLCCloudClassActivity", top())
    }


    @Test
    fun classLessonsOnlyOpenWhenOnAirOrRecorded() {
        mine("my_class_rl").item("rv_list", 0).waitFor(1000)
        pageItem(0, R.id.rv_course_list, 2)
        assertEquals("暂未开播", ShadowToast.getTextOfLatestToast())
        assertEquals("MyClassDetailsActivity", top())
        pageItem(0, R.id.rv_course_list, 0)
        assertEquals("CoursePlayActivity", top())
    }

    @Test
    fun screensNothingOpensYetShowTheirLayouts() {
        val ctx = RuntimeEnvironment.getApplication()
        val pkg = "com.valmetec.zhuanshengben.module.ui."
        val section = CourseTableBean.SectionDO().apply { id = 1111; videoUrl = app.server.url() + "static/video-1111.mp4" }
        val video = VideoListInfo(videoUrl = app.server.url() + "static/video-9101.mp4", title = "promo")
        val screens = mapOf(
            "login.view.PwLoginActivity" to Intent(), "login.view.RegisterActivity" to Intent(), "TestActivity" to Intent(),
            "mine.view.RecentlyWatchedActivity" to Intent(), "mine.view.MyClassActivity" to Intent(),
            "mine.view.order.CourseEvaluateActivity" to Intent().putExtra("id", 1), "home.view.UnderDevelopmentActivity" to Intent(),
            "web.UrlImgActivity" to Intent(), "home.view.HuiTongVideoActivity" to Intent(),
            "home.view.TeacherIntroduceActivity" to Intent().putExtra("id", 1).putExtra("teacherInfo", CoursePackageInfoBean.TeacherDO()),
            "home.view.course.newtable.CourseStudyDetailsNewActivity" to Intent().putExtra("id", 1),
            "home.view.course.VideoVerticalPlayActivity" to Intent().putExtra("videoList", arrayListOf(section)),
            "home.view.video.VerticalVideoActivity" to Intent().putExtra("list", arrayListOf(video)),
            "home.view.hotcollege.ReSelectConditionActivity" to Intent()
        )
        for ((name, intent) in screens) {
            app.open(intent.setClassName(ctx, pkg + name)).waitFor(300)
            val content = app.activity.findViewById<ViewGroup>(android.R.id.content)
            assertTrue(name, app.activity.javaClass.name == pkg + name && content.childCount > 0)
        }
    }
}
