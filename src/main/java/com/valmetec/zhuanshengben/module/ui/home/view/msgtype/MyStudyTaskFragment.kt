/*
 * Lists one group of study tasks handed in by MyStudyTaskActivity and opens a task's video when it
 * is tapped. The list arrives through setInstance as a direct reference rather than through the
 * fragment arguments, so the adapter shows the same ArrayList the activity fills. initView sets up
 * the refresh layout with its retry page, the RecyclerView, and item clicks.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.CommonListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.MyStudyTaskAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskBeanItem
import com.valmetec.zhuanshengben.module.ui.home.view.course.CoursePlayActivity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class MyStudyTaskFragment : BaseLifeCycleFragment<HomeViewModel, CommonListBinding>() {

    private var mBaseList = ArrayList<StudyTaskBeanItem>()

    private lateinit var loadsir: LoadService<Any>

    /**
     * Created on first access in initView; it evaluates to null if the fragment is not attached to
     * an activity, and the !! below then throws.
     */
    private val mAdapter by lazy {
        if (activity != null)
            MyStudyTaskAdapter(mBaseList)
        else null
    }

    override fun initView() {
        // Load more is switched off, so only pull-to-refresh triggers a reload from this layout.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            // A refresh restarts paging at page 1 before reloading.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE += 1
            initData()
        }

        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // A tap wraps only the task's videoUrl in a one-section list so CoursePlayActivity can
        // play it; position indexes mBaseList, the same list the adapter was built from.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val list = ArrayList<CourseTableBean.SectionDO>()
            val sectionDO = CourseTableBean.SectionDO()
            sectionDO.videoUrl = mBaseList[position].videoUrl
            list.add(sectionDO)
            CoursePlayActivity.newInstance(requireContext(), 0, 0, list)
        }
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    companion object {
        fun setInstance(list: ArrayList<StudyTaskBeanItem>): MyStudyTaskFragment{
            val fragment = MyStudyTaskFragment()
            // The Bundle stays empty; the list itself is set directly on the instance.
            fragment.arguments = Bundle()
            fragment.mBaseList = list
            return fragment
        }
    }

}
