/*
 * Score screen with a titled header, a back button and two tabs, one for online mock exams and one
 * for monthly tests, paged by a ViewPager with a SlidingTabLayout strip. initTab fills the
 * fragments and titles lists and hands both to a HomePageAdapter. The screen requests no data of
 * its own.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.databinding.ActivityExamScoreBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

/**
 *
 * @describe  我的成绩
 *
 */
class MyExamScoreActivity :
    BaseLifeCycleActivity<MineViewModel, ActivityExamScoreBinding>() {
    private val titles = java.util.ArrayList<String>()
    private val fragments = java.util.ArrayList<Fragment>()

    override fun initView() {
        mViewBinding.title.tvTitle.text = "我的成绩"
        mViewBinding.title.back.setOnClickListener { finish() }
        initTab()
    }

    private fun initTab() {
        //新建fragment 添加  在线模考/月考成绩
        fragments.add(MyOnlineExamFragment.getInstance())
        fragments.add(MyMonthTestFragment.getInstance())
        titles.add("在线模考")
        titles.add("月考成绩")

        val tabAdapter = HomePageAdapter(supportFragmentManager)
        tabAdapter.setData(fragments, titles)
        findViewById<ViewPager>(R.id.viewpager).adapter = tabAdapter
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 0
        // Linked after the adapter is set, since the tab strip takes its tabs from the pager's
        // adapter.
        findViewById<SlidingTabLayout>(R.id.sliding_tabs).setViewPager(findViewById<ViewPager>(R.id.viewpager))
        findViewById<ViewPager>(R.id.viewpager).currentItem = 0
    }

    override fun initData() {}

    override fun initDataObserver() {}

    override fun requestFail(msgType: StateType, msg: String) {}
}
