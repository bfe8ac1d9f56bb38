/*
 * Shows one teacher's courses as a paged list with load-more. initData requests the page held in
 * CURRENT_PAGE for the id in mType. The observer on mTeacherCourseInfo then either shows the empty
 * state or merges the rows into mCourseList and refreshes the adapter, while requestFail rolls the
 * page counter back. The refresh listeners and the LoadSir retry only move CURRENT_PAGE and call
 * initData again, so the counter must be set before each request. Tapping a row opens
 * CourseDetailsActivity with that row's id.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.teacher

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.FragmentHomeTypeBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.BoutiqueCourseAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseDetailsActivity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import kotlin.math.ceil

class TeacherCourseFragment : BaseLifeCycleFragment<HomeViewModel, FragmentHomeTypeBinding>() {


    /**
     * Switches the refresh layout between the empty view and the content. It is lateinit and
     * assigned in initRefresh, so the observer fails if a response arrives before initRefresh has
     * run.
     */
    private lateinit var loadsir: LoadService<Any>

    private var mIsTeacherCourse = false
    private var mType = 0
    private var mLableName=""
    /**
     * Backing rows for the adapter: the observer clears the list on page 1 and appends later
     * pages, and the click handler indexes into it by position.
     */
    private var mCourseList=ArrayList<CourseListBean.Row>()
    private val mCourseAdapter: BoutiqueCourseAdapter by lazy { BoutiqueCourseAdapter(mCourseList) }

    override fun initView() {
        initRefresh()
        initCourseRv()
    }

    override fun initData() {
        // The bundle value wins; with no arguments or no "type" key, the current field value is
        // kept.
        mType = arguments?.getInt("type", mType) ?: mType
        mViewModel.getTeacherCourse(hashMapOf<String, Any>().apply {
            this["pageNum"] = CURRENT_PAGE
            this["id"] = mType
        })
    }


    override fun initDataObserver() {
        mViewModel.mTeacherCourseInfo.observe(this, Observer {
            // Only an empty first page shows the empty view; an empty later page falls through to
            // the else branch and appends nothing.
            if((it.rows.isNullOrEmpty())&&CURRENT_PAGE<=1){

                loadsir.showCallback(EmptyCallback::class.java)
            }else{
                dismissLoading(mViewBinding.refreshLayout)
                loadsir.showSuccess()
                // Ten rows per page is assumed: a total of 25 gives ceil(2.5) = 3, so reaching
                // page 3 ends load-more, while page 2 re-enables it.
                if(CURRENT_PAGE>=ceil((it.total)!!/10.toDouble())){
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the list instead of appending, so a reload does not duplicate
                // rows.
                if(CURRENT_PAGE==1){
                    mCourseList.clear()
                }
                mCourseList.addAll(it.rows.orEmpty())
                mCourseAdapter.notifyDataSetChanged()


            }

        })
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Undoes the increment made by load-more so that the next attempt asks for the same page;
        // a counter at 1 is left unchanged.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE -= 1
        }
    }



    private fun initRefresh() {
        // Pull-to-refresh is disabled, so paging moves forward only through load-more.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        //刷新初始化
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE= 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE += 1
            initData()
        }

    }
    private fun initCourseRv() {
        mViewBinding.rvMenu.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter=mCourseAdapter
        }
        mCourseAdapter.setOnItemClickListener{ baseQuickAdapter, view, i ->
            val context = requireContext()
            context.startActivity(Intent(context, CourseDetailsActivity::class.java).apply {
                putExtra("id",  mCourseList[i].id)
            })
        }


    }




    companion object {
        fun getInstance(type: Int): TeacherCourseFragment {
            val fragment = TeacherCourseFragment()
            fragment.arguments = Bundle()
            // The type is kept in a field and in the arguments bundle. It is sent as the "id"
            // request parameter.
            fragment.requireArguments().putInt("type", type)
            fragment.mType = type
            return fragment
        }
    }

}
