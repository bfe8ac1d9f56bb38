/*
 * Shows a list of exam papers for one course and paper type, loaded page by page and optionally
 * filtered by year. initData builds a query map from the ids, the year and CURRENT_PAGE, then asks
 * ExamViewModel for that page. The mTestListInfo observer fills or extends mList, which the
 * adapter displays. Refresh, load-more and a YearEvent each change the page or the year before
 * calling initData, and requestFail steps the page back after a failed load.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.event.YearEvent
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.FragmentExamListTypeBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.exam.adapter.MyExamListInfoAdapter
import com.valmetec.zhuanshengben.module.ui.exam.bean.ExamListBean
import com.valmetec.zhuanshengben.module.ui.exam.viewmodel.ExamViewModel
import com.taldabex.examination.features.examination.topic.topic.view.TopicActivity

class ExamListTypeFragment :
    BaseLifeCycleFragment<ExamViewModel, FragmentExamListTypeBinding>() {
    private var mCourseId: Int? = null
    private var mPaperTypeId: Int? = null
    /**
     * Year filter. While it holds this default value no historyYear is sent; otherwise only its
     * first four characters are sent as the year.
     */
    private var mYearNum = "全部"

    companion object {
        fun setInstance(
            courseId: Int,
            paperTypeId: Int?
        ): ExamListTypeFragment {
            // The ids are kept in fields and in the arguments Bundle, which outlives a recreation.
            val fragment = ExamListTypeFragment()
            fragment.arguments = Bundle()
            fragment.requireArguments().putInt("courseId", courseId)
            fragment.requireArguments().putSerializable("paperTypeId", paperTypeId)
            fragment.mCourseId = courseId
            fragment.mPaperTypeId = paperTypeId
            return fragment
        }
    }

    private lateinit var loadsir: LoadService<Any>

    override fun initView() {
        initRv()
    }

    override fun initData() {
        // getInt returns a value whenever a Bundle exists, so the field is used only when
        // arguments is null.
        mCourseId = arguments?.getInt("courseId") ?: mCourseId
        mPaperTypeId = arguments?.getSerializable("paperTypeId") as Int? ?: mPaperTypeId
        val map = HashMap<String, Any?>()
        if (mCourseId != 0)
            map["courseId"] = mCourseId
        if (mPaperTypeId != 0)
            map["paperTypeId"] = mPaperTypeId
        if (mYearNum != "全部")
            map["historyYear"] = mYearNum.substring(0, 4)
        map["pageNum"] = CURRENT_PAGE
        showLoading()
        mViewModel.listMealCoursePaper(map)
    }

    override fun initDataObserver() {
        mViewModel.mTestListInfo.observe(this, Observer { bean ->
            dismissLoading(mViewBinding.refreshLayout)
            // Only an empty first page shows the empty state; an empty later page falls through
            // and simply appends nothing.
            if ((bean.rows == null || bean.rows!!.isEmpty()) && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
                return@Observer
            } else loadsir.showSuccess()
            //自定义什么情况下下拉加载更多结束
            if (CURRENT_PAGE.toDouble() >= Math.ceil((bean.total!!
                    .toDouble() / 10)
                )
            )
                // The last page is taken as ceil(total / 10), which means 10 rows per page. With
                // total 23 the last page is 3, so page 3 turns load-more off, while page 2 turns
                // it back on.
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else mViewBinding.refreshLayout.setNoMoreData(
                false
            )

            // Page 1 replaces the list and later pages append to it. The adapter is notified
            // because it holds this same list.
            if (CURRENT_PAGE == 1) mList.clear()
            mList.addAll(bean.rows.orEmpty())
            mAdapter!!.notifyDataSetChanged()
        })
    }

    /* 列表adapter */
    private var mList = ArrayList<ExamListBean.Row>()
    /**
     * Built on first use over mList itself, so list changes reach it after a notify. It is null if
     * no activity is attached at that moment.
     */
    private val mAdapter: MyExamListInfoAdapter? by lazy { if (activity != null) MyExamListInfoAdapter(mList) else null }

    private fun initRv() {
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }

        mViewBinding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1 so that the observer clears the old rows.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE += 1
            initData()
        }

        //recyclerView 配置
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter!!.setOnItemClickListener { adapter, view, i ->
            val row = adapter.getItem(i) as ExamListBean.Row
            //跳转到试题页
            TopicActivity.newInstance(
                requireContext(),
                row.id!!, row.code!!
            )
        }
    }

    /**
     * Handles a YearEvent by storing the new year, resetting paging to page 1 and reloading.
     */
    @Subscribe
    fun YearChange(event: YearEvent) {
        CURRENT_PAGE = 1
        mYearNum = event.yearNum
        initData()
    }

    /**
     * Undoes the load-more increment so the next attempt asks for the same page; page 1 is left as
     * it is.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE -= 1
        }
    }
}
