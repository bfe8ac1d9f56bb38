/*
 * Shows a paper list screen whose title and year filter depend on the integer "id" extra, with
 * seven subject tabs that are each an ExamListTypeFragment given that id. initView reads the id,
 * sets the title, shows the year spinner only for id 2, then builds the tabs in initTab. Tab taps
 * and page swipes both call updateTabView, so the highlighted title follows the page whichever way
 * it changes. On the id-2 screen a newly picked year is broadcast on RxBus as a YearEvent.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.common.event.YearEvent
import com.taldabex.examination.utils.ThirdUtils
import kotlinx.android.synthetic.main.activity_exam_list_type_1.*

import java.util.ArrayList

class ExamListType1Activity : BaseMVCActivity() {
    /*
    * mPaperTypeId --->1 进阶题目
                     --->2 历年真题
                     --->4 汇通密卷
    * */
    private var mPaperTypeId: Int = 0
    private val titles: ArrayList<String> = arrayListOf()
    private val fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Last year text handled; a selection whose trimmed text equals this value posts nothing, so
     * repeated callbacks with the same text, including one matching this initial value, are
     * ignored.
     */
    private var mYearNum = "全部"

    override fun layoutId(): Int {
        return R.layout.activity_exam_list_type_1
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // A missing bundle or key gives 0, which matches no title branch and hides the year row,
        // so the title view keeps its layout text.
        mPaperTypeId = intent.extras?.getInt("id") ?: 0
        ThirdUtils.addMarginTopEqualStatusBarHeight(rl_title)
        when (mPaperTypeId) {
            1 -> {
            title_tv.text = "进阶题目"
        }
            2 -> {
                title_tv.text = "历年真题"
            }
            4 -> {
                title_tv.text = "汇通密卷"
            }
        }
        if (mPaperTypeId == 2) {
            rl_year.visibility = View.VISIBLE
        } else {
            rl_year.visibility = View.GONE
        }
        sp_year_num.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // This cast assumes the spinner's item view is a TextView. The view can be null,
                // as after state restore, and then nothing is done.
                val tv: TextView = view as? TextView ?: return
                // The listener is attached on every screen, so this check keeps the hidden spinner
                // from posting for other ids.
                if (mPaperTypeId == 2) {
                    if (tv.text.toString().trim() != mYearNum) {
                        mYearNum = tv.text.toString().trim()
                        RxBus.get().post(YearEvent(mYearNum))
                    }
                }
            }

        }
        initTab()
        back.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    override fun start() {

    }

    private fun initTab() {
        // The first setInstance argument runs 0,4,1,2,3,5,6 while the titles follow a fixed order;
        // both lists go to the adapter as parallel lists, so they must be edited together.
        fragments.add(ExamListTypeFragment.setInstance(0, mPaperTypeId))
        fragments.add(ExamListTypeFragment.setInstance(4, mPaperTypeId))
        fragments.add(ExamListTypeFragment.setInstance(1, mPaperTypeId))
        fragments.add(ExamListTypeFragment.setInstance(2, mPaperTypeId))
        fragments.add(ExamListTypeFragment.setInstance(3, mPaperTypeId))
        fragments.add(ExamListTypeFragment.setInstance(5, mPaperTypeId))
        fragments.add(ExamListTypeFragment.setInstance(6, mPaperTypeId))
        titles.add(getString(R.string.all))
        titles.add(getString(R.string.chinese))
        titles.add(getString(R.string.math1))
        titles.add(getString(R.string.math2))
        titles.add(getString(R.string.math3))
        titles.add(getString(R.string.english))
        titles.add(getString(R.string.computer))
        viewpager.adapter = HomePageAdapter(supportFragmentManager).apply {
            setData(fragments, titles)
        }
        // With seven pages a limit of 6 keeps every other page in the retained range from any
        // position, e.g. from page 0 pages 1 to 6 are kept.
        viewpager.offscreenPageLimit = 6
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
        // Neither listener fires for the page set at startup, so the first tab is styled here
        // directly.
        updateTabView(0)
    }

    /**
     * Selected title gets the check style at 18sp, all others the normal style at 16sp; size is
     * set after the appearance so it wins over any size the style carries.
     */
    private fun updateTabView(position: Int) {
        val tabLayout = sliding_tabs
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            val tv = sliding_tabs.getTitleView(i)
            if (i == position) {
                // setTextAppearance(int) exists only from API 23, so on older devices only the
                // text size marks the selected tab.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextAppearance(R.style.text_style_title_check)
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //在安卓23以上 才可以用
                    tv.setTextAppearance(R.style.text_style_normal)
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }
}
