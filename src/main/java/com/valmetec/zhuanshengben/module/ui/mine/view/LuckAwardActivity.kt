/*
 * Hosts a web lottery page and turns the prize it reports into a claim on the server. The page
 * calls returnAward through the "android" JavaScript bridge. That stores the prize in mAwardValue
 * and UserSession, then asks the view model for the user's info. If the profile has no school, a
 * PerfectInformationDialog collects name, school and major, and saving them triggers the award
 * upload. Otherwise the award is uploaded at once and a HintDialog shows it. mType records which
 * path was taken, so the upload-result observer knows whether it must close the activity itself.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityLuckAwardBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.dialog.HintDialog
import com.valmetec.zhuanshengben.module.dialog.PerfectInformationDialog
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_luck_award.*

class LuckAwardActivity:BaseLifeCycleActivity<MineViewModel,ActivityLuckAwardBinding>() {
    // Created in initView; the later !! uses, including the one in onPageFinished, rely on
    // initView having run first.
    private var myTitleView: MyTitleView? = null
    // -1 comes from the launching intent and opens the info dialog at start; 0 is set when the
    // profile lacks a school; 1 is set when the award is uploaded directly. The mLuckAwardInfo
    // observer reads it.
    var mType = 0
    // Prize text from the page or from UserSession, sent as "prize"; it stays empty until one of
    // them sets it.
    var mAwardValue:String =""

    override fun initData() {

    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            // getInt yields 0 when "type" is absent, so only an explicit -1 opens the dialog
            // below.
            mType = bundle.getInt("type")
        }

        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("新生有奖")
        myTitleView!!.setTitleLeftButton(this)
        // Matches the hardware back key: it steps back through web history before closing the
        // activity.
        myTitleView!!.leftButton.setOnClickListener {
            if (webView.canGoBack()) webView.goBack() else finish()
        }
        initWebView()
        // 设置了 zsb.backend.url 时抽奖页取自该服务（<url>lottery/），否则为固定地址
        webView.loadUrl(System.getProperty("zsb.backend.url")?.plus("lottery/") ?: "http://203.0.113.10:10004/")
        // With type -1 the prize is taken from the session, not the page, and the dialog opens
        // before any page interaction. Confirming saves the profile, and the mEditUserInfo
        // observer then uploads that prize.
        if (mType == -1){
            mAwardValue = UserSession.instance.isLuckAward
            val mPerfectInfo = PerfectInformationDialog(
                this@LuckAwardActivity,
                UserSession.instance.isLuckAward
            )
            mPerfectInfo.setOnClickConfirm(object : PerfectInformationDialog.OnClickConfirm{
                override fun click(name: String, school: String, major: String) {
                    val map = HashMap<String, Any>()
                    map["realName"] = name
                    map["schoolName"] = school
                    map["major"] = major
                    mViewModel.editUserInfo(map)
                }
            })
            mPerfectInfo.show()
        }

    }

    override fun initDataObserver() {
        mViewModel.mUserInfo.observe(this) {
            // A school of "无" counts the same as a blank one, so the user is asked to fill it in.
            if (it.schoolName.isNullOrBlank() || it.schoolName == "无") {
                // Setting 0 means a successful upload will close the activity from the
                // mLuckAwardInfo observer.
                mType = 0
                dismissLoading()
                val mPerfectInfo = PerfectInformationDialog(
                    this@LuckAwardActivity,
                    mAwardValue
                )
                mPerfectInfo.setOnClickConfirm(object : PerfectInformationDialog.OnClickConfirm{
                    override fun click(name: String, school: String, major: String) {
                        val map = HashMap<String, Any>()
                        map["realName"] = name
                        map["schoolName"] = school
                        map["major"] = major
                        mViewModel.editUserInfo(map)
                    }
                })
                mPerfectInfo.show()

            } else {
                // With 1, a successful upload only shows a toast; the activity closes when the
                // hint dialog is confirmed.
                mType = 1
                val map = HashMap<String, Any>()
                map["prize"] = mAwardValue
                mViewModel.uploadAward(map)
                val hintDialog = HintDialog(
                    this@LuckAwardActivity,
                    mAwardValue
                )
                hintDialog.setOnClickConfirm(object :HintDialog.OnClickConfirm{
                    override fun click() {
                        finish()
                    }
                })
                hintDialog.show()
            }
        }
        // Runs after the profile is saved and uploads whatever prize mAwardValue holds at that
        // moment.
        mViewModel.mEditUserInfo.observe(this){
            val map = HashMap<String, Any>()
            map["prize"] = mAwardValue
            mViewModel.uploadAward(map)

        }
        mViewModel.mLuckAwardInfo.observe(this){
            dismissLoading()
            // Code 961 closes the activity without a message; codes other than 961 and 200 only
            // dismiss the loading indicator.
            if (it.code == 961){
                finish()
            } else if (it.code == 200){
                showToast(this@LuckAwardActivity , "领取奖品成功")
                if (mType ==0 || mType == -1) finish()
            }
        }
    }

    private fun initWebView() {
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
        webView.isVerticalScrollBarEnabled = false
        webView.settings.run {
            //支持JavaScript
            javaScriptEnabled = true
            //设置对于屏幕宽度的缩放行为
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true

            blockNetworkImage = false
            domStorageEnabled = true
        }
        // Exposes returnAward to page scripts as window.android.returnAward.
        webView.addJavascriptInterface(JavaScriptInterface(this@LuckAwardActivity), "android")
        webView.webViewClient = object :WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Mail and phone links go to the system handler. Returning false lets the WebView
                // load every other URL itself.
                if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The header is replaced only when the activity title is "wap" and the page has a
                // non-empty title.
                if ("wap" == this@LuckAwardActivity.title && !TextUtils.isEmpty(view.title)) {
                    myTitleView!!.setTitleText(view.title)
                }
            }

        }
        webView.webChromeClient = object :WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is hidden at 100 and nothing here shows it again, so later page loads
                // show no progress.
                progressBar.progress = newProgress
                if (newProgress == 100) progressBar.visibility =
                    View.GONE
                super.onProgressChanged(view, newProgress)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // WebView onResume and onPause exist only from API 11, which is why both calls check the
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.resumeTimers()
        webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back navigates web history while it has entries; otherwise the default handling closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    inner class JavaScriptInterface(var mContext: Context) {
        @JavascriptInterface
        fun returnAward(value:String) {
            // A blank value means the page reported no draw, so the user is shown a hint instead
            // of starting a claim.
            if (!value.isBlank()) {
                mAwardValue = value
                UserSession.instance.isLuckAward = mAwardValue
                Log.d("data",mAwardValue)
                // The loading indicator is dismissed later, by the mUserInfo observer on the
                // incomplete-profile path or by the mLuckAwardInfo observer.
                showLoading()
                mViewModel.getUserInfo()

            } else {
                ToastUtil.showToast(mContext, "请先点击新人大抽奖，进行抽奖哦~")
            }

        }
    }
}
