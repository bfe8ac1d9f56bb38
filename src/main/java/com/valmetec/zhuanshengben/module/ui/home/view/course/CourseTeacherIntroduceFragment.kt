/*
 * Shows a list of teachers in a vertical RecyclerView. getInstance stores the passed list on the
 * instance, and the lazily created adapter wraps that same list when initView attaches it, so the
 * list must be set before the view is built. Nothing is loaded or observed here.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentCourseTeacherIntroduceBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.TeacherIntroduceAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.study.viewmodel.StudyViewModel

/**
 * 功能：课程详情--老师介绍
 */
class CourseTeacherIntroduceFragment : BaseLifeCycleFragment<StudyViewModel, FragmentCourseTeacherIntroduceBinding>() {
    private var mList = ArrayList<CourseDetailsBean.Teacher>()
    /**
     * Built on first access in initRv and bound to the list that mList refers to at that moment.
     */
    private val mAdapter by lazy { TeacherIntroduceAdapter(mList) }

    companion object {
        fun getInstance( list: ArrayList<CourseDetailsBean.Teacher>): CourseTeacherIntroduceFragment {
            val sf =
                CourseTeacherIntroduceFragment()
            sf.arguments = Bundle()
            // The caller's list is kept by reference, so later changes the caller makes to it
            // reach the adapter, but they are not drawn until it is notified.
            sf.mList = list
            return sf
        }
    }


    override fun initView() {
        initRv()
    }

    override fun initData() {

    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initRv() {
        mViewBinding.rvTeacherIntroduce.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }
    }


}
