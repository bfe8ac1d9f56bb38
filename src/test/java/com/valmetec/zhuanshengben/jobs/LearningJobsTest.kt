/*
 * Robolectric tests that drive the app through AppDriver against the shared test backend. Most
 * tests log in as the seeded phone, open a Mine entry and walk through course, live-class and
 * homework screens, then check the top activity's simple name and the texts shown on screen. The
 * helpers sit over AppDriver: full() lays the window out tall so list rows get bound, tapText and
 * pageItem tap rows that plain ids cannot reach, and backTo presses back until a named screen is
 * on top. Each test replaces app, and stop() in @After closes whichever driver app holds last.
 */
package com.valmetec.zhuanshengben.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.jobs.Jobs.until
import com.valmetec.zhuanshengben.module.ui.home.bean.CoursePackageInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo
import com.valmetec.zhuanshengben.module.ui.home.view.course.CoursePlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Learning jobs and the screens nothing opens yet. */
@RunWith(RobolectricTestRunner::class)
class LearningJobsTest {

    /** Owns recorded meals 1, 6 and 2 (bought 200 days ago: expired), offline 4 and 7, live 5 and 8 (seed.json). */
    private val phone = "13800000031"
    /**
     * Most tests replace this with a launched driver. screensNothingOpensYetShowTheirLayouts uses
     * this default one directly through open().
     */
    private var app = AppDriver()

    @After
    fun stop() = app.stop()

    /**
     * Screens are compared by simple class name, so the tests need no import for each activity
     * they check.
     */
    private fun top() = app.activity.javaClass.simpleName

    /**
     * This is true only when every given text is contained in the screen() dump. With no texts it
     * is true.
     */
    private fun shows(vararg texts: String) = app.screen().let { s -> texts.all { s.contains(it) } }

    /** Lays the whole screen out on a tall page, so every list row is there to read and tap. */
    private fun full(): LearningJobsTest {
        // Measuring EXACTLY 1080 by 20000 and then laying out at that size gives the lists a very
        // tall viewport. RecyclerViews then bind rows far below a phone's fold, and those rows can
        // be found and tapped. It returns this so callers can chain full().shows(...).
        val decor = app.activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 20000)
        return this
    }

    /** Taps the text [text] where the user sees it (the nearest view that takes the tap). */
    private fun tapText(text: String): AppDriver {
        // This is a depth-first search that returns the first match in child order. isShown also
        // requires every ancestor to be visible, so hidden copies of the same text are skipped.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // full() runs first so that rows below the fold exist before the search.
        var v = find(full().app.activity.window.decorView) ?: error("no \"$text\" on " + app.screen())
        // The text is often not clickable itself, so the loop climbs to the nearest ancestor with
        // a click listener. If no ancestor has one, the climb passes the decor view, the cast
        // fails, and the test errors.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // The 500 ms wait lets the screen the tap opens come up.
        return app.waitFor(500)
    }

    /** Logged in as [phone], Mine tab, then the entry [tab]. */
    private fun mine(tab: String): AppDriver {
        // Jobs.login clears the stored token and ends on Home. The Mine tab is tapped afterwards,
        // so the entry is tapped on that tab.
        app = Jobs.login(phone)
        return app.tap("rb_mine").waitFor(500).tap(tab)
    }

    /**
     * The predicate presses back as a side effect. Each poll, every 100 ms, pops one screen until
     * the named one is on top. After the 5 s default it gives up without failing, and the caller's
     * next check catches that.
     */
    private fun backTo(screen: String): AppDriver = app.until { if (top() != screen) back(); top() == screen }

    /** Taps item [n] of the list [id] on page [page] of the screen's ViewPager (the pages reuse ids). */
    private fun pageItem(page: Int, id: Int, n: Int): AppDriver {
        // Setting currentItem makes the ViewPager create and show that page's fragment.
        app.activity.findViewById<ViewPager>(R.id.viewpager).currentItem = page
        app.waitFor(500)
        // The pages reuse the list id, so a lookup on the activity would find the wrong page. The
        // code keeps the fragments whose view holds the id and takes the page-th one. This relies
        // on the fragment manager listing them in page order.
        val frag = (app.activity as FragmentActivity).supportFragmentManager.fragments.filter { it.view?.findViewById<View>(id) != null }[page]
        val list = frag.requireView().findViewById<RecyclerView>(id)
        // measure(0, 0) passes UNSPECIFIED specs. The tall layout then makes the adapter bind row
        // n; without it, the !! below fails for rows that are not laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(n)!!.itemView.performClick()
        return app.waitFor(800)
    }

    @Test
    fun watchLessonSavesPositionReadBackOnReturn() {
        // The seeded phone owns recorded course 1, whose title is the one awaited here.
        mine("my_online_course_tv").until { top() == "MyCourseActivity" && full().shows("2025专升本高数一全程班") }
        app.item("rv_list", 0).until { top() == "CourseStudyDetailsActivity" && full().shows("第一章 函数与极限") }
        tapText("第一章 函数与极限")
        tapText("1.2 数列极限").until { top() == "CoursePlayActivity" }
        // This advances the main looper clock by 450 s and runs the player's timers. The lesson is
        // 900 s long, so 450 s is half of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(450)) // about half of its 15 minutes
        // currentTime is in milliseconds. Integer division by 1000 gives whole seconds, for
        // example 450300 ms gives 450.
        val watched = (app.activity as CoursePlayActivity).mAliVideoFragment.currentTime / 1000
        assertTrue("watched $watched s", watched > 400)
        backTo("CourseStudyDetailsActivity")
        // The !! fails the test if the server stored no position for section 1112.
        val saved = Jobs.server.playedSeconds(phone, 1112)!! // the position on leaving (the clock ran a tick on)
        // The saved position may be one second past watched, because the clock moves a tick while
        // the screen is left.
        assertTrue("watched $watched s, saved $saved s", saved in watched..watched + 1)
        // The percentage uses the 900 s length. For example, saved 451 gives 451 * 100 / 900 = 50,
        // so the screen must show 已看:50%.
        backTo("MyCourseActivity").item("rv_list", 0).until { top() == "CourseStudyDetailsActivity" && full().shows("已看:${saved * 100 / 900}%") }
        assertTrue(app.screen(), shows("1.2 数列极限", "继续学习"))
    }

    @Test
    fun promoVideosSwipeVertically() {
        app = Jobs.start().tap("title_huitong_video").item("rv_huitong_video_course", 0).waitFor(1500)
        assertEquals("VerticalVideo1Activity", top())
        assertTrue(shows("专升本是什么？三分钟看懂"))
        // Each page fragment holds one VideoView. The list follows the fragment manager's order.
        val videos = (app.activity as FragmentActivity).supportFragmentManager.fragments.map { it.requireView().findViewById<VideoView>(R.id.videoView) }
        assertTrue(videos[0].isPlaying)
        // Switching to page 1 must pause the first video and start the second.
        app.activity.findViewById<ViewPager>(R.id.vp_video_list).currentItem = 1
        app.waitFor(500)
        assertFalse(videos[0].isPlaying)
        assertTrue(videos[1].isPlaying)
    }

    @Test
    fun famousTeacherTrialClassOpensItsCourse() {
        app = Jobs.start()
        // The wait covers both teacher rows, which come from a network answer, before row 0 is
        // tapped.
        app.until { full().shows("王建国：高数极限十讲", "张晓婷：三招搞定英语阅读") }.item("rv_teacher_course", 0)
            .until { top() == "FamousTeacherCourseActivity" && shows("王建国：高数极限十讲") }
        app.tap("more_course_tv").until { top() == "CourseDetailsActivity" && shows("2025专升本高数一全程班") }
        assertTrue(app.screen(), shows("2025专升本高数一全程班"))
    }

    @Test
    fun studyTaskOpensItsLesson() {
        app = Jobs.login(phone)
        app.tap("study_task_cl").until { top() == "MyStudyTaskActivity" && full().shows("1.2 数列极限") }
        assertTrue(app.screen(), shows("1.1 函数的概念与性质", "1.2 数列极限", "2.1 导数的定义"))
        // Row 1 is the second task, 1.2 数列极限, in the order asserted above.
        app.item("rv_list", 1).until { top() == "CoursePlayActivity" }
        assertEquals("CoursePlayActivity", top())
    }

    @Test
    fun myRecordedCourseContinuesLearning() {
        mine("my_online_course_tv").until { top() == "MyCourseActivity" && full().shows("2025专升本高数一全程班", "大学语文阅读与写作") }
        app.item("rv_list", 0).until { top() == "CourseStudyDetailsActivity" && full().shows("第一章 函数与极限") }
        app.tap("continue_study_play_tv").until { top() == "CoursePlayActivity" }
        assertEquals("CoursePlayActivity", top())
    }

    @Test
    fun myOfflineCourseOpensItsDetails() {
        mine("my_offline_course_tv").until { top() == "MyCourseActivity" && full().shows("线下面授集训营（郑州校区）", "线下面授暑期班（洛阳校区）") }
        tapText("线下面授暑期班（洛阳校区）").until { top() == "CourseDetailsActivity" && shows("线下面授暑期班（洛阳校区）") }
        assertTrue(app.screen(), shows("线下面授暑期班（洛阳校区）"))
    }

    @Test
    fun myLiveCourseJoinsTheLiveClass() {
        mine("my_live_tv").until { top() == "MyLiveCourseActivity" && full().shows("高数二直播小班课", "英语直播提分班") }
        app.item("rv_list", 0).until { top() == "LiveCourseDetailsActivity" && full().shows("第1讲 极限", "第2讲 导数", "第3讲 积分") }
        // Row 1 is the second lesson of the live course, and tapping it opens the live class
        // screen.
        app.item("rv_course_list", 1).until { top() == "PLVLCCloudClassActivity" }
        assertEquals("PLVLCCloudClassActivity", top())
    }

    @Test
    fun myClassLiveLessonAndHomework() {
        mine("my_class_rl").until { top() == "MyLiveClassActivity" && full().shows("高数二直播 1 班", "英语直播 2 班") }
        app.item("rv_list", 0).until { top() == "MyClassDetailsActivity" && shows("高数二直播 1 班") }
        pageItem(0, R.id.rv_course_list, 1).until { top() == "PLVLCCloudClassActivity" }
        assertEquals("PLVLCCloudClassActivity", top())
        backTo("MyClassDetailsActivity")
        pageItem(1, R.id.rv_course_list, 0).until { top() == "ClassHomeWorkActivity" && shows("第1讲课后作业") }
        assertTrue(app.screen(), shows("第1讲课后作业"))
        // rebuilt as after a rotation, the pages keep the class's homework and materials
        backTo("MyClassDetailsActivity").recreate()
        pageItem(1, R.id.rv_course_list, 0).until { top() == "ClassHomeWorkActivity" && shows("第1讲课后作业") }
        assertTrue(app.screen(), shows("第1讲课后作业"))
        backTo("MyClassDetailsActivity")
        // Page 2 lists the class materials, and row 0 opens as a PDF.
        pageItem(2, R.id.rv_course_list, 0).until { top() == "PdfViewActivity" }
        assertEquals("PdfViewActivity", top()) // the first material, 第1讲讲义
    }

    @Test
    fun expiredCourseAndUnstartedLessonAreRefused() {
        mine("my_online_course_tv").until { top() == "MyCourseActivity" && full().shows("英语词汇语法精讲") }
        // Row 2 is the recorded course bought 200 days ago, so the tap gives a toast and opens no
        // screen.
        app.item("rv_list", 2)
        assertEquals("该录播课已过期", ShadowToast.getTextOfLatestToast())
        assertEquals("MyCourseActivity", top())
        backTo("MainActivity").tap("my_class_rl").until { top() == "MyLiveClassActivity" && full().shows("高数二直播 1 班") }
        app.item("rv_list", 0).until { top() == "MyClassDetailsActivity" && shows("高数二直播 1 班") }
        // Row 2 is the lesson that has not started, so the tap gives a toast and the screen stays.
        pageItem(0, R.id.rv_course_list, 2)
        assertEquals("暂未开播", ShadowToast.getTextOfLatestToast())
        assertEquals("MyClassDetailsActivity", top())
    }

    @Test
    fun screensNothingOpensYetShowTheirLayouts() {
        val ctx = RuntimeEnvironment.getApplication()
        val pkg = "com.valmetec.zhuanshengben.module.ui."
        // The video URLs point at the test server, so any playback request goes to it.
        val section = CourseTableBean.SectionDO().apply { id = 1111; videoUrl = app.server.url() + "static/video-1111.mp4" }
        val video = VideoListInfo(videoUrl = app.server.url() + "static/video-9101.mp4", title = "promo")
        // Each screen gets the extras its start needs, for example an id, a teacher bean or a
        // one-item video list.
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
            // The screen is opened directly by class name.
            app.open(intent.setClassName(ctx, pkg + name)).waitFor(300)
            val content = app.activity.findViewById<ViewGroup>(android.R.id.content)
            // The check passes only when the activity that opened is the named one and its content
            // view has at least one child, that is, a layout was set.
            assertTrue(name, app.activity.javaClass.name == pkg + name && content.childCount > 0)
        }
    }
}
