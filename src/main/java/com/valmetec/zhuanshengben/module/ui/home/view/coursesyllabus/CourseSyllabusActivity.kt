/*
 * Hosts CourseSyllabusFragment in a container moved below the status bar, with the base layout
 * hidden; start and initData do nothing.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.coursesyllabus

import android.view.View
import android.widget.FrameLayout

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.taldabex.examination.utils.ThirdUtils

class CourseSyllabusActivity : BaseMVCActivity() {

    private lateinit var mCourseSyllabusFragment : CourseSyllabusFragment

    override fun layoutId(): Int {
        return R.layout.activity_help_choose_course_list
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        val fragmentLayout = findViewById<FrameLayout>(R.id.fragment)
        ThirdUtils.addMarginTopEqualStatusBarHeight(fragmentLayout)
        // After the activity is recreated, the fragment manager has already restored the fragment
        // into R.id.fragment, so it is reused, because adding another would stack two copies.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? CourseSyllabusFragment
        if (restored != null) {
            mCourseSyllabusFragment = restored
            return
        }
        mCourseSyllabusFragment = CourseSyllabusFragment()

        // commitAllowingStateLoss does not throw if state was already saved, but then the add can
        // be lost on a later restore.
        supportFragmentManager.beginTransaction().add(R.id.fragment, mCourseSyllabusFragment).show(mCourseSyllabusFragment).commitAllowingStateLoss()
    }

    override fun start() {
    }

    override fun initData() {
    }

}
