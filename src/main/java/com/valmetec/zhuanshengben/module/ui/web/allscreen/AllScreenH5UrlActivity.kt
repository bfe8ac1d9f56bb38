/*
 * Reads the launch extras and fills the shared full-screen web page: a numeric type picks the
 * title bar text and whether the "url" extra is loaded as an address or wrapped as an HTML body.
 * The base class calls getData once from onCreate after its views are built, so myTitleView is
 * already assigned when it is dereferenced here.
 */
package com.valmetec.zhuanshengben.module.ui.web.allscreen

import android.webkit.WebView
import com.valmetec.zhuanshengben.R

class AllScreenH5UrlActivity : AllScreenWebViewActivity() {
    private var type = 0
    private var title: String = ""
    private var num = 0
    private var isHome = false
    private var url: String = ""
    private var authorization: String = ""

    /**
     * With no extras nothing is loaded and the title stays blank. Types 2, 3 and 10 pass the extra
     * to showH5Info as HTML markup; type 111 does the same but also shows the customer-service bar
     * and enables the WeChat button; types 1, 4 and any other value load it as an address.
     */
    override fun getData(webView: WebView) {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            type = bundle.getInt("type", 0)
            title = bundle.getString("title", "")
            num = bundle.getInt("num", 0)
            isHome = bundle.getBoolean("isHome", false)
            // Every branch below loads this value, read from the "url" key.
            authorization = bundle.getString("url", "")
            when (type) {
                2 -> {
                    myTitleView!!.setTitleText(getString(R.string.set_agreement))
                    showH5Info(authorization)
                }
                3 -> {
                    myTitleView!!.setTitleText(getString(R.string.set_privacy))
                    showH5Info(authorization)
                }
                1 -> {
                    myTitleView!!.setTitleText(getString(R.string.set_about_us))
                    webView.loadUrl(authorization)
                }
                4 -> {
                    myTitleView!!.setTitleText(title)
                    webView.loadUrl(authorization)
                }
                10 -> {
                    myTitleView!!.setTitleText(title)
                    showH5Info(authorization)
                }
                111 -> {
                    myTitleView!!.setTitleText(title)
                    showH5Info(true, authorization)
                }
                else -> {
                    myTitleView!!.setTitleText(title)
                    webView.loadUrl(authorization)
                }
            }
        }
    }

    override fun initTolBar() {

    }

    override fun setShareIcon() {

    }


}
