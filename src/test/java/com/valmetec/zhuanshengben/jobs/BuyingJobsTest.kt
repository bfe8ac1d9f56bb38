package com.valmetec.zhuanshengben.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.jobs.Jobs.until
import com.valmetec.zhuanshengben.module.ui.mine.view.LuckAwardActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.order.OrderPreviewActivity
import com.valmetec.zhuanshengben.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Buying and rewards jobs (issue 11: J25-J28, J36, J37). Each test logs in a phone of its own. */
@RunWith(RobolectricTestRunner::class)
class BuyingJobsTest {

    private fun AppDriver.top() = activity.javaClass.simpleName

    private fun AppDriver.shows(text: String) = screen().contains(text)

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The phone's back key on the top screen (the driver's back() goes to a dialog first). */
    private fun AppDriver.backKey(): AppDriver = apply { activity.onBackPressed() }.waitFor(300)

    /** Taps the view [child] in row [n] of the list [list] (a row's button). */
    private fun AppDriver.rowChild(list: String, n: Int, child: String): AppDriver {
        val rv = view(list) as RecyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        val id = activity.resources.getIdentifier(child, "id", activity.packageName)
        rv.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(id).performClick()
        return waitFor(500)
    }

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
        })
    }

    /** The order that the preview screen created (as the server answered orderAdding). */
    private fun AppDriver.orderNum(): String = (activity as OrderPreviewActivity).mViewModel.mPayInfo.value!!.orderNum!!

    @Test
    fun myCoupons() {
        val app = Jobs.login("13911000004").tap("rb_mine")
        app.tap("coupon_rl").until { top() == "MyCouponActivity" && shows("新学员专享券") }
        assertTrue(app.screen(), app.shows("考前冲刺券"))
    }

    @Test
    fun pointsCentreSignInOnceAndHistory() {
        val app = Jobs.login("13911000005").tap("rb_mine")
        app.tap("integral_rl").until { top() == "IntegralCenterActivity" && shows("签到领积分") }
        app.tap("go_sign").until { shows("已签到") }
        assertEquals("签到成功", toast())
        val today = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7
        app.item("rv_sign_in", today)
        assertEquals("今天已经签到过了，明天再来哦~", toast())
        app.tap("integral_detail_tv").until { top() == "IntegralDetailActivity" && shows("每日签到") }
    }

}
