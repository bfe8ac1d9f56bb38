package com.valmetec.zhuanshengben.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.NumberPicker
import android.widget.TextView
import com.taldabex.examination.utils.PreferHelper
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.jobs.Jobs.server
import com.valmetec.zhuanshengben.jobs.Jobs.until
import com.valmetec.zhuanshengben.module.dialog.DownloadVersionDialog
import com.valmetec.zhuanshengben.module.dialog.UserPrivacyDialog
import com.valmetec.zhuanshengben.module.dialog.VersionUpdateDialog
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.login.view.LoginActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.EditPhoneNumActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.FeedbackActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.LuckAwardActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.UserInfoActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.UserInfoEditActivity
import com.valmetec.zhuanshengben.module.ui.web.H5UrlActivity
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
import java.io.File
import java.util.Calendar

/** Account jobs: log in, session expiry, log out, agreements, profile, phone, feedback, rating, update. Phones 1380000001x. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    private fun token(): String = MMKVUtil.decodeString("SP_KEY_TOKEN").orEmpty()
    private fun text(app: AppDriver, id: String) = (app.view(id) as TextView).text.toString()
    private fun dialog() = ShadowDialog.getShownDialogs().last { it.isShowing }

    /** The app from its launcher, logged out, the privacy dialog answered (declined: the terms are read elsewhere). */
    private fun loggedOut(): AppDriver {
        MMKVUtil.removeKey("SP_KEY_TOKEN")
        val app = Jobs.start()
        ShadowDialog.getShownDialogs().filter { it is UserPrivacyDialog && it.isShowing }.forEach { it.findViewById<View>(R.id.btn1).performClick() }
        return app.waitFor(300)
    }

    /** A gated tab opens LoginActivity; SMS code, agreement, login: the token is stored for both modules, and the first login shows the lottery. */
    @Test
    fun loginWithSmsCode() {
        val phone = "13800000011"
        val app = loggedOut().tap("rb_mine")
        assertTrue(app.activity is LoginActivity)
        app.type("phone_et", phone).tap("get_code").until { server.lastSmsCode(phone) != null }
        app.type("code_et", server.lastSmsCode(phone)!!).tap("agree_cb").tap("login").until { activity is LuckAwardActivity }
        assertTrue(app.screen(), app.activity is LuckAwardActivity)
        assertTrue(token().isNotEmpty())
        assertEquals(token(), PreferHelper.token)
        app.activity.onBackPressed()
        app.waitFor(300)
        assertTrue(app.activity is MainActivity)
        app.tap("rb_mine")
        assertTrue(app.activity is MainActivity)
        app.stop()
    }

    /** The checked mistakes: login without phone / code / agreement or with a wrong code, feedback without type / content / picture. */
    @Test
    fun mistakesShowTheirMessages() {
        val app = loggedOut().tap("rb_mine")
        app.tap("get_code")
        assertEquals("请先输入手机号码", toast())
        app.tap("login")
        assertEquals("请输入手机号", toast())
        app.type("phone_et", "13800000012").tap("login")
        assertEquals("请输入验证码", toast())
        app.type("code_et", "123456").tap("login")
        assertEquals("请先阅读并同意隐私政策", toast())
        app.tap("agree_cb").tap("login").waitFor(500) // a code the server never sent is refused
        assertTrue(app.activity is LoginActivity)
        assertEquals("", token())
        app.stop()

        val mine = Jobs.login("13800000012").tap("rb_mine").tap("feedback_rl")
        assertTrue(mine.activity is FeedbackActivity)
        mine.tap("commit")
        assertEquals("请选择反馈类型", toast())
        (mine.view("tag_feedback_type") as ViewGroup).getChildAt(1).performClick()
        mine.tap("commit")
        assertEquals("请输入投诉描述", toast())
        mine.type("content_et", "视频卡顿").tap("commit")
        assertEquals("请至少上传一张图片", toast())
        mine.stop()
    }

    /** The server no longer knows the token (910): the session is cleared and LoginActivity opens. */
    @Test
    fun expiredSessionOpensLogin() {
        val phone = "13800000013"
        val app = Jobs.login(phone)
        server.expireSessions(phone)
        app.tap("rb_mine").until { activity is LoginActivity }
        assertTrue(app.activity is LoginActivity)
        assertEquals("", token())
        app.stop()
    }

    /** Settings → 退出登录 → confirm: the token is gone, every screen closed, MainActivity on Home, and Mine asks for a login again. */
    @Test
    fun logoutReturnsHome() {
        val app = Jobs.login("13800000014").tap("rb_mine").tap("setting_rl")
        app.tap("logout").tap("go_real_name_btn").waitFor(500)
        assertEquals("", token())
        assertTrue(app.activity is MainActivity)
        assertTrue((app.view("rb_home") as android.widget.RadioButton).isChecked)
        app.tap("rb_mine")
        assertTrue(app.activity is LoginActivity)
        app.stop()
    }

    /** The privacy dialog's "用户协议" link: GetDataActivity fetches the agreement (Base64 HTML) and H5UrlActivity shows it. */
    @Test
    fun readAgreement() {
        MMKVUtil.removeKey("SP_IS_FIRST_OPEN")
        val app = Jobs.start()
        app.tap("url_1").until { activity is H5UrlActivity }
        assertTrue(app.activity is H5UrlActivity)
        assertTrue(screenOf(app.activity.window.decorView).contains("用户协议"))
        val html = shadowOf(findWeb(app.activity.window.decorView)!!).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("欢迎使用本应用"))
        app.stop()
    }

    private fun screenOf(v: View): String =
        if (v is TextView) v.text.toString() + "\n" else (v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { screenOf(g.getChildAt(it)) } } ?: ""

    private fun findWeb(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { findWeb(g.getChildAt(it)) }.firstOrNull() }

    /** Nick name, age, gender and avatar are saved and read back by getUserInfo. */
    @Test
    fun editProfile() {
        val app = Jobs.login("13800000015").allow().tap("rb_mine").tap("cl_user_info").until { text(this, "personal_profile_tv").isNotBlank() }
        assertTrue(app.activity is UserInfoActivity)
        app.tap("nick_name_lay")
        assertTrue(app.activity is UserInfoEditActivity)
        app.type("info_et", "阿明").tap("confirm").until { activity is UserInfoActivity && text(this, "nick_name") == "阿明" }
        assertEquals("阿明", text(app, "nick_name"))

        app.tap("age_lay")
        val year = Calendar.getInstance().get(Calendar.YEAR) - 20
        pickers(dialog().window!!.decorView)[0].value = year
        app.tap("button1").waitFor(500)
        assertEquals("20", text(app, "age_tv"))

        app.tap("sex_lay")
        pickers(dialog().window!!.decorView)[0].value = 1
        app.tap("button1").waitFor(500)

        app.tap("user_img_lay")
        assertFalse(app.activity is UserInfoActivity)
        app.pick().waitFor(1000)

        app.back().tap("cl_user_info").until { text(this, "nick_name") == "阿明" && text(this, "sex_tv") == "男" }
        assertEquals("男", text(app, "sex_tv"))
        app.back().waitFor(500)
        assertTrue(UserSession.instance.userAvatar, UserSession.instance.userAvatar.contains("/files/"))
        app.stop()
    }

    private fun pickers(v: View): List<NumberPicker> =
        if (v is NumberPicker) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pickers(g.getChildAt(it)) } } ?: emptyList()

    /** A new phone with its SMS code: the token is removed, every screen closed, LoginActivity; the new phone logs in. */
    @Test
    fun changePhoneNumber() {
        val old = "13800000016"
        val new = "13800000017"
        val app = Jobs.login(old).tap("rb_mine").tap("cl_user_info").until { text(this, "personal_profile_tv").isNotBlank() }
        app.tap("phone_num_lay")
        assertTrue(app.activity is EditPhoneNumActivity)
        assertEquals("原手机号：$old", text(app, "original_phone_num_tv"))
        app.type("phone_et", new).tap("get_code").until { server.lastSmsCode(new) != null }
        app.type("code_et", server.lastSmsCode(new)!!).tap("confirm_tv").until { activity is LoginActivity }
        assertTrue(app.activity is LoginActivity)
        assertEquals("修改成功请重新登录", toast())
        assertEquals("", token())
        app.stop()
        Jobs.login(new).stop()
    }

    /** Type, content and a screenshot: uploadImgArr, then addFeedback; "反馈成功" and the form closes. */
    @Test
    fun sendFeedback() {
        val app = Jobs.login("13800000018").allow().tap("rb_mine").tap("feedback_rl")
        (app.view("tag_feedback_type") as ViewGroup).getChildAt(0).performClick()
        app.type("content_et", "视频播放时偶尔卡顿")
        app.tap("choose_img")
        assertFalse(app.activity is FeedbackActivity)
        app.pick()
        assertTrue(app.activity is FeedbackActivity)
        app.tap("commit").until { activity !is FeedbackActivity }
        assertEquals("反馈成功", toast())
        assertTrue(app.activity is MainActivity)
        app.stop()
    }

    /** A type tapped twice is unticked again: the form asks for a type and sends nothing. */
    @Test
    fun feedbackTypeTappedTwiceIsNoType() {
        val app = Jobs.login("13800000010").tap("rb_mine").tap("feedback_rl")
        val tag = (app.view("tag_feedback_type") as ViewGroup).getChildAt(0)
        tag.performClick()
        tag.performClick()
        app.type("content_et", "视频播放时偶尔卡顿").tap("commit")
        assertEquals("请选择反馈类型", toast())
        assertTrue(app.activity is FeedbackActivity)
        app.stop()
    }

    /** "给个好评" opens the app's page in the market. */
    @Test
    fun rateTheApp() {
        val app = Jobs.login("13800000019").tap("rb_mine").tap("give_me_good_rl")
        assertEquals("market://details?id=com.valmetec.zhuanshengben", app.outside.last().data.toString())
        app.stop()
    }

    /** The server offers a newer version: Home's update dialog → 立即升级 → the APK is downloaded → the installer is asked. */
    @Test
    fun updateTheApp() {
        server.offerVersion("2")
        try {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
            val app = loggedOut().allow().until { ShadowDialog.getShownDialogs().any { it is VersionUpdateDialog && it.isShowing } }
            app.tap("now_upgrade_tv")
            assertTrue(ShadowDialog.getShownDialogs().any { it is DownloadVersionDialog })
            app.until(10000) { outside.isNotEmpty() }
            val install = app.outside.last()
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(File(app.activity.externalCacheDir, "htzsb.apk").length() > 0)
            app.stop()
        } finally {
            server.offerVersion("1")
        }
    }
}
