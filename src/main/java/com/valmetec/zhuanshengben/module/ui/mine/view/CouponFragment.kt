/*
 * Shows a paged coupon list filtered by type, with pull-to-refresh and load-more. The type comes
 * from getInstance, initData sends the current page and type to MineViewModel, and the
 * mCouponListInfo observer either shows the empty state or merges the page into mList.
 * CURRENT_PAGE is shared: the listeners move it before each request, the observer reads it to
 * replace or append, and requestFail steps it back.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.CommonListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyCouponAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.CouponListBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class CouponFragment :
    BaseLifeCycleFragment<MineViewModel, CommonListBinding>() {

    companion object {
        fun getInstance(type: Int): CouponFragment {
            val fragment = CouponFragment()
            fragment.arguments = Bundle()
            // The type also goes into the arguments, so a recreated fragment reads it back in
            // initView, before the adapter reads it when it is first built.
            fragment.requireArguments().putInt("type", type)
            fragment.mType = type
            return fragment
        }

    }

    override fun initView() {
        mType = arguments?.getInt("type", mType) ?: mType
        initRv()
    }

    private lateinit var loadsir: LoadService<Any>


    private var mType = 0

    private var mList = ArrayList<CouponListBean.Row>()

    /**
     * Built lazily on first use in initRv, after initView has restored mType, so the adapter gets
     * the right type.
     */
    private val mAdapter by lazy {
        MyCouponAdapter(mList, mType)
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Undoes the load-more increment so the next attempt asks for the same page again, e.g. a
        // failed load of page 3 leaves the counter at 2; page 1 is never decremented.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE--
        }
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        map["pageNum"] = CURRENT_PAGE
        map["useCondition"] = mType
        mViewModel.getCouponList(map)
    }

    override fun initDataObserver() {
        mViewModel.mCouponListInfo.observe(this, Observer {
            dismissLoading(mViewBinding.refreshLayout)
            // The empty state is shown only when the first page is empty; an empty later page
            // falls through and just appends nothing.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                //CURRENT_PAGE >= Math.ceil(total / 10)  说明数据全部拿完啦
                if (CURRENT_PAGE >= Math.ceil(it.total!!.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1, from the first load or a refresh, replaces the list; later pages append.
                if (CURRENT_PAGE == 1) {
                    mList.clear()
                }
                mList.addAll(it.rows.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
                initData()
        }
        mViewBinding.refreshLayout.run {
            setOnRefreshListener {
                CURRENT_PAGE = 1
                initData()
            }
            setOnLoadMoreListener {
                CURRENT_PAGE++
                initData()
            }
        }
        mViewBinding.rvList.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

    }
}
