/*
 * Shows a paged list of exam papers for one course, with pull-to-refresh and load-more.
 * CURRENT_PAGE drives paging: refresh sets it to 1, load-more increments it, and initData sends
 * the course id and page to the view model. The mTestListInfo observer clears the list on page 1,
 * appends the returned rows and switches the no-more-data state. A failed request rolls the page
 * back, and tapping a row opens TopicActivity with that row's id and code.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.FragmentExamListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.exam.adapter.MyExamListInfoAdapter
import com.valmetec.zhuanshengben.module.ui.exam.bean.ExamListBean
import com.valmetec.zhuanshengben.module.ui.exam.viewmodel.ExamViewModel
import com.taldabex.examination.features.examination.topic.topic.view.TopicActivity
import com.taldabex.examination.utils.ThirdUtils

import kotlin.math.ceil

/**
 *  desc   : 模考列表
 */
class ExamListFragment : BaseLifeCycleFragment<ExamViewModel, FragmentExamListBinding>() {
    private lateinit var loadsir: LoadService<Any>

    private var mCourseId: Int? = null
    private var mPaperTypeId: Int? = null
    private var mList = ArrayList<ExamListBean.Row>()
    /**
     * The adapter is created on first access and is null if the fragment has no activity at that
     * moment. Later uses assume it exists.
     */
    private val mAdapter: MyExamListInfoAdapter? by lazy {
        if (activity != null) MyExamListInfoAdapter(mList) else null
    }

    companion object {
        fun getInstance(courseId: Int): ExamListFragment {
            val fragment = ExamListFragment()
            // The id is stored both in arguments and in the field. Arguments survive recreation;
            // the field is the fallback that initView uses.
            fragment.arguments = Bundle().apply { putInt("courseId", courseId) }
            fragment.mCourseId = courseId
            return fragment
        }
    }

    override fun initView() {
        ThirdUtils.addMarginTopEqualStatusBarHeight(mViewBinding.rlTitle)
        mCourseId = arguments?.getInt("courseId") ?: mCourseId

        initRv()

        // Ids other than 4, 5 and 6 leave the title at its layout default.
        when (mCourseId) {
            4 -> {
                mViewBinding.titleTv.text = "语文"
            }
            5 -> {
                mViewBinding.titleTv.text = "英语"
            }
            6 -> {
                mViewBinding.titleTv.text = "计算机"
            }
        }

        mViewBinding.back.setOnClickListener {
            requireActivity().finish()
        }

    }

    override fun initData() {
        showLoading()
        val map = HashMap<String, Any?>()
        map["courseId"] = mCourseId
        map["pageNum"] = CURRENT_PAGE
        mViewModel.listMealCoursePaper(map)
    }

    override fun initDataObserver() {
        mViewModel.mTestListInfo.observe(this, Observer {
            dismissLoading(mViewBinding.refreshLayout)
            // The empty view appears only for the first page. An empty later page takes the else
            // branch and appends nothing.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                //总页数列表数据
                if (CURRENT_PAGE >= ceil(it.total!! / 10.toDouble())) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                //第一页之后的数据追加
                if (CURRENT_PAGE == 1) {
                    mList.clear()
                }
                mList.addAll(it.rows.orEmpty())
                // mList was given to the adapter when it was created, so it is changed in place
                // and then redrawn as a whole.
                mAdapter!!.notifyDataSetChanged()
            }
        })
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Stepping back means the next load-more asks for the failed page again. Page 1 is never
        // decremented.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE--
        }
    }

    private fun initRv() {
        // Retry re-runs initData with the current CURRENT_PAGE.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            //点击重试时触发的操作
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            //下拉刷新
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter!!.setOnItemClickListener { adapter, _, position ->
            val row = adapter.getItem(position) as ExamListBean.Row
            TopicActivity.newInstance(requireContext(), row.id!!, row.code!!)
        }
    }
}
