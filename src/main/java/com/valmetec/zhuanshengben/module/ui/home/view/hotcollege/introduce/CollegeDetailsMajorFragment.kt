/*
 * Shows a college's majors as a vertical list. getInstance puts the given list on a new fragment,
 * the lazy adapter wraps it on first use in initRv, and initView binds it to the RecyclerView.
 * Nothing is loaded or observed here; the list passed in is all it shows.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege.introduce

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

    private var mHotCollegeInfoBeanMajor: ArrayList<HotCollegeInfoBean.Major> = arrayListOf()

    /**
     * This is lazy, so it is built on first use in initRv, after getInstance has already swapped
     * in the caller's list.
     */
    private val mAdapter by lazy {
        CollegeMajorListAdapter(mHotCollegeInfoBeanMajor)
    }

    companion object {
        fun getInstance(hotCollegeInfoBean: ArrayList<HotCollegeInfoBean.Major>): CollegeDetailsMajorFragment {
            val fragment = CollegeDetailsMajorFragment()
            fragment.arguments = Bundle()
            // The list is kept in a field, not in the Bundle, so only this call supplies it; an
            // instance made any other way keeps the empty default.
            fragment.mHotCollegeInfoBeanMajor = hotCollegeInfoBean
            return fragment
        }
    }

    override fun initView() {
        initRv()
    }

    private fun initRv() {
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {}


}
