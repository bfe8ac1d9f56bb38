/*
 * Shows the registration screen with a toolbar whose back arrow and whose bottom button both
 * finish the activity. The code and QR views get click listeners with empty bodies, so taps on
 * them have no effect.
 */
package com.valmetec.zhuanshengben.module.ui.login.view

import androidx.core.content.ContextCompat
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityRegisterBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.login.viewmodel.LoginViewModel

class RegisterActivity : BaseLifeCycleActivity<LoginViewModel, ActivityRegisterBinding>() {

    override fun initView() {
        initToolbar()
        mViewBinding.getCode.setOnClickListener { }
        mViewBinding.qrIv.setOnClickListener { }
        mViewBinding.btn.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun initToolbar() {
        // The toolbar's own title is cleared so that only tvTitle shows the register text.
        mViewBinding.toolbar.root.title = ""
        mViewBinding.toolbar.tvTitle.setText(R.string.register_txt)
        mViewBinding.toolbar.root.navigationIcon = ContextCompat.getDrawable(this, R.mipmap.ic_common_back)
        mViewBinding.toolbar.root.setNavigationOnClickListener {
            finish()
        }
    }

}
