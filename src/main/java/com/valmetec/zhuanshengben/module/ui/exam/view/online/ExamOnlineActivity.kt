/*
 * Hosts a ViewPager of seven ExamOnlineTypeFragment pages under a sliding tab strip, with a back
 * button that finishes the activity. initView builds the fragment list and the title list in
 * matching order, hands both to HomePageAdapter and links the tab strip to the pager. Tab clicks
 * and page swipes both call updateTabView, which restyles every tab title so the selected one
 * stands out.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view.online

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import kotlinx.android.synthetic.main.activity_exam_online.*

class ExamOnlineActivity: BaseMVCActivity() {
    private var mCourseId:Int = 0
    private var mPostion:Int = 0
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun layoutId(): Int {
        return R.layout.activity_exam_online
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        val bundle = intent.extras
        bundle?.let {
            mCourseId = it.getInt("courseId")
            mPostion = it.getInt("position")
        }
        // The first argument of each page matches the title at the same index below, for example
        // -1 with R.string.all and 4 with R.string.chinese. Reordering one list without the other
        // puts the wrong title over a page.
        fragments.add(ExamOnlineTypeFragment.setInstance(-1, 5))
        fragments.add(ExamOnlineTypeFragment.setInstance(4, 5))
        fragments.add(ExamOnlineTypeFragment.setInstance(1, 5))
        fragments.add(ExamOnlineTypeFragment.setInstance(2, 5))
        fragments.add(ExamOnlineTypeFragment.setInstance(3, 5))
        fragments.add(ExamOnlineTypeFragment.setInstance(5, 5))
        fragments.add(ExamOnlineTypeFragment.setInstance(6, 5))

        titles.add(this.getString(R.string.all))
        titles.add(this.getString(R.string.chinese))
        titles.add(this.getString(R.string.math1))
        titles.add(this.getString(R.string.math2))
        titles.add(this.getString(R.string.math3))
        titles.add(this.getString(R.string.english))
        titles.add(this.getString(R.string.computer))
        val adapter = HomePageAdapter(supportFragmentManager)
        adapter.setData(fragments, titles)
        viewpager.adapter = adapter
        // ViewPager treats a limit below 1 as 1, so the neighbouring pages are still created.
        viewpager.offscreenPageLimit = 0
        viewpager.currentItem = 0
        sliding_tabs.setViewPager(viewpager)
        sliding_tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Styles the first tab directly, because the listeners are added after currentItem is set
        // and do not fire for that starting page.
        updateTabView(0)
        back.setOnClickListener {
            finish()
        }

    }

    override fun start() {
        TODO("Not yet implemented")
    }

    override fun initData() {
    }

    // Styles every tab on each call, so the old selection is reset without tracking which tab it
    // was. textSize is set after setTextAppearance so that it overrides any size the style sets.
    // For position 2, tab 2 gets the check style at 18sp and tabs 0, 1 and 3 to 6 get the normal
    // style at 16sp.
    private fun updateTabView(position: Int){
        val count: Int = sliding_tabs.tabCount
        for (i in 0 until count) {
            val tv = sliding_tabs.getTitleView(i)
            if (i == position) {
                tv.setTextAppearance(R.style.text_style_title_check)
                tv.textSize = 18f
            } else {
                tv.setTextAppearance(R.style.text_style_normal)
                tv.textSize = 16f
            }
        }
    }
}
