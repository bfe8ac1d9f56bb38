/*
 * Shows a confirmation screen after an internship or refund step is submitted. initView reads an
 * integer type from the launching intent, sets the matching hint text, and wires the back and
 * return-to-main buttons. The base activity's data, observer and failure hooks are left empty.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import android.content.Intent

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityRefundSuccessBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class RefundSuccessActivity : BaseLifeCycleActivity<HomeViewModel, ActivityRefundSuccessBinding>() {

    /**
     * Stays 0 when no extra is passed; 0 matches no branch in initType, so the layout's own hint
     * text is kept.
     */
    private var mType = 0

    override fun initView() {
        intent.extras?.let {
            mType = it.getInt("type")
        }

        initType()
        initListener()
    }

    private fun initType() {
        when (mType) {
            1 -> mViewBinding.hintTv.text = "申请实习成功，请等待老师审核通过"
            2 -> mViewBinding.hintTv.text = "补充实习资料成功，请等待老师审核通过"
            3 -> mViewBinding.hintTv.text = "申请退费成功，请等待老师审核通过"
            4 -> mViewBinding.hintTv.text = "补充银行卡资料成功，请等待审核通过"
            5 -> mViewBinding.hintTv.text = "上传退费证明成功"
        }
    }

    private fun initListener() {
        mViewBinding.title.back.setOnClickListener {
            finish()
        }

        // Opens MainActivity without calling finish, so this screen stays below it in the back
        // stack.
        mViewBinding.backMainTv.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun initDataObserver() {
    }

    override fun initData() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
