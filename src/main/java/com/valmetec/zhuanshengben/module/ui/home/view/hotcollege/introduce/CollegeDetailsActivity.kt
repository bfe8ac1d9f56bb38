/*
 * Hosts a CollegeDetailsFragment for the school named by the "schoolName" extra in the
 * R.id.fragment container. The base layout is hidden, and the container gets a top margin equal to
 * the status bar height. After recreation it reuses the fragment the FragmentManager restored
 * instead of adding a second one.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege.introduce

import android.view.View
import android.widget.FrameLayout

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.taldabex.examination.utils.ThirdUtils

class CollegeDetailsActivity : BaseMVCActivity() {
    private var mSchoolName = ""
    private lateinit var mCollegeDetailsFragment: CollegeDetailsFragment

    override fun initView() {
        intent.extras?.let {
            mSchoolName = it.getString("schoolName","")
        }
        mBaseLayout.visibility = View.GONE
        //设置和状态栏同高的margin
        ThirdUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(R.id.fragment))
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.fragment) as? CollegeDetailsFragment
        if (restoredFragment != null) {
            mCollegeDetailsFragment = restoredFragment
        } else {
            mCollegeDetailsFragment = CollegeDetailsFragment.getInstance(mSchoolName)
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            supportFragmentManager.beginTransaction().add(R.id.fragment, mCollegeDetailsFragment).show(mCollegeDetailsFragment).commitAllowingStateLoss()
        }

    }

    override fun initData() {}

    override fun layoutId(): Int {
        return R.layout.activity_hot_college
    }

    override fun start() {}
}
