/*
 * Hosts one full-screen WebView with a title bar, a progress bar, a call button and a WeChat
 * customer-service link, and leaves subclasses to choose what it shows. onCreate inflates the
 * layout, initView wires the back arrow, the WebView settings and clients and the two buttons, and
 * then initData hands the WebView to the subclass's getData. Content arrives either as an address
 * the subclass loads or as an HTML fragment passed to showH5Info, which wraps it in a page that
 * scales images to the screen width. mIsKeFu, set only by the two-argument showH5Info, gates the
 * WeChat button, and the lifecycle overrides resume, pause and destroy the WebView along with the
 * activity.
 */
package com.valmetec.zhuanshengben.module.ui.web.allscreen

import android.Manifest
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseActivity
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.view.MyTitleView
import io.reactivex.functions.Consumer

abstract class AllScreenWebViewActivity: BaseActivity() {
    /**
     * Assigned in initView before getData runs; subclasses rely on that order when they
     * dereference it with !!.
     */
    var myTitleView: MyTitleView? = null
    /**
     * Stays false unless showH5Info(true, ...) is called, so on other pages the WeChat button does
     * nothing.
     */
    private var mIsKeFu = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5_all_screen)
        initStatusColor(window, ContextCompat.getColor(this, R.color.white))
        // initView must come first, because getData uses myTitleView and expects the WebView to be
        // configured already.
        initView()
        initData()
    }

    private fun initView() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("")
        myTitleView!!.setTitleLeftButton(this)
        // The back arrow steps back through the WebView history and closes the activity only when
        // there is no earlier page.
        myTitleView!!.leftButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<WebView>(R.id.webView).canGoBack()) {
                    findViewById<WebView>(R.id.webView).goBack()
                } else
                    finish()
            }
        })
        // The subclass hook runs here on the freshly built title bar and again from initData after
        // getData.
        initTolBar()

        findViewById<WebView>(R.id.webView).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        //滚动条样式
        findViewById<WebView>(R.id.webView).setScrollBarStyle(0)
        //垂直滚动条不显示
        findViewById<WebView>(R.id.webView).setVerticalScrollBarEnabled(false)
        val webSettings = findViewById<WebView>(R.id.webView).settings
        //设置支持javascript
        webSettings.javaScriptEnabled = true
        //将图片调整到适合webView
        webSettings.useWideViewPort = true
        //缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        //解决图片不显示
        webSettings.blockNetworkImage = false
        //增加localStorage
        webSettings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            // Returning true stops the WebView from opening mailto: and tel: links itself and
            // hands them to a VIEW intent; every other URL returns false and loads in place.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //邮件和电话链接交给系统处理
                return if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    startActivity(intent)
                    true
                } else
                    false
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                //获取网页的标题
                if (("wap" == title) && !TextUtils.isEmpty(view.title)) {
                    myTitleView!!.setTitleText(view.title)
                }
            }
        }
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                findViewById<ProgressBar>(R.id.progressBar).progress = newProgress//设置进度值
                // Once hidden at 100, the bar is never made visible again in this class, so later
                // page loads show no progress.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE//进度条消失
                }
                super.onProgressChanged(view, newProgress)
            }

        }
        //打电话按钮
        findViewById<ImageView>(R.id.call_phone_img).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The CALL_PHONE permission is requested at click time, and the subscription is
                // passed to addSubscribe.
                val subscribe = RxPermissions(this@AllScreenWebViewActivity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(object : Consumer<Boolean> {
                        @Throws(Exception::class)
                        override fun accept(aBoolean: Boolean?) {
                            // A granted permission opens the dialer; a denial shows a toast
                            // instead.
                            if (aBoolean!!) {
                                // DIAL only fills in the number, and the user still has to place
                                // the call.
                                val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"))
                                startActivity(intent)
                            } else
                                this@AllScreenWebViewActivity.showToast("请先允许当前应用拨打电话权限")
                        }

                    })
                addSubscribe(subscribe)
            }
        })
        //微信联系客服
        findViewById<TextView>(R.id.go_wx).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (mIsKeFu) {
                    // The request is sent only when the installed WeChat reports an API level at
                    // or above this threshold; otherwise the click gives no feedback.
                    val api = WXAPIFactory.createWXAPI(this@AllScreenWebViewActivity, "YOUR_WX_APP_ID")
                    //判断当前版本是否支持拉起客服会话
                    if (api.wxAppSupportAPI >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        //企业ID
                        req.corpId = "YOUR_CORP_ID"
                        //客服URL
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                        api.sendReq(req)
                    }
                }
            }
        })
    }


    /**
     * getData runs before initTolBar, so the toolbar hook sees the title the subclass set.
     */
    private fun initData() {
        getData(findViewById<WebView>(R.id.webView))
        initTolBar()
    }

    /**
     * Despite its name, url holds HTML markup: it is wrapped by getHtmlData and loaded with a null
     * base URL, so relative links and images in it have no base to resolve against.
     */
    fun showH5Info(url: String) {
        val conent = getHtmlData(url)
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, "" + conent, "text/html", "utf-8", null)
    }

    /**
     * Loads content the same way as the one-argument version, but first shows the customer-service
     * bar and stores kefu in mIsKeFu, which the WeChat button checks on each click.
     */
    fun showH5Info(kefu:Boolean,url: String) {
        findViewById<LinearLayout>(R.id.ll_connect_service).visibility = View.VISIBLE
        mIsKeFu = kefu
        val conent = getHtmlData(url)
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, "" + conent, "text/html", "utf-8", null)
    }


    /**
     * 将页面内容包装成完整的html，图片宽度适配屏幕
     * @param bodyHTML 页面的html内容
     */
    private fun getHtmlData(bodyHTML: String): String {
        // The viewport fixes the page to the device width with zoom disabled, and the style limits
        // each img to 100% of that width while keeping its aspect ratio. For example, a
        // 1200px-wide image in a 360px viewport is drawn 360px wide.
        val head = "<html><head> <meta name=\"viewport\" " + "content=\"width=device-width, initial-scale=1.0, " + "user-scalable=no\">" + "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= 11) {
            // Resumes the page's work that onPause suspended.
            findViewById<WebView>(R.id.webView).onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= 11) {
            // Suspends the page's processing while the activity is not in the foreground.
            findViewById<WebView>(R.id.webView).onPause()
        }
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // WebView timers are shared by every WebView in the process, so they are resumed here
        // before this view is released.
        findViewById<WebView>(R.id.webView).resumeTimers()
        findViewById<WebView>(R.id.webView).destroy()
    }
    /**
     * Called once from initData; the subclass reads its launch data and loads content into the
     * given WebView.
     */
    abstract fun getData(webView: WebView)

    abstract fun setShareIcon()
    abstract fun initTolBar()


    /**
     * 捕捉返回事件按钮，webView有上一页时先返回上一页
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 点击返回按钮的时候判断有没有上一页
        return if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.webView).canGoBack()) {
            // goBack()表示返回WebView的上一页面
            findViewById<WebView>(R.id.webView).goBack()
            // Consuming the key keeps the activity open; with no earlier page, the key falls
            // through to the default handling.
            true
        } else super.onKeyDown(keyCode, event)
    }
}
