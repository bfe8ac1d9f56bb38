package com.valmetec.zhuanshengben

import android.webkit.WebView
import com.valmetec.zhuanshengben.module.ui.mine.view.LuckAwardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The start command (see README): runs the app from its launcher activity against the backend
 * replacement and takes the steps given in -Dsteps, separated by ';':
 * tap:ID, type:ID=TEXT, item:ID=N, back, wait:SECONDS, and the phone's part: sms:ID=PHONE, allow, pick.
 * The others' part: approve:PHONE and paid:PHONE (the office approves, or pays, PHONE's latest refund),
 * expire:PHONE (PHONE's sessions expire), draw:PRIZE (the lottery page's script hands PRIZE to the screen's bridge).
 * After each step it prints the screen's text, the toasts and the intents to other apps that the step
 * brought, and saves the screen as a PNG under target/screens/. -Doffer.version=CODE: the server offers
 * that version of the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun run() {
        val app = AppDriver()
        println("backend: ${app.server.url()}")
        System.getProperty("offer.version")?.let { app.server.offerVersion(it) }
        app.launch()
        show(app, "start")
        for (step in System.getProperty("steps", "wait:3").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> app.tap(arg)
                "type" -> arg.split('=', limit = 2).let { app.type(it[0], it[1]) }
                "item" -> arg.split('=', limit = 2).let { app.item(it[0], it[1].toInt()) }
                "back" -> app.back()
                "sms" -> arg.split('=', limit = 2).let { app.sms(it[0], it[1]) }
                "allow" -> app.allow()
                "pick" -> app.pick()
                "approve" -> app.server.approveRefund(arg)
                "paid" -> app.server.payRefund(arg)
                "expire" -> app.server.expireSessions(arg)
                "draw" -> (shadowOf(app.activity.findViewById<WebView>(R.id.webView)).getJavascriptInterface("android")
                        as LuckAwardActivity.JavaScriptInterface).returnAward(arg).also { app.waitFor(300) }
                "wait" -> app.waitFor((arg.toDouble() * 1000).toLong())
                else -> error("unknown step $step")
            }
            show(app, step)
        }
        app.stop()
    }

    private var toasts = 0
    private var outside = 0

    private fun show(app: AppDriver, step: String) {
        print("\n>> $step\n" + app.screen())
        if (ShadowToast.shownToastCount() > toasts) println("-- toast: " + ShadowToast.getTextOfLatestToast())
        toasts = ShadowToast.shownToastCount()
        app.outside.drop(outside).forEach { println("-- to another app: $it") }
        outside = app.outside.size
        println("(saved ${app.snap()})")
    }
}
