/*
 * Lists videos in a two-column staggered grid and pages through HomeViewModel.getHomeAllPreachList
 * ten rows at a time. CURRENT_PAGE is shared by several parts of the class. The refresh and
 * load-more listeners set it before calling initData, the observer reads it to decide whether to
 * replace or append, and requestFail winds it back. Tapping an item converts every loaded row into
 * a VideoListInfo and opens VerticalVideo1Activity at the tapped position.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.ActivityHuitongBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.HuiTongAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.PreachBean
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo
import com.valmetec.zhuanshengben.module.ui.home.view.video.VerticalVideo1Activity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

import kotlin.math.ceil

/**
 * 视频列表Activity
 */
class HuiTongVideoActivity: BaseLifeCycleActivity<HomeViewModel,ActivityHuitongBinding>() {

    /**
     * This is assigned in initRv, and the observer calls it, so initRv must have run before the
     * first response arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    private var mLoadTime = 0
    /**
     * This is the 1-based page number sent as pageNum.
     */
    private var CURRENT_PAGE = 1

    private var mList = arrayListOf<PreachBean.Row>()
    /**
     * The adapter holds the same mList instance, so changing mList and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private val mAdapter by lazy { HuiTongAdapter(mList) }

    override fun initView() {
        mViewBinding.title.tvTitle.text = getString(R.string.huitongjingcai)
        mViewBinding.title.back.setOnClickListener { finish() }

        initRv()
    }

    override fun initData() {
        showLoading()

        val map = hashMapOf<String,Any>().apply {
            this["pageNum"] = CURRENT_PAGE
            // The divisor 10 used for the page count in the observer must match this pageSize.
            this["pageSize"] = 10
            this["whole"] = 1
        }
        mViewModel.getHomeAllPreachList(map)
    }

    override fun initDataObserver() {
        mViewModel.mHomeAllPreachListInfo.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)

            loadsir.showSuccess()
            mLoadTime++

            if ((it.rows.isNullOrEmpty()) && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                // With total = 23, ceil(23 / 10) = 3, so page 3 finishes with no more data while
                // page 2 re-enables loading more.
                if (CURRENT_PAGE.toDouble() >= (ceil(it.total!!.toDouble() / 10))) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }

                if (CURRENT_PAGE == 1)
                    mList.clear()
                mList.addAll(it.rows.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        // The retry callback calls initData, which reloads whatever page CURRENT_PAGE currently
        // holds.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is made, and requestFail undoes this if the
            // request fails.
            CURRENT_PAGE++
            initData()
        }

        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val list = arrayListOf<VideoListInfo>()
            mList.forEach {
                val videoList = VideoListInfo().apply {
                    this.videoUrl = it.videoUrl
                    this.title = it.preachName
                }
                list.add(videoList)
            }
            VerticalVideo1Activity.newInstance(this@HuiTongVideoActivity,position,list)
        }
    }

    /**
     * This rolls back a failed load-more so the next attempt requests the same page, for example 3
     * becomes 2 again. Page 1 is never lowered.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE--
        }
    }
}
