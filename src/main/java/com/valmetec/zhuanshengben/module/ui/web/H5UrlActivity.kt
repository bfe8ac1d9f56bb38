/*
 * Shows web content inside the WebViewActivity base, choosing the title bar text and the loading
 * path by the type extra. getData reads type, title, num, isHome and the url extra. It then either
 * loads that string into the WebView as an address or passes it to showH5Info.
 */
package com.valmetec.zhuanshengben.module.ui.web

import android.webkit.WebView
import com.valmetec.zhuanshengben.R

class H5UrlActivity : WebViewActivity() {
    private var  type = 0
    private var  title = ""
    private var num=0
    private var isHome=false
    private var url = ""
    private var authorization = ""

    override fun getData(webView: WebView) {
        intent.extras?.let {
            type = it.getInt("type", 0)
            title = it.getString("title", "")
            num = it.getInt("num", 0)
            isHome = it.getBoolean("isHome", false)
            // The url extra holds either a loadable address or, when sent by GetDataActivity,
            // decoded content.
            authorization = it.getString("url", "")
            // Types 2, 3, 5, 6 and 10 hand the string to showH5Info, which matches the decoded
            // content that GetDataActivity sends for 2, 3, 5 and 6. Types 1 and 4 and any unlisted
            // value load it as an address.
            when(type){
                1->{
                    myTitleView!!.setTitleText(getString(R.string.
                    set_about_us))
                    webView.loadUrl(authorization)
                }
                2->{
                    myTitleView!!.setTitleText(getString(R.string.
                    set_agreement))
                    showH5Info(authorization)
                }
                3->{
                    myTitleView!!.setTitleText(getString(R.string.
                    set_privacy))
                    showH5Info(authorization)

                }
                4->{
                    myTitleView!!.setTitleText(title)
                    webView.loadUrl(authorization)
                }
                5->{
                    myTitleView!!.setTitleText(getString(R.string.shixizhengming))
                    showH5Info(authorization)
                }
                6->{
                    myTitleView!!.setTitleText(getString(R.string.tuifeixieyi))
                    showH5Info(authorization)
                }
                10->{
                    myTitleView!!.setTitleText(title)
                    showH5Info(authorization)
                }else->{
                myTitleView!!.setTitleText(title)
                webView.loadUrl(authorization)
            }
            }
        }
    }

    /**
     * These base hooks are overridden with empty bodies.
     */
    override fun initTolBar() {
    }

    override fun setShareIcon() {
    }
}
