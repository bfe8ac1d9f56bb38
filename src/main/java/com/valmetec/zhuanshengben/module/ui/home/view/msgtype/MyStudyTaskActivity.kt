/*
 * Shows the user's study tasks for one task id, split across three tabs. initView reads the id
 * from the launching intent and sets up the toolbar. initData shows a loading indicator and asks
 * HomeViewModel for the course list, sending the id as taskId. The observer on mStudyTaskListInfo
 * sorts the returned items by revisit time and then calls initTab to build the pager. The three
 * lists are cleared and refilled in place, and each tab fragment holds a reference to one of them.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.databinding.ActivityMyStudyTaskBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskBeanItem
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class MyStudyTaskActivity : BaseLifeCycleActivity<HomeViewModel, ActivityMyStudyTaskBinding>() {

    /**
     * Task id from the intent extra "id"; it stays 0 when the activity starts without extras, and
     * it is sent as taskId.
     */
    private var mId: Int = 0
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    /**
     * Holds every item from the latest response; mOnGoingList and mOverdueList are disjoint
     * subsets that together hold all of it.
     */
    private var mAllList = ArrayList<StudyTaskBeanItem>()
    private var mOnGoingList = ArrayList<StudyTaskBeanItem>()
    private var mOverdueList = ArrayList<StudyTaskBeanItem>()

    override fun initView() {
        intent.extras?.let {
            mId = it.getInt("id")
        }
        initToolbar()
    }

    override fun initData() {
        showLoading()
        val map = HashMap<String, Any>()
        map["taskId"] = mId
        mViewModel.queryCourseList(map)
    }

    override fun initDataObserver() {
        //获取任务列表
        mViewModel.mStudyTaskListInfo.observe(this, Observer {
            // The loading indicator started in initData is hidden as soon as a result arrives,
            // before the lists are rebuilt.
            dismissLoading()

            mAllList.clear()
            mOnGoingList.clear()
            mOverdueList.clear()

            mAllList.addAll(it)

            // Items whose revisitTime is not earlier than now count as ongoing and the rest as
            // overdue; revisitTime must be non-null or the !! throws. For example, a task due
            // tomorrow goes to the third tab and one due yesterday goes to the second.
            mAllList.forEach { item ->
                if (AppUtils.compareTimeIsNotLessThanNow(item.revisitTime!!)) {
                    mOnGoingList.add(item)
                } else {
                    mOverdueList.add(item)
                }
            }
            initTab()
        })
    }

    private fun initTab() {
        // Fragment order must match the title order below (all, overdue, ongoing), because the
        // adapter pairs them by index.
        fragments.add(MyStudyTaskFragment.setInstance(mAllList))
        fragments.add(MyStudyTaskFragment.setInstance(mOverdueList))
        fragments.add(MyStudyTaskFragment.setInstance(mOnGoingList))

        titles.add(getString(R.string.quanbu))
        titles.add("已逾期")
        titles.add("进行中")

        val viewPager = findViewById<ViewPager>(R.id.viewpager)

        val mAdapter = HomePageAdapter(supportFragmentManager)
        mAdapter.setData(fragments, titles)
        viewPager.adapter = mAdapter
        viewPager.offscreenPageLimit = 0
        // The tab strip is bound only after the adapter is set, since it reads its page titles
        // from the pager's adapter.
        findViewById<SlidingTabLayout>(R.id.sliding_tabs).setViewPager(findViewById<ViewPager>(R.id.viewpager))
        viewPager.currentItem = 0
    }

    private fun initToolbar() {
        mViewBinding.title.tvTitle.text = "我的学习任务"

        mViewBinding.title.back.setOnClickListener {
            finish()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
