/*
 * Shows a course's rating summary and an evaluation list, using a fixed 4.5 star mark, a fixed
 * progress of 50 and three empty-string entries as the list data. The id given to getInstance is
 * kept in mId on the instance. No request is made and nothing is observed.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentCourseEvaluateBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.EvaluateAdapter
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class CourseEvaluateFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentCourseEvaluateBinding>() {

    private var mId = 0

    /**
     * Typed Any and shared by reference with the lazily created adapter, so entries added in
     * initData land in the adapter's list.
     */
    private var mEvaluateList = ArrayList<Any>()
    private val mEvaluateAdapter by lazy { EvaluateAdapter(mEvaluateList) }


    override fun initView() {
        initEvaluateInfo()
        mViewBinding.haopingEvaPb.progress = 50
    }

    override fun initData() {
        (0..2).forEach { _ ->
            mEvaluateList.add("")
        }
    }

    private fun initEvaluateInfo() {
        mViewBinding.starBar1.clickable(false)
        mViewBinding.starBar1.setStarMark(4.5f)

        mViewBinding.rvEvaluate.apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mEvaluateAdapter
        }

    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    companion object {
        fun getInstance(id: Int): CourseEvaluateFragment {
            val fragment = CourseEvaluateFragment()
            val bundle = Bundle()
            // The bundle stays empty, and the id is set on the field directly rather than stored
            // in the arguments.
            fragment.arguments = bundle
            fragment.mId = id
            return fragment
        }
    }
}
