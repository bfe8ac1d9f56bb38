/*
 * Sets up the recently-watched screen's title text and a back button that closes the activity. The
 * list setup, data observer and failure handler have empty bodies, and initData only adds three
 * empty strings to mCourseList.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityRecentlyWatchedBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import java.util.ArrayList

class RecentlyWatchedActivity : BaseLifeCycleActivity<MineViewModel, ActivityRecentlyWatchedBinding>() {

    /**
     * Holds untyped entries and is filled only by initData.
     */
    private var mCourseList: ArrayList<Any> = ArrayList()

    override fun initView() {

        initToolbar()

        initCourseRv()
    }

    private fun initCourseRv() {

    }

    override fun initData() {

        // 测试
        mCourseList.add("")
        mCourseList.add("")
        mCourseList.add("")
    }

    override fun initDataObserver() {

    }

    private fun initToolbar() {
        mViewBinding.title.tvTitle.setText(R.string.zuijinguankan)
        mViewBinding.title.back.setOnClickListener {
            finish()
        }

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

}
