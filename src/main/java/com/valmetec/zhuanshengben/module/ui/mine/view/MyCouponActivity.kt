/*
 * Lists the user's coupons one page at a time, with pull-to-refresh and load-more on the same
 * refresh layout. CURRENT_PAGE is shared state: refresh resets it to 1, load-more raises it, a
 * failed request lowers it again, and initData always sends its current value. The observer
 * replaces the list on page 1 and appends on later pages. It also decides from total whether more
 * pages exist.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityMyCouponBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyCouponAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.CouponListBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import kotlin.math.ceil

/**
 * desc   :我的优惠券
 */
class MyCouponActivity:BaseLifeCycleActivity<MineViewModel,ActivityMyCouponBinding>() {
    private lateinit var loadsir: LoadService<Any>
    //优惠券使用条件
    private var mType = 0
    private var myTitleView: MyTitleView? = null
    private var CURRENT_PAGE = 1
    private var mList=ArrayList<CouponListBean.Row>()
    /**
     * mType is read once, when the adapter is first created, so a later change to mType does not
     * reach the adapter.
     */
    private val mAdapter by lazy { MyCouponAdapter(mList,mType) }


    override fun initView() {
        initToolBar()
        initRv()
    }

    override fun initData() {
        //获取领取优惠券列表
        val map=HashMap<String,Any>()
        map["pageNum"]=CURRENT_PAGE
        map["useCondition"]=mType
        mViewModel.getCouponList(map)
    }

    override fun initDataObserver() {
        //获取领取优惠券观察者
        mViewModel.mCouponListInfo.observe(this){
            dismissLoading(mViewBinding.refreshLayout)
            // The empty view appears only when page 1 has no rows; an empty later page just
            // appends nothing.
            if (it.rows.isNullOrEmpty()&&CURRENT_PAGE<=1){
                loadsir.showCallback(EmptyCallback::class.java)
            }else{
                loadsir.showSuccess()
                // Treats each page as 10 rows: if total is 25, ceil(2.5) is 3, so page 3 turns
                // load-more off. total is force-unwrapped and throws if it is missing.
                if (CURRENT_PAGE>= ceil(it.total!! / 10.0)){
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                }else{
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                if (CURRENT_PAGE == 1) {
                    mList.clear()
                }
                mList.addAll(it.rows.orEmpty())
                mAdapter.notifyDataSetChanged()
            }


        }
    }

    /**
     * 初始化标题栏
     */
    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("优惠券")
        myTitleView!!.setTitleLeftButton(this)
    }

    /**
     * 初始化Rv
     */
    private fun initRv(){
        // The retry action re-runs initData, so it requests whatever page CURRENT_PAGE holds.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        //        下拉刷新
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            initData()
        }
        with(mViewBinding.rvList){
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Undoing the increment makes the next load-more ask for the same page again; page 1 is
        // never lowered below 1.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE--
        }
    }
}
