/*
 * Declares a tab page fragment on the home view model whose view, data, observer and failure hooks
 * are all empty, so it loads and shows nothing; it reuses the major-list binding type.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentCollegeDetailsMajorBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class CollegeDetailsIntroduceFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentCollegeDetailsMajorBinding>() {


    override fun initView() {
        initRv()
    }

    private fun initRv() {

    }

    override fun initData() {

    }


    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
