/*
 * Shows the paged list of live courses on a home tab and lets the user enter a live room. Refresh
 * and load-more set CURRENT_PAGE and call initData, which requests ten rows of that page. The
 * observer replaces the list on page 1, appends on later pages, and closes load-more once the page
 * reaches the total's page count. A failed request steps the page back. Tapping an item that is
 * live logs in through the PLV live SDK and, on success, launches its cloud-class room with the
 * current user's id, name and avatar.
 */
package com.valmetec.zhuanshengben.module.ui.live.view

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.modules.player.playback.di.PLVPlaybackCacheModule
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult
import com.kingja.loadsir.core.LoadService
import com.plv.foundationsdk.component.di.PLVDependManager
import com.plv.livescenes.config.PLVLiveChannelType
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVLiveLoginResult
import com.plv.livescenes.feature.login.PLVSceneLoginManager
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivityLiveListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveListBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import kotlin.math.ceil

/**
 * 直播（首页第6个tab）：直播列表，点击正在直播的课程进入直播间
 */
class LiveFragment : BaseLifeCycleFragment<HomeViewModel, ActivityLiveListBinding>() {

    /**
     * Wraps refreshLayout to switch between empty and success states; its retry callback reruns
     * initData for the current page. It is assigned in initView, so initView must run before the
     * list observer fires.
     */
    private lateinit var loadsir: LoadService<Any>
    private val mList = ArrayList<LiveListBean.Row>()
    /**
     * The adapter is built over mList itself, so changes to mList show after notifyDataSetChanged.
     */
    private val mAdapter by lazy { LiveListAdapter(mList) }
    /**
     * Replaced on each tap of a live item; holds the login manager whose callback is still
     * pending.
     */
    private var loginManager: IPLVSceneLoginManager? = null

    override fun initView() {
        mViewBinding.tvTitle.text = "直播"
        // 底部tab页，没有返回
        mViewBinding.back.visibility = View.GONE
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1, so the observer clears the list before adding rows.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; requestFail steps it back if the call
            // fails.
            CURRENT_PAGE += 1
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mList[position]
            when {
                item.liveStatus != 1 -> showToast(if (item.liveStatus == 2) "暂未开播" else "直播已结束")
                item.channelId.isNullOrBlank() -> showToast("直播间暂未开放")
                else -> loginLive("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_USER_ID", item.channelId!!)
            }
        }
    }

    override fun initData() {
        // pageSize 10 must match the 10 used in the observer to count pages.
        mViewModel.getLiveList(hashMapOf("pageNum" to CURRENT_PAGE, "pageSize" to 10))
    }

    override fun initDataObserver() {
        mViewModel.mLiveListBeanInfo.observe(this, Observer {
            dismissLoading(mViewBinding.refreshLayout)
            // An empty first page clears the list and shows the empty state. An empty later page
            // falls through, appends nothing and only updates the footer.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
                loadsir.showCallback(EmptyCallback::class.java)
                return@Observer
            }
            loadsir.showSuccess()
            // A total of 23 gives ceil(2.3) = 3 pages, so load-more closes on page 3. A null total
            // counts as 0, so load-more closes on any page.
            if (CURRENT_PAGE >= ceil((it.total ?: 0).toDouble() / 10)) {
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mViewBinding.refreshLayout.setNoMoreData(false)
            }
            if (CURRENT_PAGE == 1) mList.clear()
            mList.addAll(it.rows.orEmpty())
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun requestFail(msgType: StateType, msg: String) {
        // The page never drops below 1, so a failed first load keeps page 1.
        if (CURRENT_PAGE > 1) CURRENT_PAGE -= 1
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
    }

    /**
     * 登录直播间，登录成功后进入直播间
     */
    private fun loginLive(appId: String, appSecret: String, userId: String, channel: String) {
        // Switches the SDK's dependency store to this fragment and adds the playback cache module
        // before the login call.
        PLVDependManager.getInstance().switchStore(this).addModule(PLVPlaybackCacheModule.instance)
        loginManager = PLVSceneLoginManager()
        loginManager!!.loginLiveNew(appId, appSecret, userId, channel, object : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult?> {
            override fun onLoginFailed(msg: String, throwable: Throwable) {
                ToastUtils.showShort(msg)
            }

            override fun onLoginSuccess(p0: PLVLiveLoginResult?) {
                // Account settings are filled only after a successful login, with the same
                // credentials passed to the login call.
                PLVLiveChannelConfigFiller.setupAccount(userId, appId, appSecret)
                val channelType: PLVLiveChannelType = p0!!.channelTypeNew
                // If the fragment has no activity when the callback arrives, nothing is launched.
                activity?.let {
                    val launchResult: PLVLaunchResult = PLVLCCloudClassActivity.launchLive(
                        it, channel, channelType,
                        UserSession.instance.uId, UserSession.instance.userName, UserSession.instance.userAvatar
                    )
                    // A failed launch only shows the SDK's error message; the list stays as it is.
                    if (!launchResult.isSuccess) {
                        ToastUtils.showShort(launchResult.errorMessage)
                    }
                }
            }
        })
    }

    /**
     * 直播列表项：封面、标题、状态和时间
     */
    private class LiveListAdapter(data: ArrayList<LiveListBean.Row>) :
        BaseQuickAdapter<LiveListBean.Row, BaseViewHolder>(R.layout.item_live_list_adpter, data) {

        /**
         * Status 1 reads "直播中", 2 reads "未开始" and anything else reads "已结束". Status 0 shows the
         * start and stop times; other statuses show only the start. The live logo and the go-study
         * button are visible only for status 1.
         */
        override fun convert(helper: BaseViewHolder, item: LiveListBean.Row) {
            helper.setText(R.id.live_info_tv, item.title)
                .setText(
                    R.id.live_status_tv, when (item.liveStatus) {
                        1 -> "直播中"
                        2 -> "未开始"
                        else -> "已结束"
                    }
                )
                .setText(
                    R.id.time_tv,
                    if (item.liveStatus == 0) "直播时间：${item.startTime}-${item.stopTime}" else "直播时间：${item.startTime}"
                )
                .setGone(R.id.live_logo_img, item.liveStatus != 1)
                .setGone(R.id.go_study_tv, item.liveStatus != 1)
            // Loads the cover image, with the placeholder resource passed alongside the URL.
            GlideUtils.showImageView(
                context, R.mipmap.ic_placeholder_2_1, item.coverImg,
                helper.getView<ImageView>(R.id.live_course_cover_img)
            )
        }
    }
}
