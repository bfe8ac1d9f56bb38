/*
 * Collects bank account details for a refund record and submits them through HomeViewModel.
 * initView reads the record id from the intent extras and wires the confirm button. The button
 * checks four text fields in order, shows a loading indicator and sends the id and the trimmed
 * fields to submitRefundApply. The observer on mRefundSubmitInfo hides the indicator and, on code
 * 200, closes this screen, shows a toast and opens RefundSuccessActivity with type 4.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import android.content.Intent

import androidx.lifecycle.Observer

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivityBankInfoBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class UploadBankInfoActivity : BaseLifeCycleActivity<HomeViewModel, ActivityBankInfoBinding>() {

    private var mId: Int = 0

    override fun initView() {
        intent.extras?.let {
            // Bundle.getInt returns 0 when the "id" key is absent, so mId stays 0 if the key is
            // missing.
            mId = it.getInt("id")
        }
        initListener()
        mViewBinding.title.tvTitle.text = "上传银行卡"
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        mViewModel.apply {
            mRefundSubmitInfo.observe(this@UploadBankInfoActivity, Observer {
                // The indicator is dismissed for every reply, so on a non-200 code the user stays
                // on the filled-in form with no loading shown.
                dismissLoading()
                if (it.code == 200) {
                    finish()
                    showToast(this@UploadBankInfoActivity, "补充银行卡资料成功，请等待审核通过")
                    Intent(this@UploadBankInfoActivity, RefundSuccessActivity::class.java).apply {
                        putExtra("type", 4)
                        this@UploadBankInfoActivity.startActivity(this)
                    }
                }
            })
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun initListener() {
        mViewBinding.conformTv.setOnClickListener {
            if (isChecked()) {
                showLoading()
                val map = HashMap<String, Any>()
                map["id"] = mId
                // Values are trimmed before they are sent, while isChecked uses isBlank, so a
                // field holding only whitespace never reaches this point.
                map["bankNo"] = mViewBinding.bankNumEt.text.toString().trim()
                map["bankName"] = mViewBinding.bankNumFirstEt.text.toString().trim()
                map["bankAddress"] = mViewBinding.bankNumSecondEt.text.toString().trim()
                map["accountName"] = mViewBinding.nameEt.text.toString().trim()
                mViewModel.submitRefundApply(map)
            }
        }
    }

    private fun isChecked(): Boolean {
        when {
            // Checks run from top to bottom and stop at the first blank field, so only one toast
            // shows; for example, with the card number filled and the bank name blank, only the
            // bank-name message appears.
            mViewBinding.bankNumEt.text.toString().isBlank() -> {
                showToast(this@UploadBankInfoActivity, "请填写银行卡号")
                return false
            }
            mViewBinding.bankNumFirstEt.text.toString().isBlank() -> {
                showToast(this@UploadBankInfoActivity, "请输入开户行")
                return false
            }
            mViewBinding.bankNumSecondEt.text.toString().isBlank() -> {
                showToast(this@UploadBankInfoActivity, "请输入开户支行")
                return false
            }
            mViewBinding.nameEt.text.toString().isBlank() -> {
                showToast(this@UploadBankInfoActivity, "请输入开户者姓名")
                return false
            }
            else -> return true
        }
    }
}
