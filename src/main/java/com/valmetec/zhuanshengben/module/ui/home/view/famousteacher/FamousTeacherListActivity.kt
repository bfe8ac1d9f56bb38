/*
 * Hosts a single FamousTeacherListFragment in the R.id.fragment container. It hides the base
 * layout and pushes the container down by the status bar height so the content starts below the
 * bar.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.famousteacher

import android.view.View
import android.widget.FrameLayout
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.taldabex.examination.utils.ThirdUtils

class FamousTeacherListActivity : BaseMVCActivity() {

    private lateinit var mFamousTeacherListFragment: FamousTeacherListFragment

    override fun layoutId(): Int {
        return R.layout.activity_hot_college
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        ThirdUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(R.id.fragment))
        // When the activity is recreated, the FragmentManager has already restored the fragment.
        // Reusing it here avoids stacking a second copy on top.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? FamousTeacherListFragment
        if (restored != null) {
            mFamousTeacherListFragment = restored
            return
        }
        mFamousTeacherListFragment = FamousTeacherListFragment()
        // commitAllowingStateLoss lets the transaction go ahead even if the activity's state has
        // already been saved, instead of throwing.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, mFamousTeacherListFragment)
            .show(mFamousTeacherListFragment)
            .commitAllowingStateLoss()

    }

    override fun start() {

    }

    override fun initData() {

    }
}
