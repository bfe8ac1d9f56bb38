/*
 * Shows a course's rich-text introduction. The HTML arrives in the arguments bundle built by
 * getInstance, and initView either renders it in the WebView through CommonUtil.showH5Info or,
 * when it is blank, hides the WebView and shows the placeholder image instead.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.os.Bundle
import android.view.View
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.CommonUtil
import com.valmetec.zhuanshengben.databinding.FragmentCourseDetailsIntroduceBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.study.viewmodel.StudyViewModel

/**
 * 功能：课程详情--课程介绍（富文本）
 */
class CourseIntroduceFragment : BaseLifeCycleFragment<StudyViewModel, FragmentCourseDetailsIntroduceBinding>() {

    private var mHtml = ""

    companion object {
        /**
         * Create the fragment through this factory so the HTML is stored under the "html" key that
         * initView reads back. A missing or null argument becomes an empty string, which counts as
         * blank.
         */
        fun getInstance(html: String): CourseIntroduceFragment {
            val sf = CourseIntroduceFragment()
            sf.arguments = Bundle().apply { putString("html", html) }
            return sf
        }
    }

    override fun initView() {
        mHtml = arguments?.getString("html") ?: ""
        // 没有介绍内容时显示占位图
        if (mHtml.isBlank()) {
            mViewBinding.webView.visibility = View.GONE
            mViewBinding.imgCourseIntroduce.visibility = View.VISIBLE
        } else {
            mViewBinding.imgCourseIntroduce.visibility = View.GONE
            CommonUtil.showH5Info(mViewBinding.webView, mHtml)
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
