/*
 * Hosts the course list screen. It inflates its layout, hides the base layout and places one
 * ChooseCourseListFragment into rl_content.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.choosecourse

import android.view.View
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity

class ChooseCourseListActivity : BaseMVCActivity() {

    private lateinit var mChooseCourseListFragment: ChooseCourseListFragment

    override fun layoutId(): Int {
        return R.layout.activity_help_choose_course_list
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // On recreation, the restored fragment is reused instead of adding a second one to the
        // same container.
        val restored = supportFragmentManager.findFragmentById(R.id.rl_content) as? ChooseCourseListFragment
        if (restored != null) {
            mChooseCourseListFragment = restored
            return
        }
        mChooseCourseListFragment = ChooseCourseListFragment()
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.rl_content, mChooseCourseListFragment)
            .show(mChooseCourseListFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun start() {
    }
}
