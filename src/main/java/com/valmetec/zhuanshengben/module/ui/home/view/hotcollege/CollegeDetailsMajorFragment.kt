/*
 * Shows a college's majors as a vertical list. getInstance stores the list given by the caller,
 * and initView hands it to a lazily built CollegeMajorListAdapter on the binding's RecyclerView.
 * No data is requested, so the list shows exactly what was passed in.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentCollegeDetailsMajorBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.CollegeMajorListAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class CollegeDetailsMajorFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentCollegeDetailsMajorBinding>() {
    companion object {
        fun getInstance(hotCollegeInfoBean: ArrayList<HotCollegeInfoBean.Major>): CollegeDetailsMajorFragment {
            val fragment = CollegeDetailsMajorFragment()
            fragment.arguments = Bundle()
            // The list goes into a field rather than the Bundle, so a fragment the system
            // recreates from its arguments starts with the empty default list.
            fragment.mHotCollegeInfoBeanMajor = hotCollegeInfoBean
            return fragment
        }
    }

    private var mHotCollegeInfoBeanMajor: ArrayList<HotCollegeInfoBean.Major> = ArrayList()

    /**
     * Built on first access in initRv, so it takes the list held at that moment.
     */
    private val mAdapter: CollegeMajorListAdapter by lazy { CollegeMajorListAdapter(mHotCollegeInfoBeanMajor) }

    override fun initView() {
        initRv()
    }

    private fun initRv() {
        mViewBinding.rvList.let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
    }

    override fun initData() {

    }


    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
