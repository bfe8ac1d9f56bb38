/*
 * Shows a paged list of points records. CURRENT_PAGE is the shared cursor: refresh sets it to 1,
 * load-more increments it, and a failure steps it back. initData requests that page through
 * listPointsRecord. The mIntegralDetailsListInfo observer then replaces or appends rows in
 * mBaseList, the list the adapter also holds. LoadService switches between the empty view and the
 * content, and its retry calls initData.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.integral

import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.CommonListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.IntegralDetailAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.IntegralDetailListBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import kotlin.math.ceil

class IntegralDetailActivity : BaseLifeCycleActivity<MineViewModel,CommonListBinding>() {

    /**
     * A 1-based page number, sent as "pageNum" by initData.
     */
    private var CURRENT_PAGE = 1

    private lateinit var loadsir: LoadService<Any>

    private var mBaseList: ArrayList<IntegralDetailListBean.Row> = arrayListOf()

    /**
     * The adapter wraps mBaseList itself, so edits to that list show after notifyDataSetChanged.
     */
    private val mAdapter: IntegralDetailAdapter by lazy { IntegralDetailAdapter(mBaseList) }


    override fun initView() {
        initRv()
    }

    override fun initData() {
        val map = HashMap<String,Any>()
        map["pageNum"] = CURRENT_PAGE
        mViewModel.listPointsRecord(map)
    }

    override fun initDataObserver() {
        mViewModel.mIntegralDetailsListInfo.observe(this){ bean ->
            dismissLoading(mViewBinding.refreshLayout)
            // The empty view appears only for a first page with no rows. An empty later page keeps
            // the rows already shown.
            if (bean.rows.isNullOrEmpty() && CURRENT_PAGE <= 1){
                loadsir.showCallback(EmptyCallback::class.java)
            }else{
                // The page count is ceil(total / 10). For example, total 25 gives 3 pages.
                // Reaching page 3 closes load-more, while pages 1 and 2 reopen it.
                loadsir.showSuccess()
                // pages hold 10 records each
                if (CURRENT_PAGE >=
                    ceil(bean.total!! / 10.toDouble())
                ) mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else mViewBinding.refreshLayout.setNoMoreData(
                    false
                )
                // Page 1 replaces the list, and later pages append to it.
                if (CURRENT_PAGE == 1){
                    mBaseList.clear()
                }
                mBaseList.addAll(bean.rows.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Undoes the load-more increment so the next attempt asks for the same page. Page 1 never
        // drops below 1.
        if (CURRENT_PAGE > 1) CURRENT_PAGE--
    }

    private fun initRv(){
        // The LoadService retry reloads whatever page CURRENT_PAGE holds.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Reset before the request so the observer clears old rows when page 1 returns.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and requestFail takes it back if the
            // request fails.
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

}
