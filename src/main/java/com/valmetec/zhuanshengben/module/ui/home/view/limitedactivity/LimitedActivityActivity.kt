/*
 * Hosts LimitedActivityListFragment in the R.id.fragment container. initView hides mBaseLayout and
 * pads the container below the status bar, then reuses a fragment already in that container or
 * adds a new one.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.limitedactivity

import android.view.View
import android.widget.FrameLayout
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.taldabex.examination.utils.ThirdUtils

class LimitedActivityActivity : BaseMVCActivity() {
    private lateinit var mLimitedActivityListFragment: LimitedActivityListFragment

    override fun start() {
    }

    override fun initData() {
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        ThirdUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(R.id.fragment))
        // After recreation the fragment manager may already hold the fragment in this container;
        // reusing it stops a second copy being added on top.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? LimitedActivityListFragment
        if (restored != null) {
            mLimitedActivityListFragment = restored
            return
        }
        mLimitedActivityListFragment = LimitedActivityListFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, mLimitedActivityListFragment)
            .show(mLimitedActivityListFragment)
            .commitAllowingStateLoss()
    }

    override fun layoutId(): Int {
        return R.layout.activity_hot_college
    }
}
