/*
 * Small wrappers for exam screens. Status-bar calls delegate to BarUtils and toasts go through
 * Toast. showLoad builds a spinner dialog that dismisses itself, and getWebView applies fixed
 * settings for question pages.
 */
package com.taldabex.examination.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils

/**
 * 考试模块与 app 共用的小工具：状态栏、提示、加载框、题目 WebView
 */
object ThirdUtils {

    /**
     * 标题栏下移一个状态栏的高度（状态栏透明时用）
     */
    fun addMarginTopEqualStatusBarHeight(view: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    fun transparentStatusBar(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
    }

    fun showShort(msg: String) {
        // The application context lets the toast show without an activity.
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 接口返回错误时提示服务器的 msg
     */
    fun showError(context: Context, errorCode: Int, error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * 加载中：一个转圈的对话框，显示一会儿后自己关闭（调用处没有关闭的地方）
     */
    fun showLoad(context: Context) {
        val progressBar = ProgressBar(context)
        // The progress bar is the only content, and the transparent window background leaves just
        // the spinner visible.
        val dialog = Dialog(context)
        dialog.setContentView(progressBar)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Posted on the progress bar, so it runs about 800 ms later. The isShowing check skips a
        // dialog already cancelled, for example with back.
        progressBar.postDelayed({
            if (dialog.isShowing) dialog.dismiss()
        }, 800)
    }

    /**
     * 题目 WebView 的设置，返回同一个 WebView 以便接着 load
     */
    fun getWebView(webView: WebView): WebView {
        webView.settings.apply {
            // JavaScript and DOM storage are on for question HTML, and wide viewport with overview
            // mode fits the page to the view's width.
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "utf-8"
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
        }
        webView.isVerticalScrollBarEnabled = false
        return webView
    }
}
