/*
 * Shows a paged, pull-to-refresh list of recommended courses. CURRENT_PAGE drives each request:
 * refresh resets it to 1, load-more increments it, and requestFail steps it back so the failed
 * page is asked for again. The mHomeCourseList observer either replaces or extends mCourseList,
 * which the adapter shares, and sets whether more pages remain.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import androidx.recyclerview.widget.LinearLayoutManager
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityCourseListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.BoutiqueCourseAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import kotlin.math.ceil

class CourseListActivity : BaseLifeCycleActivity<HomeViewModel, ActivityCourseListBinding>() {

    /**
     * 1-based page number that always matches the last page requested. requestFail keeps it from
     * dropping below 1.
     */
    private var CURRENT_PAGE = 1

    private val mCourseList = ArrayList<CourseListBean.Row>()

    private val mCourseAdapter by lazy {
        BoutiqueCourseAdapter(mCourseList)
    }

    override fun initView() {
        mViewBinding.title.tvTitle.text = "精选好课"
        mViewBinding.title.back.setOnClickListener { finish() }
        initRefresh()
        initCourseRv()
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        map["pageNum"] = CURRENT_PAGE
        // Every page request also carries recommend = 1.
        map["recommend"] = 1
        mViewModel.queryMealList(map)
    }

    override fun initDataObserver() {
        mViewModel.mHomeCourseList.observe(this@CourseListActivity) {
            dismissLoading(mViewBinding.refreshLayout)
            // An empty first page changes nothing. The list and load-more state stay as they were,
            // so old rows remain visible after an empty refresh.
            if (!it.rows.isNullOrEmpty() || CURRENT_PAGE > 1) {

                // Assumes pages of ten. With total 10, ceil(1.0) is 1, so page 1 is already the
                // last one.
                if (CURRENT_PAGE >= ceil(it.total!! / 10.0)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }

                if (CURRENT_PAGE == 1) {
                    mCourseList.clear()
                }
                mCourseList.addAll(it.rows.orEmpty())

                mCourseAdapter.notifyDataSetChanged()


            }
        }
    }

    private fun initRefresh() {
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            initData()
        }
    }

    private fun initCourseRv() {
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mCourseAdapter
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Undoes the load-more increment. If loading page 3 fails, the counter returns to 2 and
        // the next pull-up requests page 3 again.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE--
        }
    }
}
