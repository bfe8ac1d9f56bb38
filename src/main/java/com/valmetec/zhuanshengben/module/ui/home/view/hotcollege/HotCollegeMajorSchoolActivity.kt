/*
 * Shows the schools for one major by reading the major name and code from the launching intent's
 * extras and placing a HotCollegeMajorSchoolFragment built from them into R.id.fragment, with the
 * container pushed below the status bar.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.view.View

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.taldabex.examination.utils.ThirdUtils
import kotlinx.android.synthetic.main.activity_hot_college.*

class HotCollegeMajorSchoolActivity : BaseMVCActivity() {

    private lateinit var mHotCollegeMajorSchoolFragment: HotCollegeMajorSchoolFragment
    private var mMajorName: String = ""
    private var mMajorInt: String = ""

    override fun layoutId() = R.layout.activity_hot_college

    override fun initView() {
        mBaseLayout.visibility = View.GONE

        // When extras exist, "majorName" must be present because the !! throws otherwise;
        // "majorInt" falls back to an empty string.
        intent.extras?.let {
            mMajorName = it.getString("majorName")!!
            mMajorInt = it.getString("majorInt","")
        }

        ThirdUtils.addMarginTopEqualStatusBarHeight(fragment)
        mHotCollegeMajorSchoolFragment = HotCollegeMajorSchoolFragment.getInstance(mMajorName, mMajorInt!!)
        // replace removes whatever fragment the container already holds before adding this one.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment,
                mHotCollegeMajorSchoolFragment
            )
            .show(mHotCollegeMajorSchoolFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun start() {

    }

}
