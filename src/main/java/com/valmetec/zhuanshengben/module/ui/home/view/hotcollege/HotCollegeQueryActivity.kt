/*
 * Shows a HotCollegeQueryFragment full-screen in R.id.fragment, with the base layout hidden and
 * the container pushed below the status bar.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.view.View

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.taldabex.examination.utils.ThirdUtils
import kotlinx.android.synthetic.main.activity_hot_college.*

class HotCollegeQueryActivity : BaseMVCActivity() {

    private lateinit var mChoiceQuestionFragment: HotCollegeQueryFragment
    override fun layoutId() = R.layout.activity_hot_college

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        ThirdUtils.addMarginTopEqualStatusBarHeight(fragment)
        // If the fragment manager has already restored a HotCollegeQueryFragment into the
        // container, that instance is reused, and no second one is added on top.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? HotCollegeQueryFragment
        if (restored != null) { mChoiceQuestionFragment = restored; return }
        mChoiceQuestionFragment = HotCollegeQueryFragment()
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fragment,
                mChoiceQuestionFragment
            )
            .show(mChoiceQuestionFragment)
            .commitAllowingStateLoss()
    }


    override fun initData() {

    }

    override fun start() {

    }

}
