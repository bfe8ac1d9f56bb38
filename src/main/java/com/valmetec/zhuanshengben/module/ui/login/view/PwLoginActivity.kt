/*
 * Shows the password login screen. Six views are wired to one click handler, but only the login
 * view does anything, finishing the activity, and the hooks from BaseLifeCycleActivity are left
 * empty.
 */
package com.valmetec.zhuanshengben.module.ui.login.view

import android.view.View
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityLoginPwBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.login.viewmodel.LoginViewModel

class PwLoginActivity : BaseLifeCycleActivity<LoginViewModel, ActivityLoginPwBinding>(), View.OnClickListener {

    override fun initView() {
        setListener()
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun setListener() {
        with(mViewBinding) {
            url1.setOnClickListener(this@PwLoginActivity)
            url2.setOnClickListener(this@PwLoginActivity)
            login.setOnClickListener(this@PwLoginActivity)
            qqLogin.setOnClickListener(this@PwLoginActivity)
            forgetPW.setOnClickListener(this@PwLoginActivity)
            weChatLogin.setOnClickListener(this@PwLoginActivity)
        }
    }
    override fun onClick(v: View?) {
        // v!! throws if null is ever passed. Clicks on qqLogin, forgetPW, weChatLogin, url1 and
        // url2 match no branch and are ignored.
        when (v!!.id) {
            R.id.login -> {
                finish()
            }
        }
    }

}
