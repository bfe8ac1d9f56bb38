/*
 * Shows a course's live lessons in a collapsible list and, when a GoLiveEvent arrives on the event
 * bus, logs into the channel named by the event and opens the cloud class screen. getInstance
 * writes the purchase flag and course details straight onto the new fragment. initView then sets
 * up the RecyclerView, wires the collapse toggle and copies the course's live lessons into the
 * list the adapter was built with. The login manager from the latest login is kept until a new
 * login replaces it or onDestroy destroys it.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course.live

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.modules.player.playback.di.PLVPlaybackCacheModule
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult
import com.hwangjr.rxbus.annotation.Subscribe
import com.plv.foundationsdk.component.di.PLVDependManager
import com.plv.livescenes.config.PLVLiveChannelType
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVLiveLoginResult
import com.plv.livescenes.feature.login.PLVSceneLoginManager
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.event.GoLiveEvent
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.databinding.FragmentCourseTableBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable.live.LiveCourseTableListAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class LiveCourseTableFragment: BaseLifeCycleFragment<HomeViewModel, FragmentCourseTableBinding>() {

    /**
     * Purchase flag given to the adapter. The lazy adapter reads it only once, on first access, so
     * it must be set before initView runs.
     */
    private var mIsBought: Int = 0
    private var mCourseDetailsBean: CourseDetailsBean = CourseDetailsBean()
    private var mOnResume = false
    private var mList = ArrayList<CourseDetailsBean.LiveCourse>()
    private var loginManager: IPLVSceneLoginManager ?= null

    /**
     * Created on first read, in initCourseRv, and given the same mList object that setData later
     * refills.
     */
    private val mAdapter: LiveCourseTableListAdapter by lazy {
        LiveCourseTableListAdapter(mIsBought,mList)
    }

    companion object {
        /**
         * isBought must be non-null because of the !! below. Both values are set on the instance,
         * and the arguments bundle stays empty.
         */
        fun getInstance(isBought: Int?, courseDetailsBean: CourseDetailsBean) : LiveCourseTableFragment {
            return LiveCourseTableFragment().apply {
                arguments = Bundle().apply {

                }
                mIsBought = isBought!!
                mCourseDetailsBean = courseDetailsBean
            }
        }
    }

    override fun initView() {
        initCourseRv()
        initListener()
        setData()
    }

    @Subscribe
    fun getGoLiveEvent(event: GoLiveEvent) {
        // The event's id is used as the channel number for the login.
        loginLive("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_USER_ID",event.id)
    }

    /**
     * Destroys the manager from the most recent login before the fragment's own teardown.
     */
    override fun onDestroy() {
        loginManager?.destroy()
        loginManager = null
        super.onDestroy()
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initCourseRv() {
        with(mViewBinding.rvCourseList) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * liveCourses must be non-null. Clearing and refilling keeps the list object the adapter
     * holds, so notifyDataSetChanged redraws it.
     */
    private fun setData() {
        mList.clear()
        mList.addAll(mCourseDetailsBean.liveCourses!!)
        mAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        // Each click flips the lesson list, for example from VISIBLE to GONE with the down arrow,
        // and the next click back to VISIBLE with the up arrow.
        mViewBinding.rlSwitch.setOnClickListener {
            if (mViewBinding.llRvAudition.visibility == View.VISIBLE) {
                mViewBinding.llRvAudition.visibility = View.GONE
                mViewBinding.detailsSwitchImg.setImageResource(R.mipmap.icon_arrow_down_gray)
            } else {
                mViewBinding.llRvAudition.visibility = View.VISIBLE
                mViewBinding.detailsSwitchImg.setImageResource(R.mipmap.icon_arrow_up_gray)
            }
        }
    }

    /**
     * 登录直播间，登录成功后进入直播间
     *
     * @param channel 直播频道号
     */
    fun loginLive(appId: String, appSecret: String, userId: String, channel: String) {
        //初始化数据缓存模块
        PLVDependManager.getInstance().switchStore(this)
            .addModule(PLVPlaybackCacheModule.instance)
        // A new manager replaces any earlier one on each login, and the earlier one is destroyed.
        loginManager?.destroy()
        loginManager = PLVSceneLoginManager()
        // Only one of the two callbacks below handles the result, failure as a toast and success
        // as a launch.
        loginManager!!.loginLiveNew(appId, appSecret, userId, channel, object : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult?> {

            override fun onLoginFailed(msg: String, throwable: Throwable) {
                ToastUtils.showShort(msg)
            }

            override fun onLoginSuccess(p0: PLVLiveLoginResult?) {
                // Records the account used for the login before the live activity is started.
                PLVLiveChannelConfigFiller.setupAccount(userId, appId, appSecret)
                // The channel type from the login result is passed to launchLive along with the
                // channel.
                val channelType: PLVLiveChannelType = p0!!.channelTypeNew
                //登录后进入直播间
                val launchResult: PLVLaunchResult = PLVLCCloudClassActivity.launchLive(requireActivity(), channel, channelType, UserSession.instance.uId, UserSession.instance.userName, UserSession.instance.userAvatar)
                // The launch can still fail after a good login, and its error message is then
                // shown as a toast.
                if (!launchResult.isSuccess) {
                    ToastUtils.showShort(launchResult.errorMessage)
                }
            }
        })
    }
}
