package com.valmetec.zhuanshengben.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.dialog.UserPrivacyDialog
import com.valmetec.zhuanshengben.jobs.Jobs.until
import com.valmetec.zhuanshengben.module.ui.mine.view.LuckAwardActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.order.OrderPreviewActivity
import com.valmetec.zhuanshengben.wxapi.WXPayEntryActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Buying and rewards jobs. Each test logs in a phone of its own. */
@RunWith(RobolectricTestRunner::class)
class BuyingJobsTest {

    private fun AppDriver.top() = activity.javaClass.simpleName

    private fun AppDriver.shows(text: String) = screen().contains(text)

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Home's recommended course named [name] → CourseDetailsActivity → 立即下单 → OrderPreviewActivity. */
    private fun AppDriver.orderCourse(name: String): AppDriver {
        tap("rb_home").until { shows(name) }
        val rv = view("rv_recommend_course") as RecyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        val n = (0 until rv.adapter!!.itemCount).first { i ->
            ArrayList<View>().also { rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
        item("rv_recommend_course", n).until { top() == "CourseDetailsActivity" && shows(name) }
        return tap("submit_order_tv").until { top() == "OrderPreviewActivity" && shows(name) }
    }

    /** The phone has WeChat installed. */
    private fun installWechat() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("3082"))
        })
    }

    /** The order that the preview screen created (as the server answered orderAdding). */
    private fun AppDriver.orderNum(): String = (activity as OrderPreviewActivity).mViewModel.mPayInfo.value!!.orderNum!!

    /** Jobs.login; the MainActivity that the login reopens asks the privacy question again: decline it again. */
    private fun login(phone: String): AppDriver = Jobs.login(phone).apply {
        ShadowDialog.getShownDialogs().filter { it is UserPrivacyDialog && it.isShowing }.forEach { it.findViewById<View>(R.id.btn1).performClick() }
    }.waitFor(300)

    /** The texts of every row of the list [list] (rows below or beside the screen too), one string a row. */
    private fun AppDriver.rows(list: String): List<String> {
        val rv = view(list) as RecyclerView
        fun texts(v: View): String = when {
            v.visibility != View.VISIBLE -> ""
            v is TextView -> v.text.toString() + " "
            v is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
            else -> ""
        }
        return (0 until rv.adapter!!.itemCount).map {
            rv.scrollToPosition(it); rv.measure(0, 0); rv.layout(0, 0, 1080, 20000) // a row at a time (a strip's rows may lie beside the screen)
            texts(rv.findViewHolderForAdapterPosition(it)!!.itemView)
        }.also { rv.scrollToPosition(0); rv.measure(0, 0); rv.layout(0, 0, 1080, 20000) }
    }

    @Test
    fun buyCourseWithCouponAndWechatPay() {
        val app = login("13800000040")
        app.orderCourse("英语词汇语法精讲")
        assertTrue(app.screen(), app.shows("680"))
        // the course's "热" badge follows its name, and no "惠"
        assertTrue(app.screen(), "热" in app.screen().lines() && "惠" !in app.screen().lines())
        app.tap("coupon_user_info_tv").until { top() == "ChooseCouponActivity" && (view("rv_list") as RecyclerView).adapter!!.itemCount == 2 }
        assertEquals(2, (app.view("rv_list") as RecyclerView).adapter!!.itemCount)
        app.item("rv_list", 0).until { top() == "OrderPreviewActivity" && shows("减￥100") }
        assertTrue(app.screen(), app.shows("580"))
        installWechat()
        app.tap("go_pay_tv").waitFor(1500)
        // WeChat takes the payment: the pay platform tells the server, then WeChat calls the app back
        app.server.markPaid(app.orderNum())
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        app.until { top() == "PaySuccessActivity" }
        app.tap("btn1").until { top() == "MyOrderActivity" && shows("英语词汇语法精讲") }
        assertTrue(app.screen(), app.shows("英语词汇语法精讲") && app.shows("580"))
    }

    @Test
    fun manageOrdersByPayStatus() {
        val app = login("13800000041")
        installWechat()
        app.orderCourse("英语词汇语法精讲").tap("go_pay_tv").waitFor(1500) // WeChat opens, the student leaves it unpaid
        repeat(4) { if (app.top() != "MainActivity") app.back() } // a back may first close a screen's loading dialog
        app.tap("rb_mine").tap("my_order_tv").until { top() == "MyOrderActivity" && rows("rv_list").size == 3 }
        // the new unpaid order first, then the student's two paid ones
        assertEquals(app.rows("rv_list").toString(), 3, app.rows("rv_list").size)
        assertTrue(app.screen(), app.shows("取消订单") && app.rows("rv_list").count { "已完成" in it } == 2)
        app.item("rv_list", 0).until { top() == "MyOrderDetailsActivity" && shows("待支付") }
        app.tap("copy_order_num_tv").waitFor(1600) // the "copied" tip shows for 1.5 s
        val orderNum = (app.view("order_num_tv") as android.widget.TextView).text.toString()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(orderNum, clip.primaryClip!!.getItemAt(0).text.toString())
        app.back().item("rv_list", 0, "btn_left_tv").tap("right").until { rows("rv_list")[0].contains("已取消") }
        app.item("rv_list", 0, "btn_right_tv").tap("right").until { rows("rv_list").size == 2 }
        assertTrue(app.rows("rv_list").toString(), app.rows("rv_list").size == 2 && app.rows("rv_list").all { "已完成" in it })
    }

    @Test
    fun payNextInstalment() {
        val app = login("13800000042").tap("rb_mine")
        app.tap("my_by_stages").until { top() == "MyByStagesActivity" && rows("rv_list").size == 2 }
        val meals = app.rows("rv_list")
        assertTrue(meals.toString(), "2025专升本高数一全程班" in meals[0] && "线下面授集训营（郑州校区）" in meals[1] && meals.all { "未结清" in it })
        app.item("rv_list", 0, "btn_right_tv").until { top() == "OrderPreviewActivity" && shows("第2期价格") }
        assertTrue(app.screen(), app.shows("当前需支付"))
    }

    @Test
    fun myCoupons() {
        val app = login("13800000043").tap("rb_mine")
        app.tap("coupon_rl").until { top() == "MyCouponActivity" && shows("新学员专享券") }
        assertTrue(app.screen(), app.shows("考前冲刺券"))
    }

    @Test
    fun pointsCentreSignInAndHistory() {
        val app = login("13800000044").tap("rb_mine")
        app.tap("integral_rl").until { top() == "IntegralCenterActivity" && shows("签到领积分") && rows("rv_note_list").size >= 2 && (view("rv_my_note") as RecyclerView).adapter?.itemCount == 4 }
        assertTrue(app.rows("rv_note_list").toString(), app.rows("rv_note_list").takeLast(2).let { "李同学的学习笔记" in it[0] && "王同学的错题整理" in it[1] }) // newest first: other students' notes may come before
        assertEquals(4, (app.view("rv_my_note") as RecyclerView).adapter!!.itemCount) // the last four weeks' notes
        app.tap("go_sign").until { shows("已签到") }
        assertEquals("签到成功", toast())
        app.tap("integral_detail_tv").until { top() == "IntegralDetailActivity" && rows("rv_list").size == 2 }
        assertTrue(app.rows("rv_list").toString(), app.rows("rv_list").let { it.size == 2 && it.all { r -> "每日签到" in r } })
    }

    /** This week's note: pictures from the gallery are uploaded, and the week's 上传笔记 button goes. */
    @Test
    fun uploadWeeklyNote() {
        val app = login("13800000047").allow().tap("rb_mine")
        app.tap("integral_rl").until { top() == "IntegralCenterActivity" && rows("rv_my_note").size == 4 }
        assertTrue(app.rows("rv_my_note")[3], " 上传笔记 " in app.rows("rv_my_note")[3]) // the button (the row's title is 上传笔记得积分)
        app.item("rv_my_note", 3, "go_upload_note_tv").pick().until { toast() == "上传笔记成功" && " 上传笔记 " !in rows("rv_my_note")[3] }
        assertEquals("上传笔记成功", toast())
        assertFalse(app.rows("rv_my_note")[3], " 上传笔记 " in app.rows("rv_my_note")[3])
    }

    @Test
    fun lotteryPrizeClaim() {
        com.valmetec.zhuanshengben.common.utils.MMKVUtil.removeKey("SP_IS_LUCK_AWARD") // a fresh phone has drawn nothing
        val app = login("13800000045")
        app.tap("rb_home").tap("img_2").until { top() == "LuckAwardActivity" }
        // the lottery page's script reports the prize through the page's bridge
        val web = app.activity.findViewById<WebView>(com.valmetec.zhuanshengben.R.id.webView)
        assertEquals(app.server.url() + "lottery/", shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("android") as LuckAwardActivity.JavaScriptInterface).returnAward("英语词汇手册")
        app.until { shows("赶快完善个人信息") }
        app.type("et_name", "李四").type("et_school", "郑州大学").type("et_major", "会计").tap("upload_tv")
        app.until { top() == "MainActivity" }
        assertEquals(app.screen(), "领取奖品成功", toast())
    }

    @Test
    fun refusalsSecondSignInSecondPrizePayingWithoutWechat() {
        // the student has drawn a prize and signed in today already
        val app = login("13800000046")
        app.tap("rb_home").tap("img_2").waitFor(1000)
        assertEquals("您已经抽过奖,奖品为：《英语词汇手册》", toast())
        assertEquals("MainActivity", app.top())
        app.tap("rb_mine").tap("integral_rl").until { top() == "IntegralCenterActivity" && shows("已签到") }
        val today = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7
        app.item("rv_sign_in", today)
        assertEquals("今天已经签到过了，明天再来哦~", toast())
        app.back().orderCourse("英语词汇语法精讲").tap("go_pay_tv").waitFor(1500)
        assertEquals("请先安装微信", toast())
        assertEquals("OrderPreviewActivity", app.top())
    }
}
