/*
 * Shows a refund detail image and lets the user go on to upload bank information. The image source
 * and an id come from the intent extras. The image is loaded once in initView, and the confirm
 * button passes the same id on to UploadBankInfoActivity.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import android.content.Intent
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.databinding.ActivityRefundDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class RefundDetailsActivity : BaseLifeCycleActivity<MineViewModel, ActivityRefundDetailsBinding>() {

    private var mImg = ""
    private var mId = 0

    override fun initView() {
        intent.extras?.let {
            mImg = it.getString("img", "")
            mId = it.getInt("id")
        }
        mViewBinding.title.tvTitle.text = "退费明细"
        initListener()
        // setData runs after the extras are read, so mImg already holds the value passed in by the
        // caller.
        setData()
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    private fun initListener() {
        mViewBinding.title.back.setOnClickListener {
            finish()
        }

        // The id read in initView is forwarded unchanged under the same "id" key.
        mViewBinding.conformTv.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    UploadBankInfoActivity::class.java
                ).putExtra("id", mId)
            )
        }
    }

    private fun setData() {
        GlideUtils.showImageViewNoErrowImg(this@RefundDetailsActivity, mImg, mViewBinding.img)
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
