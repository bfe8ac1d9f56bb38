/*
 * Runs the internship seal application. initData fetches the agreement, and the observer decodes
 * its Base64 content and shows it in a WebView. The apply button calls initSealApply only after
 * the read checkbox is ticked. On a 200 response this screen closes and
 * PerfectInternshipInfoActivity opens with the returned id; any other code shows the server's
 * message.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.Observer
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.CommonUtil
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivityApplyIntershipBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.web.GetDataActivity

/**
 * 实习盖章申请：阅读并勾选实习盖章协议后提交申请，通过后填写实习资料
 */
class ApplyInternshipActivity : BaseLifeCycleActivity<HomeViewModel, ActivityApplyIntershipBinding>() {

    override fun initView() {
        with(mViewBinding) {
            back.setOnClickListener { finish() }
            // The whole checkCb area toggles cbIsRead, so tapping the label ticks or clears the
            // box too.
            checkCb.setOnClickListener { cbIsRead.isChecked = !cbIsRead.isChecked }
            url1.setOnClickListener {
                // Opens the agreement page in GetDataActivity, passing 5 as its "type" extra.
                startActivity(Intent(this@ApplyInternshipActivity, GetDataActivity::class.java).putExtra("type", 5))
            }
            applyTv.setOnClickListener {
                if (!cbIsRead.isChecked) {
                    showToast("请先阅读实习盖章协议")
                } else {
                    showLoading()
                    mViewModel.initSealApply()
                }
            }
        }
    }

    override fun initData() {
        //实习盖章协议
        mViewModel.listAgree(hashMapOf<String, Any>("serialNos" to "e0b11006-6baf-470b-8eb8-d4c8db3725d9"))
    }

    override fun initDataObserver() {
        mViewModel.mAgreementInfo.observe(this, Observer {
            // Only the first agreement in the response is shown. An empty list, or empty content,
            // leaves the WebView as it was.
            if (it.isNotEmpty() && !it[0].content.isNullOrEmpty()) {
                CommonUtil.showH5Info(mViewBinding.wbAgreement, String(Base64.decode(it[0].content!!, Base64.DEFAULT)))
            }
        })
        mViewModel.mInterShipApplyInfo.observe(this, Observer {
            dismissLoading()
            // 申请成功后填写实习资料，data 为申请 id
            if (it.code == 200) {
                finish()
                startActivity(Intent(this, PerfectInternshipInfoActivity::class.java).apply {
                    // data may be any Number subtype and is truncated to an Int. A non-number or
                    // null sends 0 as the id.
                    putExtra("id", (it.data as? Number)?.toInt() ?: 0)
                })
            } else {
                showToast(it.msg)
            }
        })
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
