/*
 * Shows the student's purchased live courses as a paged list with pull-to-refresh, and opens a
 * course's details when a row is tapped. Pull-to-refresh resets the page counter to 1 and
 * load-more increments it. Either way, initData then asks the view model for that page with
 * mealType 4. The observer of mMyLiveCourseInfo replaces the list on page 1 and appends to it on
 * later pages. On failure the counter is stepped back, so the next load-more asks for the same
 * page again.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.ActivityOfflineCourseBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.view.course.LiveCourseDetailsActivity
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyLiveCourseAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyCourseBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import java.util.ArrayList
import java.util.HashMap

//  直播的已购买课程列表
class MyLiveCourseActivity:BaseLifeCycleActivity<MineViewModel,ActivityOfflineCourseBinding>() {
    private lateinit var loadsir: LoadService<Any>
    /**
     * Page number sent as pageNum. It starts at 1 and is changed only by the refresh and load-more
     * listeners and by requestFail.
     */
    private var CURRENT_PAGE = 1
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val mList: ArrayList<MyCourseBean.MyCourseBeanItem> = arrayListOf()
    private val mAdapter: MyLiveCourseAdapter by lazy { MyLiveCourseAdapter(mList) }


    override fun initView() {
        mViewBinding.title.tvTitle.setText("我的直播课")
        mViewBinding.title.back.setOnClickListener {
            finish()
        }
        initRv()
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["pageNum"] = CURRENT_PAGE
        params["mealType"] = 4
        mViewModel.queryStudentLiveMealList(params)
    }

    override fun initDataObserver() {
        mViewModel.mMyLiveCourseInfo.observe(this, Observer {
            dismissLoading(mViewBinding.refreshLayout)
            // The empty view appears only for an empty first page. An empty later page keeps the
            // items already shown and only stops the spinner.
            if (it.isNullOrEmpty() && CURRENT_PAGE <=1) {
                // 空页面
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                if (CURRENT_PAGE == 1) mList.clear()
                mList.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        // The lambda given to the load service reruns initData, so its retry sends the same
        // request as the current page.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {  initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData() }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            initData() }
        with(mViewBinding.rvList) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(this, LiveCourseDetailsActivity::class.java)
            // Position i indexes mList, the adapter's own list, so the id belongs to the tapped
            // row.
            intent.putExtra("id",mList[i].id)
            startActivity(intent)
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Example: load-more moves the page from 2 to 3. If that fails, the counter goes back to
        // 2, so the next load-more requests 3 again. Page 1 is never decremented.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE--
        }
    }
}
