/*
 * A list screen built on BaseLifeCycleActivity with the shared common-list binding and
 * MineViewModel; it holds a row list and an adapter tied to that list.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityCommonListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyClassAdapter
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class MyClassActivity:BaseLifeCycleActivity<MineViewModel, ActivityCommonListBinding>(){
    private lateinit var loadsir: LoadService<Any>
    private var mList = ArrayList<Any>()
    /**
     * The adapter is created on first access and wraps mList itself, so rows added to mList and
     * then notified are what it shows.
     */
    private val mAdapter by lazy { MyClassAdapter(mList) }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {}

}
