/*
 * Lists the student's classes. initView sets the title and wires up the list, and initData asks
 * MineViewModel for the live classes. The observer on mLiveClassListInfo copies the response's
 * data into mList, which the lazily built adapter wraps. Tapping a row opens the class details
 * screen with that row's liveCourseId.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.ActivityOfflineCourseBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveClassListBeanItem
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyLiveClassAdapter
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

/**
 * 我的班级
 */
class MyLiveClassActivity :
    BaseLifeCycleActivity<MineViewModel, ActivityOfflineCourseBinding>() {
    /**
     * Never changed from 1 in this class, so every non-empty response replaces the list.
     */
    private var CURRENT_PAGE = 1
    override fun initView() {
        mViewBinding.title.tvTitle.text = "我的班级"
        mViewBinding.title.back.setOnClickListener { finish() }
        initRv()
    }

    override fun initData() {
        mViewModel.listStudentLiveClass()
    }

    override fun initDataObserver() {
        mViewModel.mLiveClassListInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            // Success is shown first and is then overridden by the empty view when data is null or
            // empty; in that case mList keeps its previous rows.
            loadsir.showSuccess()
            if (it.data.isNullOrEmpty()) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                if (CURRENT_PAGE == 1) {
                    mList.clear()
                }
                mList.addAll(it.data)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 加载状态
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * 班级List
     */
    private val mList: ArrayList<LiveClassListBeanItem> = ArrayList()

    /**
     * 班级Adapter
     */
    private val mAdapter: MyLiveClassAdapter by lazy {
        MyLiveClassAdapter(
            mList
        )
    }

    private fun initRv() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // initData is passed to LoadServiceInit as its callback. The refresh listener below also
        // calls it, and it leaves CURRENT_PAGE untouched.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            initData()
        }
        mViewBinding.rvList.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(mViewBinding.rvList.context)
            adapter = mAdapter
            // The position indexes mList, the same list the adapter displays, so the id comes from
            // the tapped row.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                startActivity(
                    Intent(
                        this@MyLiveClassActivity,
                        MyClassDetailsActivity::class.java
                    ).putExtra("id", mList[position].liveCourseId)
                )
            }
        }
    }

    /**
     * Left empty, so a failed request changes nothing in this activity.
     */
    override fun requestFail(msgType: StateType, msg: String) {

    }
}
