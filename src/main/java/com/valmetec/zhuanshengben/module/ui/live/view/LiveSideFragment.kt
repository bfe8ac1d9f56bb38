/*
 * Shows a live session's title and time text from mInfo, which is read only in initView, so
 * callers must assign it before the view is built.
 */
package com.valmetec.zhuanshengben.module.ui.live.view

import android.os.Bundle
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentLiveSideBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveListBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class LiveSideFragment: BaseLifeCycleFragment<HomeViewModel, FragmentLiveSideBinding>() {
    companion object {
        /**
         * Returns a new fragment with an empty argument Bundle; the data to display is passed
         * through mInfo, not through arguments.
         */
        fun getInstance(): LiveSideFragment {
            val liveChatFragment =
                LiveSideFragment()
            val args = Bundle()
            liveChatFragment.arguments = args
            return liveChatFragment
        }
    }

    var mInfo: LiveListBean.Row = LiveListBean.Row()

    override fun initView() {
        mViewBinding.liveInfoTv.text = mInfo.title
        // Status 1 shows only the start time, status 0 shows start and stop time, and any other
        // status leaves timeTv as laid out.
        when {
            mInfo.liveStatus == 1 -> {
                mViewBinding.timeTv.text = "直播时间："+mInfo.startTime
            }
            mInfo.liveStatus == 0 -> {
                mViewBinding.timeTv.text = "直播时间："+mInfo.startTime+"-"+mInfo.stopTime
            }
        }
    }

    override fun initData() {

    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

}
