/*
 * Abstract base for screens that show web content in a WebView under a title bar. onCreate sets
 * the layout and a white status bar, then calls initView and after it initData. initView
 * configures the title bar and the WebView's settings and clients. initData hands the configured
 * WebView to the subclass's getData and calls initTolBar again. showH5Info wraps an HTML fragment
 * in a page with a mobile viewport and an image width cap. The back key and the title's left
 * button step back through web history before closing, and resume, pause and destroy are passed to
 * the WebView.
 */
package com.valmetec.zhuanshengben.module.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseActivity
import com.valmetec.zhuanshengben.common.view.MyTitleView

import kotlinx.android.synthetic.main.activity_h5.*

abstract class WebViewActivity : BaseActivity() {

    var myTitleView: MyTitleView? = null
    // Set only by the two-argument showH5Info.
    private var mIsKeFu: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        val window = window
        initStatusColor(window, ContextCompat.getColor(this, R.color.white))
        // initView must come first so that getData receives a WebView whose settings and clients
        // are already in place.
        initView()
        initData()
    }

    private fun initView() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("")
        myTitleView!!.setTitleLeftButton(this)
        // Steps back through web history while there is any, and finishes the activity otherwise.
        myTitleView!!.leftButton.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        // initTolBar runs here and again in initData after getData, so subclass implementations
        // are called twice.
        initTolBar()
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.isVerticalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // mailto: and tel: links go to the system through ACTION_VIEW and are marked handled,
            // and returning false lets the WebView load every other URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url.startsWith("mailto:") || url.startsWith("tel:")) {//处理邮箱调用起系统自带及打电话
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    true
                } else {
                    false
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The activity title is replaced by the page title only when the activity title is
                // exactly "wap" and the page has a non-empty title.
                if ("wap" == title) {
                    if (!TextUtils.isEmpty(view.title)) {
                        myTitleView!!.setTitleText(view.title)
                    }
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Hidden at 100 and not made visible again in this class.
                progressBar.progress = newProgress
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    private fun initData() {
        getData(webView)
        initTolBar()
    }

    abstract fun getData(webView: WebView)

    abstract fun setShareIcon()

    abstract fun initTolBar()

    fun showH5Info(url: String) {
        val body = getHtmlData(url)
        // url here is markup, not an address; showH5Info("<p>Hi</p>") loads
        // "<html><head>…</head><body><p>Hi</p></body></html>" with no base URL.
        webView.loadDataWithBaseURL(null, "" + body, "text/html", "utf-8", null)
    }

    fun showH5Info(kefu: Boolean, url: String) {
        mIsKeFu = kefu
        val body = getHtmlData(url)
        webView.loadDataWithBaseURL(null, "" + body, "text/html", "utf-8", null)
    }


    // The viewport fits the device width with zoom off, and images shrink to at most the page
    // width while keeping their aspect ratio.
    private fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head>" +
                " <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>"
        return head + bodyHTML + "</body></html>"
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // resumeTimers acts on JavaScript timers of all WebViews in the process, not just this
        // one.
        webView.resumeTimers()
        webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed while web history exists; otherwise the default handling closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
