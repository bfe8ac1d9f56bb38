/*
 * A splash screen that fades in and waits 2000 ms. It then opens MainActivity with alpha
 * transitions and finishes. splashFinish reads a stored token through MMKVUtil, but both branches
 * start MainActivity, so the token does not change where the user goes. onDestroy clears the
 * handler, so the delayed step cannot run once the activity is gone.
 */
package com.valmetec.zhuanshengben.module.ui.splash.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseActivity
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.login.view.LoginActivity

class SplashActivity : BaseActivity() {

    private val isUpdateOk = true
    /**
     * This is set to true only by the delayed callback in init.
     */
    private var isCountDownOk = false
    private var isMust = false
    private var isFirstStart = false
    private val mHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        init()

    }

    /**
     * After 2000 ms, marks the countdown as done and leaves the splash. The handler runs on the
     * thread that created this activity.
     */
    private fun init() {
        mHandler.postDelayed({
            isCountDownOk = true
            splashFinish()
        }, 2000)
    }

    override fun onDestroy() {
        // This drops the pending 2000 ms callback, for example when the user leaves within the
        // delay, so splashFinish cannot start an activity after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun checkFinish() {
        startActivity(Intent(this, LoginActivity::class.java))
        if (isCountDownOk && isUpdateOk) {
            skip()
        }
    }

    private val mPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private fun skip() {
    }

    private fun splashFinish() {
        val token = MMKVUtil.decodeString("SP_KEY_TOKEN")
        if (TextUtils.isEmpty(token)) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // This must follow startActivity so the alpha animations replace the default transition;
        // finish then takes the splash off the back stack.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
        finish()
    }

    /**
     * 读写存储与相机权限
     */
    private fun initPermission() {
        // RxPermissions emits one boolean that is true only if all three permissions are granted,
        // so any denial shows the toast. The subscription is passed to addSubscribe.
        val disposable = RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).subscribe { aBoolean ->
                if (!aBoolean) {
                    ToastUtil.showToast(this, "没有相关权限应用将无法正常运行，点击确定进入权限设置界面来进行更改")
                }
            }
        addSubscribe(disposable)
    }
}
