/*
 * Hosts the course-choosing screen. It inflates its layout, hides the base layout, closes when the
 * back icon is tapped, and places one ChooseCourseFragment into rl_content.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.choosecourse

import android.view.View
import android.widget.ImageView
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity

class ChooseCourseActivity : BaseMVCActivity() {

    private lateinit var mChooseCourseFragment: ChooseCourseFragment

    override fun layoutId(): Int {
        return R.layout.activity_help_choose_course
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        // After recreation, the fragment manager has already restored the fragment into
        // rl_content, so that fragment is reused. Adding another would stack a second copy.
        val restored = supportFragmentManager.findFragmentById(R.id.rl_content) as? ChooseCourseFragment
        if (restored != null) {
            mChooseCourseFragment = restored
            return
        }
        mChooseCourseFragment = ChooseCourseFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.rl_content, mChooseCourseFragment)
            .show(mChooseCourseFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {}

    override fun start() {}
}
