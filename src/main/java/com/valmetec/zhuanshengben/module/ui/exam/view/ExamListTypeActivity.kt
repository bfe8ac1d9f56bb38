/*
 * Shows four subject tabs (all, math1, math2, math3) in a ViewPager through the view binding
 * supplied by BaseLifeCycleActivity, each page an ExamListTypeFragment created with a second
 * argument of 0. Tab taps and page swipes both call updateTabView, which enlarges and restyles the
 * selected title; initView does all the setup and the other overrides are empty.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view

import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.databinding.ActivityExamListTypeBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.exam.viewmodel.ExamViewModel

import java.util.ArrayList

class ExamListTypeActivity :
    BaseLifeCycleActivity<ExamViewModel, ActivityExamListTypeBinding>() {
    private var mCourseId = 0
    private var mPostion = 0
    private val titles: ArrayList<String> = arrayListOf()
    private val fragments: ArrayList<Fragment> = arrayListOf()

    override fun initView() {
        mCourseId = intent.extras?.getInt("courseId") ?: 0
        mPostion = intent.extras?.getInt("position") ?: 0
        // Fragments and titles go to the adapter as two parallel lists, so the setInstance first
        // arguments -1,1,2,3 line up by index with the titles added below in the same order.
        fragments.add(ExamListTypeFragment.setInstance(-1, 0))
        fragments.add(ExamListTypeFragment.setInstance(1, 0))
        fragments.add(ExamListTypeFragment.setInstance(2, 0))
        fragments.add(ExamListTypeFragment.setInstance(3, 0))
        titles.add(getString(R.string.all))
        titles.add(getString(R.string.math1))
        titles.add(getString(R.string.math2))
        titles.add(getString(R.string.math3))
        mViewBinding.run {
            viewpager.adapter = HomePageAdapter(supportFragmentManager).apply {
                setData(fragments, titles)
            }
            // ViewPager raises an offscreen limit below 1 to 1, so the neighbouring page on each
            // side is still created.
            viewpager.offscreenPageLimit = 0
            viewpager.currentItem = 0
            slidingTabs.setViewPager(mViewBinding.viewpager)
            slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    updateTabView(position)
                }

                override fun onTabReselect(position: Int) {

                }
            })
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    updateTabView(position)
                }

            })
            // Styles the first tab at startup, since the page listener does not fire for the
            // initial item.
            updateTabView(0)
        }
        mViewBinding.back.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    /**
     * Selected title gets the check style at 18sp, others the normal style at 16sp; the size is
     * set after the appearance so it overrides any size the style carries.
     */
    private fun updateTabView(position: Int) {
        for (i in 0 until (mViewBinding.slidingTabs.tabCount ?: 0)) {
            val tv = mViewBinding.slidingTabs.getTitleView(i)
            if (i == position) {
                tv.setTextAppearance(R.style.text_style_title_check)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else {
                tv.setTextAppearance(R.style.text_style_normal)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }


}
