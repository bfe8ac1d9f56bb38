/*
 * Shows a paged list of courses for the mType read from the launch extras, with pull-to-refresh
 * and load-more. Each request goes through initData to HomeViewModel.queryMealList, and the answer
 * arrives through the mHomeCourseList observer. The observer switches the LoadService state and
 * replaces or appends rows in mCourseList, the list the adapter holds. CURRENT_PAGE is shared by
 * the refresh and load-more listeners, the observer and requestFail.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.BoutiqueCourseAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.databinding.ActivityOnlineCourseBinding
import kotlin.math.ceil

class OnlineCourseActivity :
    BaseLifeCycleActivity<HomeViewModel, ActivityOnlineCourseBinding>() {

    override fun initView() {
        intent.extras?.apply {
            mType = getInt("type")
        }
        // mType 2 and 1 each pick a title string; any other value leaves the layout's title text.
        when (mType) {
            2 -> {
                mViewBinding.title.tvTitle.text = getString(R.string.luboke)
            }
            1 -> {
                mViewBinding.title.tvTitle.text = getString(R.string.xianxiamianshouke)
            }
        }
        initRv()
        mViewBinding.title.back.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        val map = hashMapOf<String, Any>()
        map["pageNum"] = CURRENT_PAGE
        map["mealType"] = mType
        mViewModel.queryMealList(map)
    }

    override fun initDataObserver() {
        mViewModel.mHomeCourseList.observe(this, Observer {
            dismissLoading(mViewBinding.refreshLayout)
            // An empty first page shows EmptyCallback; empty rows on a later page still go to the
            // else branch and reach the paging check below.
            if ((it.rows.isNullOrEmpty()) && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // Treats ten rows as a page: with a total of 25, ceil(2.5) is 3, so loading page 3
                // marks that no more data exists, while pages 1 and 2 reopen load-more.
                if (CURRENT_PAGE >= ceil(it.total!!.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1, from the first load or a refresh, replaces the list; later pages append
                // to it.
                if (CURRENT_PAGE == 1) mCourseList.clear()
                mCourseList.addAll(it.rows.orEmpty())
                mCourseAdapter.notifyDataSetChanged()
            }
        })
    }

    private var mType = 0

    private val mCourseAdapter by lazy { BoutiqueCourseAdapter(mCourseList) }

    /**
     * Set in initRv; the observer uses it, so initRv must have run before any list arrives or the
     * lateinit access throws.
     */
    private lateinit var loadsir: LoadService<Any>

    private var CURRENT_PAGE: Int = 1;

    private val mCourseList: ArrayList<CourseListBean.Row> = ArrayList()


    private fun initRv() {
        loadsir = LoadServiceInit(this.mViewBinding.refreshLayout) {
            initData()
        }
        with(mViewBinding) {
            refreshLayout.setOnRefreshListener {
                CURRENT_PAGE = 1
                initData()
            }

            refreshLayout.setOnLoadMoreListener {
                CURRENT_PAGE++
                initData()
            }
            with(rvList) {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = mCourseAdapter
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Undoing the increment from load-more makes the next load-more ask for the same page
        // again; page 1 is never lowered.
        if (CURRENT_PAGE > 1) CURRENT_PAGE--
    }
}
