package com.valmetec.zhuanshengben.jobs

import android.widget.RadioButton
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.module.dialog.UserPrivacyDialog
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.home.view.HomeFragment
import com.valmetec.zhuanshengben.module.ui.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Launching the app: splash, MainActivity on Home, the privacy dialog on a first run and its two answers. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private fun privacyDialogs() = ShadowDialog.getShownDialogs().count { it is UserPrivacyDialog && it.isShowing }

    /** First run: splash, 2 s, MainActivity on Home under the privacy dialog; "同意" stores the consent (and starts the SDKs): the next launch asks no more. */
    @Test
    fun launchAndAcceptPrivacy() {
        MMKVUtil.removeKey("SP_IS_FIRST_OPEN") // MMKVUtil's store outlives a test: make this a first run
        val app = AppDriver().launch()
        assertTrue(app.activity is SplashActivity)
        app.waitFor(2200)
        assertTrue(app.activity is MainActivity)
        assertTrue((app.view("rb_home") as RadioButton).isChecked)
        assertTrue((app.activity as MainActivity).supportFragmentManager.findFragmentByTag("0") is HomeFragment)
        assertTrue(app.screen().substringAfter("-- dialog").contains("用户协议与隐私政策"))
        app.tap("btn2")
        assertTrue(UserSession.instance.appStatus)
        app.stop()
        val before = privacyDialogs()
        val again = AppDriver().launch().waitFor(2200)
        assertTrue(again.activity is MainActivity)
        assertEquals(before, privacyDialogs())
        again.stop()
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
        AppDriver().launch().waitFor(2200).stop()
        assertEquals(before + 1, privacyDialogs())
    }
}
