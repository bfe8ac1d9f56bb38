/*
 * Collects a refund request and submits it through HomeViewModel. The user picks a refund type in
 * a radio group and may open the refund agreement page. The agreement box must be ticked before
 * the apply button sends the request. When mRefundApplyInfo reports code 200, the screen closes,
 * shows a toast and opens RefundSuccessActivity with type 3; any other code only hides the loading
 * indicator.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import android.content.Intent
import androidx.lifecycle.Observer
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivityRefundBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.web.GetDataActivity

class RefundApplyActivity : BaseLifeCycleActivity<HomeViewModel, ActivityRefundBinding>() {

    // 2: normal refund, 1: seven-day no-reason refund
    private var mRefundType = 2

    override fun initView() {
        mViewBinding.title.tvTitle.text = "退费申请"
        initListener()
    }

    override fun initData() {

    }

    override fun initDataObserver() {
        mViewModel.mRefundApplyInfo.observe(this, Observer {
            dismissLoading()

            if (it.code == 200) {
                // finish() does not stop the code that follows, so the toast and the next screen
                // still appear.
                finish()
                showToast("申请退款成功，请等待审核通过")
                startActivity(
                    Intent(
                        this,
                        RefundSuccessActivity::class.java
                    ).putExtra("type", 3)
                )
            }
        })
    }

    private fun initListener() {
        mViewBinding.refundAgreementTv.setOnClickListener {
            startActivity(Intent(this, GetDataActivity::class.java).putExtra("type", 6))
        }

        // The checked id is read back from the group, so mRefundType follows the current
        // selection; an id matching neither button leaves it unchanged.
        mViewBinding.rgRefundType.setOnCheckedChangeListener { _, _ ->
            when (mViewBinding.rgRefundType.checkedRadioButtonId) {
                R.id.rb_normal -> mRefundType = 2
                R.id.rb_seven_no_reason -> mRefundType = 1
            }
        }

        mViewBinding.applyTv.setOnClickListener {
            if (isChecked()) {
                showLoading()
                val map = HashMap<String, Any>()
                // For example, with the seven-day option chosen and the reason " too late ", the
                // request map is refundType=1, refundReason="too late".
                map["refundType"] = mRefundType
                map["refundReason"] = mViewBinding.etRefundReason.text.toString().trim()
                mViewModel.initRefundApply(map)
            }
        }
    }

    //是否勾选退费协议
    private fun isChecked(): Boolean {
        // Returning false here skips showLoading and the request, so nothing is sent until the box
        // is ticked.
        if (!mViewBinding.cbRefundAgreement.isChecked) {
            showToast("请先阅读退费协议")
            return false
        }
        return true
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
