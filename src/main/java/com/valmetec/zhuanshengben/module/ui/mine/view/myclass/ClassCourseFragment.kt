/*
 * Shows a package's lesson schedule as a list and sends each tap to recorded playback, a live
 * room, or a toast. The schedule comes from the LiveClassDetailsBean that getInstance puts in a
 * field. initView builds the list first, then setData numbers planData and copies it into mList,
 * which the lazily built adapter shares. Taps that should go live are posted as a GoLiveEvent on
 * RxBus; getGoLiveEvent receives it and calls loginLive, which opens the Polyv cloud-class screen
 * once login succeeds.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.myclass

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.modules.player.playback.di.PLVPlaybackCacheModule
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.plv.foundationsdk.component.di.PLVDependManager
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVLiveLoginResult
import com.plv.livescenes.feature.login.PLVSceneLoginManager
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.event.GoLiveEvent
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.databinding.FragmentClassListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable.live.ClassCourseTableAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean.SectionDO
import com.valmetec.zhuanshengben.module.ui.home.view.course.CoursePlayActivity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.mine.bean.LiveClassDetailsBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.PlanData

/**
 * 直播
 */
class ClassCourseFragment : BaseLifeCycleFragment<HomeViewModel, FragmentClassListBinding>() {
    /**
     * Purchase flag set by getInstance: 0 means not bought, and then every tap only shows the
     * buy-first toast. The adapter also reads it once, when it is first built.
     */
    private var mIsBought: Int = 0
    private var mOnResume = false

    private var mLiveClassDetailsBean = LiveClassDetailsBean()
    private var mList = ArrayList<PlanData>()
    /**
     * Built on first access, inside initCourseRv, around the same mList instance. setData
     * therefore changes mList in place and notifies, rather than replacing the list, so the
     * adapter keeps seeing the data.
     */
    private val mAdapter by lazy {
        ClassCourseTableAdapter(mIsBought, mList)
    }

    private var loginManager: IPLVSceneLoginManager? = null

    override fun initView() {
        initCourseRv()
        initListener()
        // Runs after initCourseRv so the RecyclerView already holds the adapter when setData calls
        // notifyDataSetChanged.
        setData()
    }

    /**
     * RxBus calls this for each posted GoLiveEvent, including the ones posted by the item click
     * below. The event's id is used as the channel for login.
     */
    @Subscribe
    fun getGoLiveEvent(event: GoLiveEvent) {
        loginLive(
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            "YOUR_USER_ID",
            event.id
        )
    }

    private fun initCourseRv() {
        mViewBinding.rvCourseList.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Checks are tried in order: not bought gives a toast; a non-null, non-zero isLive plays
        // the video; otherwise liveStatus picks the case. For example, isLive 0, liveStatus 2 and
        // a blank videoUrl give the "ended" toast, and a liveStatus outside 0–2 or null does
        // nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PlanData
            if (mIsBought == 0) {
                ToastUtil.showToast(context, "请先购买该套餐")
            } else {
                // A null isLive, like 0, falls through to the liveStatus cases.
                if (item.isLive != null && item.isLive != 0) {
                    val sectionList = ArrayList<SectionDO>()
                    sectionList.add(SectionDO().apply {
                        videoUrl = item.videoUrl
                        id = item.id
                    })
                    CoursePlayActivity.newInstance(requireContext(), 0, 0, sectionList)
                } else {
                    when (item.liveStatus) {
                        //去直播
                        1 -> {
                            // Going live is routed through the bus instead of calling loginLive
                            // directly, so the work happens in getGoLiveEvent.
                            RxBus.get().post(GoLiveEvent(item.channelId!!))
                        }
                        //暂未开播
                        0 -> {
                            ToastUtil.showToast(context, "暂未开播")
                        }
                        //直播回放
                        2 -> {
                            if (item.videoUrl.isNullOrBlank()) {
                                ToastUtil.showToast(context, "直播已结束")
                                // Leaves only the click lambda, so no playback screen opens for a
                                // replay without a URL.
                                return@setOnItemClickListener
                            }

                            val sectionList = ArrayList<SectionDO>()
                            sectionList.add(SectionDO().apply {
                                videoUrl = item.videoUrl
                                id = item.id
                            })
                            CoursePlayActivity.newInstance(requireContext(), 0, 0, sectionList)
                        }
                    }
                }

            }
        }
    }

    private fun setData() {
        // Numbers the bean's own items from 1 in list order before copying them; three plans get
        // sort 1, 2 and 3.
        if (!mLiveClassDetailsBean.planData.isNullOrEmpty()) {
            mLiveClassDetailsBean.planData?.forEachIndexed { index, item ->
                item.sort = index + 1
            }
            mList.clear()
            mList.addAll(mLiveClassDetailsBean.planData!!)
            mAdapter.notifyDataSetChanged()

            mViewBinding.noWorkTv.visibility = View.GONE
        } else {
            // A null or empty planData leaves the list empty and shows this message instead.
            mViewBinding.noWorkTv.run {
                visibility = View.VISIBLE
                text = "当前课程表为空"
            }
        }
    }

    /**
     * 跳转直播视频页面
     */
    fun loginLive(
        appId: String,
        appSecret: String,
        userId: String,
        channel: String
    ) {
        // 自定义context
        PLVDependManager.getInstance()
            .switchStore(this) // 为当前Fragment绑定一个单独的context上下文
            .addModule(PLVPlaybackCacheModule.instance) // 注入缓存Module

        // Each call makes a new manager and replaces the stored reference.
        loginManager = PLVSceneLoginManager()
        loginManager?.loginLiveNew(appId, appSecret, userId, channel, object :
            IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult> {
            override fun onLoginFailed(msg: String, throwable: Throwable) {
                ToastUtils.showShort(msg)
            }

            override fun onLoginSuccess(loginResult: PLVLiveLoginResult?) {
                // 设置账号信息
                PLVLiveChannelConfigFiller.setupAccount(userId, appId, appSecret)

                // The channel type from the login result is passed to launchLive together with the
                // channel and the current user's id, name and avatar from UserSession.
                val channelType = loginResult!!.channelTypeNew
                // Does nothing if the fragment is no longer attached when the login callback arrives.
                activity?.let {
                    val result = PLVLCCloudClassActivity.launchLive(
                        it,
                        channel, channelType,
                        UserSession.instance.uId,
                        UserSession.instance.userName,
                        UserSession.instance.userAvatar
                    )
                    // launchLive reports failure through its result instead of throwing, so the
                    // error message is shown as a toast.
                    if (result.isSuccess.not()) {
                        ToastUtils.showShort(result.errorMessage)
                    }
                }
            }
        })
    }

    private fun initListener() {

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    companion object {
        /**
         * isBought must not be null, because the !! throws otherwise. Both values are set only as
         * fields; the bundle attached here stays empty.
         */
        fun getInstance(isBought: Int?, liveClassDetailsBean: LiveClassDetailsBean): ClassCourseFragment {
            val fragment = ClassCourseFragment()
            val bundle = Bundle()
            fragment.mIsBought = isBought!!
            fragment.arguments = bundle
            fragment.mLiveClassDetailsBean = liveClassDetailsBean
            return fragment
        }
    }
}
