package com.valmetec.zhuanshengben.jobs

import android.widget.RadioButton
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.module.dialog.UserPrivacyDialog
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.home.view.HomeFragment
import com.valmetec.zhuanshengben.module.ui.splash.view.SplashActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Issue 6: launching the app (J1). Accepting the terms ("同意", btn2) is not driven here: it starts the real
 * Bugly/UMeng SDKs, which end the test JVM under Robolectric (see /tmp/team/requests.md).
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private fun privacyDialogs() = ShadowDialog.getShownDialogs().count { it is UserPrivacyDialog && it.isShowing }

    /** First run: splash, 2 s, MainActivity on Home, the privacy dialog. */
    @Test
    fun launchShowsHomeAndPrivacyDialog() {
        MMKVUtil.removeKey("SP_IS_FIRST_OPEN") // MMKVUtil's store outlives a test: make this a first run
        val app = AppDriver().launch()
        assertTrue(app.activity is SplashActivity)
        app.waitFor(2200)
        assertTrue(app.activity is MainActivity)
        assertTrue((app.view("rb_home") as RadioButton).isChecked)
        assertTrue((app.activity as MainActivity).supportFragmentManager.findFragmentByTag("0") is HomeFragment)
        assertTrue(app.screen().substringAfter("-- dialog").contains("用户协议与隐私政策"))
        app.stop()
    }

    /** "不同意" stores no consent: the next launch asks again. */
    @Test
    fun declinedPrivacyAsksAgain() {
        MMKVUtil.removeKey("SP_IS_FIRST_OPEN")
        val app = AppDriver().launch().waitFor(2200)
        app.tap("btn1")
        assertFalse(UserSession.instance.appStatus)
        app.stop()
        val before = privacyDialogs()
        AppDriver().launch().waitFor(2200)
        assertTrue(privacyDialogs() > before)
    }
}
