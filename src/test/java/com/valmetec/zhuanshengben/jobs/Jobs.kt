package com.valmetec.zhuanshengben.jobs

import backend.BackendServer
import com.valmetec.zhuanshengben.AppDriver
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.login.view.LoginActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.LuckAwardActivity

/**
 * Shared by the job tests. The app reads its server address once (URLConstant.BASE_URL, the Retrofit
 * singletons), so all tests of a run share one backend (AppDriver.shared): use [start] / [login].
 */
object Jobs {
    val server: BackendServer get() = AppDriver.shared

    /** The app from its launcher: the splash's 2 s, then MainActivity on Home (the privacy dialog, on a first run, stays open). */
    fun start(): AppDriver = AppDriver(server).launch().waitFor(2200)

    /** Waits (up to [ms]) until [done] holds, e.g. for a screen that a network answer opens. */
    fun AppDriver.until(ms: Long = 5000, done: AppDriver.() -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) waitFor(100)
        return this
    }

    /**
     * A logged-in start: launches the app, accepts the privacy terms, taps the Mine tab (gated, so it opens
     * LoginActivity), gets an SMS code and logs in with it. Returns on MainActivity (Home), past the first
     * login's LuckAwardActivity. New phones are registered by the server on their first login.
     */
    fun login(phone: String = "13800000001"): AppDriver {
        com.valmetec.zhuanshengben.common.utils.MMKVUtil.removeKey("SP_KEY_TOKEN") // MMKVUtil's store outlives a test: start logged out
        val app = start()
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it is com.valmetec.zhuanshengben.module.dialog.UserPrivacyDialog && it.isShowing }.forEach { it.findViewById<android.view.View>(com.valmetec.zhuanshengben.R.id.btn1).performClick() }
        app.tap("rb_mine")
        check(app.activity is LoginActivity) { "no login screen: " + app.screen() }
        val old = server.lastSmsCode(phone)
        app.type("phone_et", phone).tap("get_code").until { server.lastSmsCode(phone) != old }
        app.sms("code_et", phone).tap("agree_cb").tap("login")
            .until { activity is MainActivity || activity is LuckAwardActivity }
        if (app.activity is LuckAwardActivity) app.activity.onBackPressed() // the lottery, shown over Home on a first login
        check(app.waitFor(300).activity is MainActivity) { "not logged in: " + app.screen() }
        return app
    }
}
