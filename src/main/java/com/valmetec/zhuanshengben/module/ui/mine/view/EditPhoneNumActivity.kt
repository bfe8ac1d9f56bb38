/*
 * Lets the user change the phone number shown from the "num" extra by requesting a verification
 * code and then submitting the new number with that code. A successful code request starts a
 * 60-second countdown that locks the resend button, and a successful edit removes the stored
 * token, finishes all activities and opens the login screen. onDestroy cancels the countdown.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.manager.AppManager
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityEditPhoneNumBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.login.view.LoginActivity
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class EditPhoneNumActivity :
    BaseLifeCycleActivity<MineViewModel, ActivityEditPhoneNumBinding>() {

    private var myTitleView: MyTitleView? = null

    private var mOriginalPhoneNum = ""

    override fun initView() {
        intent.extras?.let {
            mOriginalPhoneNum = it.getString("num", "")
        }
        findViewById<TextView>(R.id.original_phone_num_tv).text =
            "原手机号：$mOriginalPhoneNum"
        initToolBar()
        setListener()
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Cancelled first so no further onTick or onFinish touches the binding after the activity
        // is gone.
        mTimer.cancel()
        super.onDestroy()
    }

    override fun initDataObserver() {
        mViewModel.mGetCodeData.observe(this, Observer {
            dismissLoading()
            // The countdown starts only once the code request succeeds, not when the button is
            // tapped.
            mTimer.start()
            ToastUtil.showToast(this, "获取验证码成功")
        })
        mViewModel.mEditUserInfo.observe(this, Observer {
            dismissLoading()
            // Dropping the token, clearing the activity stack and starting login makes the user
            // sign in again with the new number.
            MMKVUtil.removeKey("SP_KEY_TOKEN")
            AppManager.getInstance().finishAllActivity()
            ToastUtil.showToast(this, "修改成功请重新登录")
            startActivity(Intent(this, LoginActivity::class.java))
        })
    }

    private val mTimer = object :
        CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division shows whole seconds left, e.g. 42500 ms gives "42s后获取"; the button
            // stays disabled on every tick.
            mViewBinding.getCode.text = "${millisUntilFinished / 1000}s后获取"
            mViewBinding.getCode.isEnabled = false
        }

        override fun onFinish() {
            // After the 60 seconds run out the button is re-enabled with the resend text.
            mViewBinding.getCode.text = "重新发送"
            mViewBinding.getCode.isEnabled = true
        }

    }

    /**
     * 获取验证码、确认修改
     */
    private fun setListener() {
        findViewById<TextView>(R.id.get_code).setOnClickListener {
            // Whitespace-only input is rejected; otherwise the trimmed number is sent.
            if (mViewBinding.phoneEt.text.toString().isBlank()) {
                ToastUtil.showToast(this, "请先输入手机号码")
                return@setOnClickListener
            }
            showLoading()
            val map = HashMap<String, String>()
            map["phone"] = mViewBinding.phoneEt.text.toString().trim()
            mViewModel.getCode(map)
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // No blank check here; phone and code are sent trimmed, exactly as typed.
            showLoading()
            val map = HashMap<String, Any>()
            map["phone"] = mViewBinding.phoneEt.text.toString().trim()
            map["code"] = mViewBinding.codeEt.text.toString().trim()
            mViewModel.editUserInfo(map)
        }
    }


    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView?.apply {
            setTitleText("修改手机号")
            setTitleLeftButton(this@EditPhoneNumActivity)
        }
    }
}
