/*
 * Shows one college's details: a header of text views and a two-tab pager. initView takes the
 * college row passed in the intent extras under "item". initTab then builds a major-list page and
 * a page of decoded recruitDetails text from that row, and initData fills the header from the same
 * row.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseIntroduceFragment
import com.taldabex.examination.utils.ThirdUtils

import kotlin.text.Charsets

class CollegeDetailsActivity : BaseMVCActivity() {


    override fun initData() {
        findViewById<TextView>(R.id.name_tv).text = mCollegeDetailsInfo.schoolName
        findViewById<TextView>(R.id.time_tv).text = "2023专升本"
        // Numbers get a unit suffix, e.g. recruitNum 120 shows as "120人".
        findViewById<TextView>(R.id.zhaoshengjihua_num_tv).text =
            mCollegeDetailsInfo.recruitNum.toString() + "人"
        findViewById<TextView>(R.id.zhaoshengzhuanye_num_tv).text =
            mCollegeDetailsInfo.majorNum.toString() + "个"
        findViewById<TextView>(R.id.type_1_tv).text = mCollegeDetailsInfo.schoolNature
        findViewById<TextView>(R.id.type_2_tv).text = mCollegeDetailsInfo.schoolType
        findViewById<TextView>(R.id.phone_tv).text =
            "电话：" + mCollegeDetailsInfo.telephone
        // Address parts are joined by single spaces, and a null part would print as "null".
        findViewById<TextView>(R.id.address_tv).text =
            mCollegeDetailsInfo.provinceName + " " + mCollegeDetailsInfo.cityName + " " + mCollegeDetailsInfo.areaName + " " + mCollegeDetailsInfo.detailsAddress
    }
    /**
     * Filled in initTab in the same order as fragments, so each title shares its page's index.
     */
    private val titles: ArrayList<String> = ArrayList()
    private val fragments = ArrayList<Fragment>()
    override fun initView() {
        mBaseLayout.visibility = View.GONE
        ThirdUtils.addMarginTopEqualStatusBarHeight(findViewById<RelativeLayout>(R.id.rl_title))
        // Must run before initTab, which reads mCollegeDetailsInfo; with no extras the empty
        // default Row stays.
        intent.extras?.let {
            mCollegeDetailsInfo =
                it.getSerializable("item") as HotCollegeInfoBean.Row
        }

        initTab()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
    }

    private var mCollegeDetailsInfo: HotCollegeInfoBean.Row = HotCollegeInfoBean.Row()
    private fun initTab() {
        // Page 0 is the major list and page 1 the recruitDetails text, which is Base64-decoded
        // with default flags and read as UTF-8, e.g. "aGk=" becomes "hi".
        fragments.add(
            CollegeDetailsMajorFragment.getInstance(
                mCollegeDetailsInfo.majors as ArrayList<HotCollegeInfoBean.Major>
            )
        )
        // recruitDetails arrives Base64-encoded
        fragments.add(
            CourseIntroduceFragment.getInstance(
                String(
                    Base64.decode(
                        mCollegeDetailsInfo.recruitDetails!!
                            .toByteArray(Charsets.UTF_8), Base64.DEFAULT
                    ),
                    Charsets.UTF_8
                )
            )
        )
        titles.add("招生专业")
        titles.add("招生简章")

        with(findViewById<ViewPager>(R.id.viewpager)) {

            adapter = HomePageAdapter(supportFragmentManager).apply {
                setData(
                    fragments,
                    titles,
                )
            }
            // ViewPager treats limits below 1 as 1, so the neighbouring page is still built.
            offscreenPageLimit = 0
        }

        // Linked after the adapter is set, since the tab strip takes its tabs and titles from the
        // pager's adapter.
        findViewById<SlidingTabLayout>(R.id.sliding_tabs).setViewPager(findViewById<ViewPager?>(R.id.viewpager))
        findViewById<ViewPager>(R.id.viewpager).currentItem = 0
    }

    override fun start() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_college_details
    }
}
