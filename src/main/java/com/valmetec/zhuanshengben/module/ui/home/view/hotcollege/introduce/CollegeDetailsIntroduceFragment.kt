/*
 * Does nothing: every lifecycle hook and initRv have empty bodies, and it reuses the majors
 * binding layout.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege.introduce

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentCollegeDetailsMajorBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class CollegeDetailsIntroduceFragment : BaseLifeCycleFragment<HomeViewModel, FragmentCollegeDetailsMajorBinding>() {

    override fun initView() {
        initRv()
    }

    private fun initRv() {
    }

    override fun initData() {}

    override fun initDataObserver() {}

    override fun requestFail(msgType: StateType, msg: String) {}
}
