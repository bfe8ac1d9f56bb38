/*
 * Lists the user's plans from MineViewModel.mMyByStagesListInfo in a RecyclerView inside a refresh
 * layout, with LoadSir status views wrapped around that layout. Pull-to-refresh and the LoadSir
 * retry both call initData, which asks the view model for the list. The observer then replaces the
 * list contents and switches to the empty state when nothing arrives. Load-more is disabled, so
 * every request reloads the whole list.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import androidx.recyclerview.widget.LinearLayoutManager

import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.ActivityCommonListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyByStagesAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyByStagesListBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class MyByStagesActivity : BaseLifeCycleActivity<MineViewModel, ActivityCommonListBinding>() {

    private lateinit var loadsir: LoadService<Any>
    /**
     * The adapter gets this same list object, so the observer changes it in place and then
     * notifies the adapter instead of creating a new adapter.
     */
    private var mList = ArrayList<MyByStagesListBean.MyByStagesListBeanItem>()

    private val mAdapter: MyByStagesAdapter by lazy {
        MyByStagesAdapter(mList)
    }

    override fun initView() {
        initToolbar()
        // Tapping the LoadSir status view retries the same request.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            initData()
        }
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        initRv()
    }

    override fun initData() {
        mViewModel.selectMealDividePlanList()
    }

    override fun initDataObserver() {
        mViewModel.mMyByStagesListInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            // The success state is shown first and then replaced by EmptyCallback when the
            // refreshed list has no items.
            loadsir.showSuccess()
            mList.clear()
            mList.addAll(it)
            mAdapter.notifyDataSetChanged()
            if (mList.isEmpty()) {
                loadsir.showCallback(EmptyCallback::class.java)
            }
        }
    }

    private fun initToolbar() {
        mViewBinding.title.tvTitle.setText(R.string.wodefenqi)
        mViewBinding.title.back.setOnClickListener {
            finish()
        }
    }

    private fun initRv() {
        mViewBinding.rvList.setHasFixedSize(true)
        mViewBinding.rvList.isNestedScrollingEnabled = false
        mViewBinding.rvList.layoutManager =
            LinearLayoutManager(mViewBinding.rvList.context)
        mViewBinding.rvList.adapter = mAdapter
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
