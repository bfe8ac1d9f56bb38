/*
 * Lets the user edit a single profile text, chosen by the intent's "type" extra: 1 edits the
 * nickname, 2 the signature, and "text" pre-fills the field. initView builds the title bar and
 * wires the confirm button. Confirm sends a one-entry map to the view model's editUserInfo, and
 * the mEditUserInfo observer toasts and closes the screen when it emits.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.view.View
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityUserInfoEditBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class UserInfoEditActivity : BaseLifeCycleActivity<MineViewModel, ActivityUserInfoEditBinding>(),View.OnClickListener {
    private var myTitleView:MyTitleView?=null

    /**
     * Read from the intent once, on first use. A missing extra gives 0, which matches neither
     * case, so no hint is set and confirm sends an empty map.
     */
    private val mType by lazy{
        intent.getIntExtra("type", 0)
    }
    private val mText by lazy{
        intent.getStringExtra("text")
    }
    override fun initView() {
        initToolBar()
        mViewBinding.confirm.setOnClickListener(this)
    }

    private fun initToolBar(){
        myTitleView = MyTitleView(findViewById(R.id.title))
        // The title is cleared first, so any type other than 1 or 2 leaves it blank.
        myTitleView!!.setTitleText("")
        myTitleView!!.setTitleLeftButton(this)
        when(mType){
            1 -> {
                mViewBinding.infoEt.hint = "请输入昵称"
                // A null or empty "text" leaves the field empty so the hint shows.
                if (!mText.isNullOrEmpty()) mViewBinding.infoEt.setText(mText)
                myTitleView!!.setTitleText("修改昵称")
            }
            2 -> {
                mViewBinding.infoEt.hint = "请输入个性签名"
                if (!mText.isNullOrEmpty()) mViewBinding.infoEt.setText(mText)
                myTitleView!!.setTitleText("修改签名")
            }
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        // Each emission counts as a successful save, so the screen closes.
        mViewModel.mEditUserInfo.observe(this){
            ToastUtil.showToast(this,"保存成功")
            finish()
        }
    }

    /**
     * A failed save leaves the screen open, and this handler shows nothing.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.confirm){
            // isBlank also rejects whitespace-only input such as "  ". Non-blank text is sent
            // untrimmed.
            if (mViewBinding.infoEt.text.toString().isBlank()){
                ToastUtil.showToast(this,"内容不能为空")
            }else{
                // The map key follows mType: "nickName" for 1, "sign" for 2.
                val map = HashMap<String,Any>()
                when(mType){
                    1 -> {
                        map["nickName"] =  mViewBinding.infoEt.text.toString()
                    }
                    2 -> {
                        map["sign"] =  mViewBinding.infoEt.text.toString()
                    }
                }
                mViewModel.editUserInfo(map)
            }
        }
    }
}
