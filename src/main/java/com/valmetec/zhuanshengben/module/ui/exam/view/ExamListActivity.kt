/*
 * Hosts a single ExamListFragment in R.id.frameLayout and passes it the course id from the
 * launching intent. The base layout is hidden so that only the fragment's screen shows.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view

import android.view.View

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity

/**
 *  desc   : 考試列表
 */
class ExamListActivity : BaseMVCActivity() {
    private var mCourseId = 0

    private lateinit var mExamListFragment: ExamListFragment

    override fun layoutId(): Int = R.layout.activity_exam_list

    override fun start() {

    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // If there are extras but no "id" key, getInt gives 0. Without extras, mCourseId stays 0.
        intent.extras?.let { mCourseId = it.getInt("id") }
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of adding a second copy.
        val restored = supportFragmentManager.findFragmentById(R.id.frameLayout) as? ExamListFragment
        if (restored != null) {
            mExamListFragment = restored
            return
        }
        mExamListFragment = ExamListFragment.getInstance(mCourseId)
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, mExamListFragment)
            .show(mExamListFragment)
            .commitAllowingStateLoss()

    }

    override fun initData() {

    }


}
