/*
 * Runs phone-plus-verification-code login. Clicks check the form, build a parameter map and ask
 * LoginViewModel either for a code or for a login, and the view model's LiveData results drive the
 * screen. A code response starts a 60-second countdown that locks the send button. A login
 * response with code 200 stores the user's id, display name, avatar and token, then opens the main
 * screen. A loading dialog is shown before each request and dismissed in each observer.
 */
package com.valmetec.zhuanshengben.module.ui.login.view

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.databinding.ActivityLoginBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.login.viewmodel.LoginViewModel
import com.valmetec.zhuanshengben.module.ui.mine.view.LuckAwardActivity
import com.valmetec.zhuanshengben.module.ui.web.GetDataActivity
import com.taldabex.examination.utils.PreferHelper
import com.zj.singclick.SingleClick

class LoginActivity : BaseLifeCycleActivity<LoginViewModel, ActivityLoginBinding>(), View.OnClickListener {

    /**
     * Ticks every second for 60 s. onTick divides the remaining milliseconds by 1000, so 59400 ms
     * shows 59, and keeps the button disabled until onFinish re-enables it with a resend label.
     */
    private val mTimer = object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mViewBinding.getCode.text = "${millisUntilFinished / 1000}s后获取"
            mViewBinding.getCode.isEnabled = false
        }

        override fun onFinish() {
            mViewBinding.getCode.text = "重新发送"
            mViewBinding.getCode.isEnabled = true
        }
    }

    override fun initView() {
        setListener()
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        // Every emission dismisses the loading dialog and starts the countdown, without checking
        // the response.
        mViewModel.mGetCodeData.observe(this) {
            dismissLoading()
            mTimer.start()
        }

        mViewModel.mUserInfoData.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                UserSession.instance.uId = it.data.id.toString()
                // The display name is realName when it has non-blank text; otherwise it is the
                // nickname followed by the phone in parentheses, and phone!! throws if the phone
                // is null.
                if (!it.data.realName.isNullOrBlank()){
                    UserSession.instance.userName=it.data.realName!!
                }else{
                    UserSession.instance.userName="${it.data.nickName}(${it.data.phone!!})"
                }
                UserSession.instance.userAvatar=it.data.headUrl ?: ""
                // The token is written both to MMKV under "SP_KEY_TOKEN" and to PreferHelper, so
                // the two stores hold the same value.
                MMKVUtil.encode("SP_KEY_TOKEN", it.data.token)
                PreferHelper.saveToken(it.data.token)
                startActivity(Intent(this, MainActivity::class.java))
                // LuckAwardActivity is started after MainActivity, so it lands on top. It opens
                // only when loginNum is present and at most 1, for example a value of 1.
                if (it.data.loginNum != null && it.data.loginNum!! <= 1){
                    startActivity(Intent(this,LuckAwardActivity::class.java))
                }
            } else if (it.code == 922) {
                ToastUtil.showToast(this, "授权设备达到上限")
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onDestroy() {
        // Cancelling here stops pending ticks from writing to the binding of a destroyed activity.
        mTimer.cancel()
        super.onDestroy()
    }

    private fun setListener() {
        with(mViewBinding) {
            exitImg.setOnClickListener(this@LoginActivity)
            url1.setOnClickListener(this@LoginActivity)
            url2.setOnClickListener(this@LoginActivity)
            login.setOnClickListener(this@LoginActivity)
            getCode.setOnClickListener(this@LoginActivity)
        }
    }

    @SingleClick(1500)
    override fun onClick(v: View) {
        when (v.id) {
            R.id.exit_img -> {
                finish()
            }
            // The two links open GetDataActivity with the extra "type" set to 2 or 3.
            R.id.url1 -> {
                startActivity(Intent(this, GetDataActivity::class.java).putExtra("type", 2))
            }
            R.id.url2 -> {
                startActivity(Intent(this, GetDataActivity::class.java).putExtra("type", 3))
            }
            R.id.login -> {
                if (checkInfo()) {
                    showLoading()
                    login()
                }
            }
            R.id.get_code -> {
                // Only the phone field is needed before requesting a code; on blank input no
                // loading dialog is shown and no request is made.
                if (mViewBinding.phoneEt.text.toString().isBlank()) {
                    ToastUtil.showToast(this, "请先输入手机号码")
                    return
                }
                showLoading()
                getCode()
            }
        }
    }

    private fun getCode() {
        val map = HashMap<String, Any>()
        map["phone"] = mViewBinding.phoneEt.text.toString().trim()
        mViewModel.getCode(map)
    }

    private fun login() {
        val map = HashMap<String, Any>()
        // Values are trimmed here, while checkInfo tested isBlank on the raw text, so
        // whitespace-only input is rejected there either way. isLogin is always 1.
        map["phone"] = mViewBinding.phoneEt.text.toString().trim()
        map["code"] = mViewBinding.codeEt.text.toString().trim()
        map["isLogin"] = 1
        mViewModel.login(map)
    }

    /**
     * Checks run in the order phone, code, agreement checkbox; the first failure shows its toast
     * and returns false, so each click shows at most one message.
     */
    private fun checkInfo(): Boolean {
        if (mViewBinding.phoneEt.text.toString().isBlank()) {
            ToastUtil.showToast(this, "请输入手机号")
            return false
        }
        if (mViewBinding.codeEt.text.toString().isBlank()) {
            ToastUtil.showToast(this, "请输入验证码")
            return false
        }
        if (!mViewBinding.agreeCb.isChecked) {
            ToastUtil.showToast(this, "请先阅读并同意隐私政策")
            return false
        }
        return true
    }

}
