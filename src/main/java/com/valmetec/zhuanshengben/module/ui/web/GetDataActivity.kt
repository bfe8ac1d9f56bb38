/*
 * Fetches an agreement record for a type passed in the intent and forwards its Base64-decoded
 * content to H5UrlActivity. initView reads type before initData uses it to pick a serial number
 * for listAgree. The observer on mAgreementInfo then closes this screen and opens H5UrlActivity
 * with the same type, adding url only when the list is non-empty.
 */
package com.valmetec.zhuanshengben.module.ui.web

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.Observer
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.CommonListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.bean.AgreementBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class GetDataActivity: BaseLifeCycleActivity<MineViewModel, CommonListBinding>() {
    private var mType = 0

    override fun initView() {
        intent.extras?.let {
            mType = it.getInt("type", 0)
        }
    }

    override fun initData() {
        showLoading()
        val map = HashMap<String, Any>()
        // Types other than 2, 3, 5 and 6 send an empty map.
        when(mType){
            2-> map["serialNos"] = "52c4f3a0-e532-45c2-9df0-646f06f15f8e"
            3-> map["serialNos"] = "d249ec71-b52d-4456-b9c6-7bddf047a2bb"
            5-> map["serialNos"] = "e0b11006-6baf-470b-8eb8-d4c8db3725d9"
            6-> map["serialNos"] = "fe4ab5fb-4eec-4e64-9079-9e19622e03ea"
        }
        mViewModel.listAgree(map)
    }

    override fun initDataObserver() {
        mViewModel.mAgreementInfo.observe(this, Observer {
            finish()
            startActivity(Intent(this, H5UrlActivity::class.java).apply {
                putExtra("type",mType)
                if (it.isNotEmpty()){
                    // Decodes the first record's content from Base64 into the string passed as
                    // url; content must be non-null here.
                    val bytes: ByteArray = Base64.decode(it[0].content!!.toByteArray(), Base64.DEFAULT);
                    val conetnt: String = String(bytes)
                    putExtra("url", conetnt)
                }
            })
        })
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
