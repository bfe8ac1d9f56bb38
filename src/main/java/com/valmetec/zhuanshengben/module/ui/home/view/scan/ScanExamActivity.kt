package com.valmetec.zhuanshengben.module.ui.home.view.scan

import android.view.View

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity

class ScanExamActivity : BaseMVCActivity() {

    private lateinit var mScanExamFragment: ScanExamFragment
    private var mId = 0 //试卷id

    override fun initView() {
        intent.extras?.let {
            mId = it.getInt("id")
        }
        // The base layout is hidden; the fragment added to R.id.container supplies the visible
        // content.
        mBaseLayout.visibility = View.GONE
        // A restored fragment has lost its id (getInstance keeps it in a field), so it is removed
        // and a new one added.
        supportFragmentManager.findFragmentById(R.id.container)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        mScanExamFragment = ScanExamFragment.getInstance(mId)
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            mScanExamFragment
        ).show(mScanExamFragment).commitAllowingStateLoss()
    }

    override fun layoutId(): Int = R.layout.activity_article_details

    override fun start() {
    }

    override fun initData() {

    }
}
