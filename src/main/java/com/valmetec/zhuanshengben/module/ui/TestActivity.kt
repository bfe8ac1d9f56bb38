/*
 * Shows a vertical RecyclerView bound to TestWebAdapter over a list of seven empty strings. It
 * builds its content locally, observes no LiveData and leaves request failures from MineViewModel
 * unhandled.
 */
package com.valmetec.zhuanshengben.module.ui

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.CommonListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.TestWebAdapter
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class TestActivity : BaseLifeCycleActivity<MineViewModel, CommonListBinding>(){
    private var mList = arrayListOf<String>()
    /**
     * Created on first access inside initRv and given mList, which initData fills.
     */
    private val mAdapter by lazy { TestWebAdapter(mList) }

    override fun initView() {
        initRv()
    }

    override fun initData() {
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")
    }

    private fun initRv() {
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }



    /*---------------------------------------初始化管理ViewModel中的LiveData观察者---------------------------------------*/
    override fun initDataObserver() {
    }

    /*---------------------------------------如果请求不正常，在这里处理（如果ViewModel处理的话）---------------------------------------*/
    override fun requestFail(msgType: StateType, msg: String) {
    }
}
