/*
 * Shows the full list of monthly test results, with no paging. initData asks ExamViewModel for the
 * list. The mMonthTestInfo observer then replaces the contents of mList, which the adapter
 * displays, and picks the empty or content state. Pull-to-refresh and the callback passed to
 * LoadServiceInit both rerun initData.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityMonthTestBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.exam.adapter.MonthTestAdapter
import com.valmetec.zhuanshengben.module.ui.exam.bean.MonthTestBeanItem
import com.valmetec.zhuanshengben.module.ui.exam.viewmodel.ExamViewModel

class MyMonthTestFragment :
    BaseLifeCycleFragment<ExamViewModel, ActivityMonthTestBinding>() {
    companion object {
        fun getInstance(): MyMonthTestFragment {
            return MyMonthTestFragment()
        }
    }

    private var myTitleView: MyTitleView? = null
    private lateinit var loadsir: LoadService<Any>

    override fun initView() {
        initRv()
    }

    override fun initData() {
        // The request carries no parameters, so every call fetches the same whole list.
        val map = HashMap<String, Any>()
        mViewModel.getMonthTest(map)
    }

    override fun initDataObserver() {
        mViewModel.mMonthTestInfo.observe(this, Observer { bean ->
            dismissLoading(mViewBinding.refreshLayout)
            // Clearing before adding makes each result replace the list rather than extend it, so
            // a refresh does not duplicate rows.
            mList.clear()
            mList.addAll(bean)
            // An empty result shows the empty state. Otherwise the content is shown and the adapter told to redraw.
            if (mList.isEmpty()) loadsir.showCallback(EmptyCallback::class.java)
            else {
                loadsir.showSuccess()
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /* 列表adapter */
    private var mList = ArrayList<MonthTestBeanItem>()
    /**
     * Created on first use around mList itself, so it shows whatever the observer last put there.
     */
    private val mAdapter: MonthTestAdapter by lazy { MonthTestAdapter(mList) }

    private fun initRv() {
        //不加载更多
        mViewBinding.refreshLayout.setEnableLoadMore(false)

        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }

        // Refresh reloads everything; there is no page counter to reset.
        mViewBinding.refreshLayout.setOnRefreshListener {
            initData()
        }
        //recyclerView 配置
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
