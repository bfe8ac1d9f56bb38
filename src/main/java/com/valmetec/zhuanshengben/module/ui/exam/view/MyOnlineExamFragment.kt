/*
 * Shows the month exam scores from ExamViewModel in a RecyclerView inside a pull-to-refresh
 * layout. initView sets up the list, the LoadService wrapper and the refresh hook. initData asks
 * the view model for scores. Each time mOnlineMonthTestInfo emits, the observer refills the shared
 * list and switches the LoadService between its empty and success views. Pull-to-refresh and the
 * LoadService retry both call initData again, so every reload goes back through that same
 * observer.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.ActivityMonthTestBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.exam.adapter.OnlineExamAdapter
import com.valmetec.zhuanshengben.module.ui.exam.bean.OnlineMonthBean
import com.valmetec.zhuanshengben.module.ui.exam.bean.OnlineMonthBeanItem
import com.valmetec.zhuanshengben.module.ui.exam.viewmodel.ExamViewModel

class MyOnlineExamFragment :
    BaseLifeCycleFragment<ExamViewModel, ActivityMonthTestBinding>() {

    /**
     * Assigned in initRv and read by the observer, so initRv has to run before the first emission
     * arrives.
     */
    private lateinit var loadsir:LoadService<Any>

    /**
     * The adapter holds this same list object, so the observer changes it in place with clear and
     * addAll. Assigning a new list here would leave the adapter showing the old one.
     */
    private var mList = ArrayList<OnlineMonthBeanItem>()
    private val mAdapter by lazy { OnlineExamAdapter(mList) }

    companion object {
        fun getInstance():MyOnlineExamFragment{
            val fragment= MyOnlineExamFragment()
            val bundle = Bundle()
            return fragment
        }
    }

    override fun initView() {
        initRv()
    }

    override fun initData() {
        mViewModel.queryMonthScore()
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    override fun initDataObserver() {
        mViewModel.mOnlineMonthTestInfo.observe(
            this,
            Observer<OnlineMonthBean> {
                dismissLoading(mViewBinding.refreshLayout)
                mList?.clear()
                mList?.addAll(it)
                mAdapter.notifyDataSetChanged()
                // Checked after the refill, so an empty result shows the empty callback instead of
                // a blank list.
                if (mList.isNullOrEmpty()) {
                    loadsir.showCallback(EmptyCallback::class.java)
                } else {
                    loadsir.showSuccess()
                }
            }
        )
    }

    private fun initRv(){
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        loadsir = LoadServiceInit(
            mViewBinding.refreshLayout
        ) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            adapter = mAdapter
        }
    }
}
