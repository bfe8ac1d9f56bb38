/*
 * Profile tab: it fetches the user's profile through MineViewModel, shows the name, masked phone
 * and avatar, copies the profile into UserSession and PreferHelper, and turns row taps into
 * activity launches. initView sizes the header and wires every row to onClick, initData requests
 * the profile, and initDataObserver reacts to the LiveData results. The contact and about rows do
 * not open a screen directly: they show a loading indicator and query banners by bannerType, and
 * the matching banner observer picks the destination. The profile is fetched again whenever the
 * fragment is shown, or on resume after the profile screen was opened.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.content.Intent
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.bean.UserInfoBean
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.SwitchFragmentCallback
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.databinding.FragmentMineBinding
import com.valmetec.zhuanshengben.model.network.goRate
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.bean.BannerBean.BannerBeanItem
import com.valmetec.zhuanshengben.module.ui.exam.view.MyExamScoreActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.integral.IntegralCenterActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.order.MyOrderActivity
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import com.valmetec.zhuanshengben.module.ui.web.OnlyImgActivity
import com.valmetec.zhuanshengben.module.ui.web.allscreen.AllScreenH5UrlActivity
import com.taldabex.examination.common.common.module.UserInfo
import com.taldabex.examination.utils.PreferHelper

class MineFragment : BaseLifeCycleFragment<MineViewModel, FragmentMineBinding>(), View.OnClickListener {

    companion object {
        fun getInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Set only by a tap on the user-info header, so the next onResume fetches the profile once
     * after returning from UserInfoActivity and then clears it.
     */
    private var mIsResume = false
    private var switchFragmentListener: SwitchFragmentCallback? = null
    /**
     * Latest profile from the view model; it is an empty bean until the first emission.
     */
    private var mUserInfo = UserInfoBean()
    private var mBanner1List = ArrayList<BannerBeanItem>()

    override fun initView() {
        //取出状态栏高度，动态布局
        mViewBinding.clUserInfo.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(requireActivity()), 0, 0)
        initListener()
    }

    override fun initDataObserver() {
        // Each profile emission updates the header views and the shared UserSession fields, so
        // other screens read the same identity.
        mViewModel.mUserInfo.observe(this) {
            mUserInfo = it
            // 题库（错题本、收藏）按所报专业取数据
            PreferHelper.saveUserInfo(UserInfo(mUserInfo.major))
            mViewBinding.userNameTv.text =
                if (mUserInfo.nickName.isNullOrBlank()) "用户昵称" else mUserInfo.nickName
            // Keeps the first 3 and last 4 digits, e.g. 13812345678 becomes 138****5678.
            mViewBinding.idTv.text =
                mUserInfo.phone!!.substring(0, 3) + "****" + mUserInfo.phone!!.substring(
                    mUserInfo.phone!!.length - 4, mUserInfo.phone!!.length
                )

            GlideUtils.showImageView(
                context,
                R.mipmap.ic_photo,
                mUserInfo.headUrl,
                mViewBinding.civUserPhoto
            )
            UserSession.instance.uId = it.id.toString()
            // The display name prefers realName; when that is blank it becomes nickName followed
            // by the phone in parentheses, e.g. Tom(13812345678).
            if (mUserInfo.realName.isNullOrBlank()) {
                UserSession.instance.userName = "${mUserInfo.nickName}(${mUserInfo.phone!!})"
            } else {
                UserSession.instance.userName = mUserInfo.realName!!
            }
            UserSession.instance.userAvatar = mUserInfo.headUrl ?: ""

            // The points row shows only when pointsCenter is exactly true; null or false hide it.
            if (mUserInfo.pointsCenter != null && mUserInfo.pointsCenter == true) {
                mViewBinding.integralRl.visibility = View.VISIBLE
            } else {
                mViewBinding.integralRl.visibility = View.GONE

            }
        }

        // Handles the bannerType 4 query from the contact row and closes the loading indicator
        // shown in onClick. With no items it opens OnlyImgActivity. Otherwise it opens
        // AllScreenH5UrlActivity with type 111, using the first item's richText as the url.
        mViewModel.mHomeBanner1Info.observe(this) { bean ->
            dismissLoading()
            mBanner1List.clear()
            mBanner1List = bean as ArrayList<BannerBeanItem>
            if (bean.isNullOrEmpty()) {
                requireContext().startActivity(
                    Intent(
                        requireContext(), OnlyImgActivity::class.java
                    )
                )
            } else {
                requireContext().startActivity(
                    Intent(requireContext(), AllScreenH5UrlActivity::class.java).apply {
                        putExtra("title", "联系老师")
                        putExtra("type", 111)
                        putExtra("url", mBanner1List[0].richText)
                    }
                )
            }

        }

        // Same flow as the first banner, but for about_valmetec_rl (bannerType 5), with its own
        // title and type extras.
        mViewModel.mHomeBanner2Info.observe(this) { bean ->
            dismissLoading()
            if (bean.isNullOrEmpty()) {
                requireContext().startActivity(
                    Intent(
                        requireContext(), OnlyImgActivity::class.java
                    )
                )
            } else {
                requireContext().startActivity(
                    Intent(requireContext(), AllScreenH5UrlActivity::class.java).apply {
                        putExtra("title", "关于汇通")
                        putExtra("type", 10)
                        putExtra("url", bean[0].richText)
                    }
                )
            }
        }
    }

    /**
     * Only requests the profile. The result arrives through the mUserInfo observer, and onResume
     * and onHiddenChanged call this again to refresh.
     */
    override fun initData() {
        mViewModel.getUserInfo()
    }

    private fun initListener() {
        mViewBinding.clUserInfo.setOnClickListener(this)
        mViewBinding.myOrderTv.setOnClickListener(this)
        mViewBinding.myByStages.setOnClickListener(this)
        mViewBinding.myOfflineCourseTv.setOnClickListener(this)
        mViewBinding.myOnlineCourseTv.setOnClickListener(this)
        mViewBinding.myMonthTestTv.setOnClickListener(this)
        mViewBinding.myLiveTv.setOnClickListener(this)
        mViewBinding.myClassRl.setOnClickListener(this)
        mViewBinding.integralRl.setOnClickListener(this)
        mViewBinding.couponRl.setOnClickListener(this)
        mViewBinding.connectServiceRl.setOnClickListener(this)
        mViewBinding.feedbackRl.setOnClickListener(this)
        mViewBinding.aboutValmetecRl.setOnClickListener(this)
        mViewBinding.giveMeGoodRl.setOnClickListener(this)
        mViewBinding.settingRl.setOnClickListener(this)

    }

    /**
     * Every view wired in initListener lands here, and the branch is chosen by view id. myLiveTv
     * and the class row open different live screens.
     */
    override fun onClick(p0: View?) {

        when (p0!!.id) {
            R.id.cl_user_info -> {
                mIsResume = true
                requireContext().startActivity(
                    Intent(
                        requireContext(), UserInfoActivity::class.java
                    )
                )
            }
            R.id.my_order_tv -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), MyOrderActivity::class.java
                    )
                )
            }
            R.id.my_by_stages -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), MyByStagesActivity::class.java
                    )
                )
            }
            // MyCourseActivity tells the course lists apart by the type extra: 1 for offline, 2
            // for online.
            R.id.my_offline_course_tv -> {
                requireContext().startActivity(
                    Intent(requireContext(), MyCourseActivity::class.java).apply {
                        putExtra("type", 1)
                    }
                )
            }
            R.id.my_online_course_tv -> {
                requireContext().startActivity(
                    Intent(requireContext(), MyCourseActivity::class.java).apply {
                        putExtra("type", 2)
                    }
                )
            }
            R.id.my_month_test_tv -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), MyExamScoreActivity::class.java
                    )
                )
            }
            R.id.my_class_rl -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), MyLiveClassActivity::class.java
                    )
                )
            }
            R.id.integral_rl -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), IntegralCenterActivity::class.java
                    )
                )
            }
            R.id.coupon_rl -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), MyCouponActivity::class.java
                    )
                )
            }
            R.id.my_live_tv -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), MyLiveCourseActivity::class.java
                    )
                )
            }
            // No screen is opened here. The loading indicator stays up until mHomeBanner1Info
            // emits and its observer chooses the activity.
            R.id.connect_service_rl -> {
                showLoading()
                val map = HashMap<String, Any>()
                map["bannerType"] = 4//联系老师
                mViewModel.queryBanner1(map)
            }
            R.id.feedback_rl -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), FeedbackActivity::class.java
                    )
                )
            }
            // Same pattern with bannerType 5; the mHomeBanner2Info observer dismisses the loading
            // indicator and navigates.
            R.id.about_valmetec_rl -> {
                showLoading()
                val map = HashMap<String, Any>()
                map["bannerType"] = 5//关于汇通
                mViewModel.queryBanner2(map)
            }
            R.id.give_me_good_rl -> {
                goRate(requireActivity())
            }
            R.id.setting_rl -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(), SettingActivity::class.java
                    )
                )
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    /**
     * Keeps the callback given by the hosting screen.
     */
    fun setSwitchFragmentListener(switchFragmentListener: SwitchFragmentCallback) {
        this.switchFragmentListener = switchFragmentListener
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only after the header was tapped, so an ordinary resume causes no extra
        // request.
        if (mIsResume) {
            mIsResume = false
            initData()
        }
    }

    /**
     * When the fragment is hidden and shown instead of resumed, this is the point where it becomes
     * visible again. The profile is re-fetched here, and the resume flag is cleared so a following
     * onResume does not request it twice.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
        //展示
        {
            mIsResume = false
            initData()
        }
    }

}
