/*
 * Builds the home screen: an image carousel, a question image, two promo images, a menu grid, two
 * tabs that switch between live courses and preach videos, a famous-teacher strip and a paged list
 * of recommended courses, all inside a pull-to-refresh layout. initView wires the recyclers, the
 * refresh listeners and the click handlers. initData starts the view-model queries, and the
 * LiveData observers in initDataObserver copy each result into the list fields the adapters hold
 * and show or hide sections. Clicks either start activities directly or start a view-model query
 * whose observer then navigates. The CURRENT_PAGE counter is shared by the refresh listeners,
 * loadData and the recommended-course observer, while scan results and app updates come back
 * through onActivityResult.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.aliyun.svideo.common.utils.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.SwitchFragmentCallback
import com.valmetec.zhuanshengben.common.event.InstalledApkEvent
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.common.utils.BannerImageLoader
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.utils.isLogin
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.common.utils.startActivity
import com.valmetec.zhuanshengben.databinding.FragmentHomeBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.bean.BannerBean
import com.valmetec.zhuanshengben.module.bean.VersionUpdateBean
import com.valmetec.zhuanshengben.module.dialog.VersionUpdateDialog
import com.valmetec.zhuanshengben.module.ui.home.adapter.BoutiqueCourseAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.HomeMenuAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.home.HomeFamousTeacherAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.home.HomeHuiTongVideoAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.home.HomeLiveCourseItemAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.bean.FamousTeacherCourseBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HomeMenuBean
import com.valmetec.zhuanshengben.module.ui.home.bean.PreachBean
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo
import com.valmetec.zhuanshengben.module.ui.home.view.article.ArticleListActivity
import com.valmetec.zhuanshengben.module.ui.home.view.choosecourse.ChooseCourseActivity
import com.valmetec.zhuanshengben.module.ui.home.view.choosecourse.ChooseCourseListActivity
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseDetailsActivity
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseListActivity
import com.valmetec.zhuanshengben.module.ui.home.view.course.CoursePlayActivity
import com.valmetec.zhuanshengben.module.ui.home.view.coursesyllabus.CourseSyllabusActivity
import com.valmetec.zhuanshengben.module.ui.home.view.famousteacher.FamousTeacherCourseActivity
import com.valmetec.zhuanshengben.module.ui.home.view.famousteacher.FamousTeacherListActivity
import com.valmetec.zhuanshengben.module.ui.home.view.hotcollege.HotCollegeQueryActivity
import com.valmetec.zhuanshengben.module.ui.home.view.limitedactivity.LimitedActivityActivity
import com.valmetec.zhuanshengben.module.ui.home.view.msg.MessageActivity
import com.valmetec.zhuanshengben.module.ui.home.view.msgtype.ApplyInternshipActivity
import com.valmetec.zhuanshengben.module.ui.home.view.msgtype.MyStudyTaskActivity
import com.valmetec.zhuanshengben.module.ui.home.view.msgtype.RefundApplyActivity
import com.valmetec.zhuanshengben.module.ui.home.view.scan.ScanExamActivity
import com.valmetec.zhuanshengben.module.ui.home.view.search.SearchActivity
import com.valmetec.zhuanshengben.module.ui.home.view.video.VerticalVideo1Activity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.mine.view.LuckAwardActivity
import com.valmetec.zhuanshengben.module.ui.web.H5UrlActivity
import com.valmetec.zhuanshengben.module.ui.web.OnlyImgActivity
import com.valmetec.zhuanshengben.module.ui.web.allscreen.AllScreenH5UrlActivity
import com.taldabex.examination.utils.ThirdUtils
import com.taldabex.examination.utils.ThreadUtils
import com.youth.banner.Transformer
import com.yzq.zxinglibrary.android.CaptureActivity

import io.reactivex.functions.Consumer

import java.io.File

class HomeFragment : BaseLifeCycleFragment<HomeViewModel, FragmentHomeBinding>(),
    View.OnClickListener {

    /**
     * Attaches each recycler to its adapter, whose backing list starts empty and is filled later
     * by the observers. The search bar is padded at the top by the status bar height because the
     * status bar is made transparent, and without the padding the bar would draw under it.
     */
    override fun initView() {
        mViewBinding.llSearch.setPadding(
            0, QMUIStatusBarHelper.getStatusbarHeight(requireActivity()), 0, 0
        )
        ThirdUtils.transparentStatusBar(requireActivity())
        initRefresh()
        initMenuRv()
        initLiveRv()
        initCourseRv()
        setListener()
    }

    /**
     * Starts every home query, and runs again on each pull-to-refresh after the refresh listener
     * has reset CURRENT_PAGE to 1. Each banner query gets its own bannerType value and its own
     * view-model method.
     */
    override fun initData() {
        val hashMap = HashMap<String, Any>()
        hashMap["bannerType"] = 1
        //查询轮播图
        mViewModel.queryBanner(hashMap)
        //查询功能类型
        mViewModel.queryFuncType()

        val hashMap2 = HashMap<String, Any>()
        hashMap2["bannerType"] = 2
        //查询轮播图辅助接口（咨询图）
        mViewModel.queryBanner1(hashMap2)

        val hashMap3 = HashMap<String, Any>()
        hashMap3["bannerType"] = 3
        //查询轮播图辅助接口
        mViewModel.queryBanner2(hashMap3)

        val hashMap4 = HashMap<String, Any>()
        hashMap4["pageNum"] = 1
        hashMap4["pageSize"] = 100
        hashMap4["mealType"] = 3
        //查询课程套餐表辅助接口
        mViewModel.queryMealList2(hashMap4)

        val hashMap5 = HashMap<String, Any>()
        hashMap5["pageNum"] = 1
        hashMap5["pageSize"] = 10
        hashMap5["whole"] = 1
        //查询宣讲视频列表
        mViewModel.getHomeAllPreachList(hashMap5)

        val hashMap6 = HashMap<String, Any>()
        hashMap6["pageNum"] = 1
        hashMap6["whole"] = 1
        //查询名师列表
        mViewModel.getHomeFamousTeacherCourseList(hashMap6)
        // The version check runs once per fragment instance: the version observer sets
        // mIsGetVersionUpdate, so later refreshes skip the query and the update dialog is not
        // shown again.
        if (!mIsGetVersionUpdate) {
            //获取最新app版本信息
            mViewModel.queryAndroidVersion()
        }
        // loadData adds the paged recommended-course query for the current page plus the
        // unread-message and study-task counts; load-more calls loadData on its own.
        loadData()
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner. The observers that follow menu
     * items 1 and 8 call dismissLoading without arguments, which matches the showLoading those
     * menu items call before querying.
     */
    override fun initDataObserver() {
        mViewModel.mHomeBannerInfo.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            // Kept so the carousel click handler can map a clicked index back to its item. The
            // image list is mapped from the same list, so index i in both refers to the same
            // entry.
            mBannerList = it as java.util.ArrayList<BannerBean.BannerBeanItem>
            val mTempImgList = it.map { t -> t.bannerUrl }
            initBanner(mTempImgList as java.util.ArrayList<String?>)
        })
        mViewModel.mHomeBanner1Info.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            mBanner1List.clear()
            // Only the first entry is used: its image fills question_img, and its richText is the
            // page that a click on that image opens.
            mBanner1List = it as java.util.ArrayList<BannerBean.BannerBeanItem>
            if (it.isNotEmpty()) {
                mViewBinding.questionImg.visibility = View.VISIBLE
                GlideUtils.showImageViewNoErrowImg(
                    this.requireContext(), it[0].bannerUrl, mViewBinding.questionImg
                )
            } else {
                mViewBinding.questionImg.visibility = View.GONE
            }

        })
        mViewModel.mHomeBanner2Info.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            mBanner2List.clear()
            mBanner2List = it as java.util.ArrayList<BannerBean.BannerBeanItem>
            // Both promo images need at least two entries. With a single entry both images are
            // hidden, so one promo never shows alone.
            if (it.isNotEmpty() && it.size > 1) {
                mViewBinding.zipian1Img.visibility = View.VISIBLE
                mViewBinding.zipian2Img.visibility = View.VISIBLE
                GlideUtils.showImageViewNoErrowImg(
                    this.requireContext(), it[0].bannerUrl, mViewBinding.zipian1Img
                )
                GlideUtils.showImageViewNoErrowImg(
                    this.requireContext(), it[1].bannerUrl, mViewBinding.zipian2Img
                )
            } else {
                mViewBinding.zipian1Img.visibility = View.GONE
                mViewBinding.zipian2Img.visibility = View.GONE
            }
        })

        // Fires only after menu item 8 requests bannerType 4. A non-empty result opens the first
        // item's richText full screen, and an empty result falls back to OnlyImgActivity.
        mViewModel.mHomeBanner3Info.observe(this, {
            dismissLoading()
            mBanner3List.clear()
            mBanner3List = it as java.util.ArrayList<BannerBean.BannerBeanItem>
            if (it.isNotEmpty()){
                requireContext().startActivity(
                    Intent(requireContext(),AllScreenH5UrlActivity::class.java).apply {
                        putExtra("title","联系老师")
                        putExtra("type",111)
                        putExtra("url",mBanner3List[0].richText)
                    }
                )
            }else{
                requireContext().startActivity(Intent(requireContext(),OnlyImgActivity::class.java))
            }

        })

        mViewModel.mHomeMenuInfo.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            mHomeMenuList.clear()
            mHomeMenuList.addAll(it)
            mHomeMenuAdapter.notifyDataSetChanged()
        })

        // Pages hold 10 rows, matching pageSize in loadData. An empty first page hides the whole
        // recommended section; an empty later page still goes through the else branch.
        mViewModel.mHomeCourseList.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            if (it?.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                mViewBinding.recommendCl.visibility = View.GONE
            } else {
                mViewBinding.recommendCl.visibility = View.VISIBLE
                // Last-page test: with total 25, ceil(25 / 10.0) = 3, so page 3 marks no more
                // data, while pages 1 and 2 turn load-more back on.
                if (CURRENT_PAGE >= Math.ceil(it.total!! / 10.0)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 (the first load or a pull-to-refresh) replaces the list; later pages are
                // appended to it.
                if (CURRENT_PAGE == 1) {
                    mCourseList.clear()
                }
                mCourseList.addAll(it.rows.orEmpty())
                mCourseAdapter.notifyDataSetChanged()
            }
        })
        mViewModel.mHomeCourseList2.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            // An empty result keeps whatever live courses were shown before.
            if (!it.rows.isNullOrEmpty()) {
                mLiveList.clear()
                mLiveList.addAll(it.rows!!)
                mLiveAdapter.notifyDataSetChanged()
            }
        })
        // Result of menu item 1: true opens the course list screen and false opens the course
        // choice screen.
        mViewModel.mIsHelpChooseCourseInfo.observe(this, {
            dismissLoading()
            if (it) {
                requireContext().startActivity(Intent(requireContext(), ChooseCourseListActivity::class.java))
            } else {
                requireContext().startActivity(Intent(requireContext(), ChooseCourseActivity::class.java))
            }

        })
        mViewModel.mHomeAllPreachListInfo.observe(this, {
            if (!it.rows.isNullOrEmpty()) {
                mHuiTongVideoList.clear()
                // The home strip shows at most three videos, so with 5 rows only indices 0 to 2
                // are copied. An empty result leaves the previous videos in place.
                if (it.rows!!.size > 3) {
                    for (i in 0 until it.rows!!.size) {
                        if (i < 3) {
                            mHuiTongVideoList.add(it.rows!![i])
                        }
                    }
                } else {
                    mHuiTongVideoList.addAll(it.rows!!)
                }
                mHuiTongVideoAdapter.notifyDataSetChanged()
            }
        })

        // The teacher strip and its title are always shown or hidden together.
        mViewModel.mHomeFamousTeacherCourseListInfo.observe(this, {
            if (!it.rows.isNullOrEmpty()) {
                mViewBinding.rvTeacherCourse.visibility = View.VISIBLE
                mViewBinding.titleTeacher.visibility = View.VISIBLE
                mFamousTeacherList.clear()
                mFamousTeacherList.addAll(it.rows!!)
                mFamousTeacherAdapter.notifyDataSetChanged()
            } else {
                mViewBinding.rvTeacherCourse.visibility = View.GONE
                mViewBinding.titleTeacher.visibility = View.GONE

            }
        })

        // Result of the img_2 click. A blank prize opens the lucky-draw screen, and the screen
        // also gets type -1 when UserSession already holds an isLuckAward value. A non-blank prize
        // only shows a toast that names it.
        mViewModel.mUserInfo.observe(this, {
            dismissLoading()
            if (it.prize.isNullOrBlank()) {
                if (UserSession.instance.isLuckAward.isNullOrBlank()) {
                    requireContext().startActivity<LuckAwardActivity>()
                } else {
                    requireContext().startActivity<LuckAwardActivity>() {
                        putExtra("type", -1)
                    }
                }
            } else {
                showToast("您已经抽过奖,奖品为：《${it.prize}》")
            }
        })

        // Result of a scanned uuid lookup: the single video URL is wrapped in a one-section list
        // and played from index 0.
        mViewModel.mKnowledgePointsInfo.observe(this, {
            val courseVideoList = arrayListOf<CourseTableBean.SectionDO>()
            val sectionDO = CourseTableBean.SectionDO()
            sectionDO.videoUrl = it.videoUrl
            courseVideoList.add(sectionDO)
            CoursePlayActivity.newInstance(this.requireContext(), 0, 0, courseVideoList)
        })

        // Marks the check as done before any dialog is shown, so a later refresh never asks again.
        mViewModel.mVersionUpdateInfo.observe(this, Observer {
            mIsGetVersionUpdate = true
            mVersionUpdateInfo = it
            initVersionUpgrade()
        })

        // A null or zero count hides the badge, and any positive count is shown as its number.
        mViewModel.mMessageUnReadNumInfo.observe(this, Observer {
            if (it != null && it > 0) {
                mViewBinding.unReadNumTv.text = it.toString()
                mViewBinding.unReadNumTv.visibility = View.VISIBLE
            } else {
                mViewBinding.unReadNumTv.visibility = View.GONE
            }
        })

        // The study notice is made visible only here, when the code is 200 and unTaskNum is
        // neither null nor zero. Only the close image hides it again. mTaskId is kept for the
        // click on the notice.
        mViewModel.mGetStudyTaskInfo.observe(this, Observer { it ->
            if (it.code == 200) {
                if (it.data.unTaskNum != null && it.data.unTaskNum != 0) {
                    mTaskId = it.data.taskId
                    mViewBinding.studyTaskCl.visibility = View.VISIBLE
                    mViewBinding.hintDesTv.text = "学习通知：您有" + it.data.unTaskNum + "节课程待学习！"
                }
            }
        })
    }

    companion object {
        /**
         * Each read of instance builds a new fragment, so it works as a factory and not as a
         * shared instance.
         */
        val instance: HomeFragment
            get() = HomeFragment()
    }

    /**
     * Set by the version observer; stops initData from querying the version again on refresh.
     */
    private var mIsGetVersionUpdate = false
    /**
     * Set when the message screen is opened, so that onResume refreshes the unread count once when
     * the user returns.
     */
    private var mOnResume = false

    /**
     * Any failed request stops both the refresh and the load-more animations, so the layout does
     * not stay in its loading state.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Each view registered here is handled by the when in onClick, so a new clickable view needs
     * both a line here and a branch there.
     */
    private fun setListener() {
        mViewBinding.moreTv.setOnClickListener(this)
        mViewBinding.searchTv.setOnClickListener(this)
        mViewBinding.questionImg.setOnClickListener(this)
        mViewBinding.zipian1Img.setOnClickListener(this)
        mViewBinding.zipian2Img.setOnClickListener(this)
        mViewBinding.titleAlive.setOnClickListener(this)
        mViewBinding.titleHuitongVideo.setOnClickListener(this)
        mViewBinding.img2.setOnClickListener(this)
        mViewBinding.scanImg.setOnClickListener(this)
        mViewBinding.msgImg.setOnClickListener(this)
        mViewBinding.studyTaskCl.setOnClickListener(this)
        mViewBinding.exitLiveNoticeImg.setOnClickListener(this)
    }

    /**
     * Branches are chosen by view id. Branches that need an account check isLogin first, and the
     * others navigate directly.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.more_tv -> {
                requireContext().startActivity<CourseListActivity>()
            }
            R.id.search_tv -> {
                requireContext().startActivity<SearchActivity>()
            }
            // Opens the first question banner's richText with the same title and type extras as
            // the menu item 8 screen. The click does nothing while the list is empty.
            R.id.question_img -> {
                if (mBanner1List.isNotEmpty()) {
                    requireContext().startActivity(
                        Intent(requireContext(),AllScreenH5UrlActivity::class.java).apply {
                            putExtra("title","联系老师")
                            putExtra("type",111)
                            putExtra("url",mBanner1List[0].richText)
                        }
                    )
                }
            }
            // Promo links follow the carousel's linkType rules (2 uses linkUrl, 3 needs a non-zero
            // mealId, 4 uses richText as a page), except that type 2 opens the full-screen page
            // here. Any other type ignores the click.
            R.id.zipian1_img -> {
                if (!mBanner2List.isNullOrEmpty()) {
                    if (mBanner2List!![0].linkType == 2) {
                        requireContext().startActivity(Intent(requireContext(),AllScreenH5UrlActivity::class.java).apply {
                            putExtra("title","详情")
                            putExtra("type",9)
                            putExtra("url",mBanner2List!![0].linkUrl)
                        })
                    } else if (mBanner2List!![0].linkType == 3 && mBanner2List!![0].mealId != null && mBanner2List!![0].mealId != 0) {
                        requireContext().startActivity<CourseDetailsActivity> {
                            putExtra("id", mBanner2List!![0].mealId)
                        }
                    } else if (mBanner2List!![0].linkType == 4){
                        requireContext().startActivity(Intent(requireContext(),H5UrlActivity::class.java).apply {
                            putExtra("title","详情")
                            putExtra("type",10)
                            putExtra("url", mBanner2List!![0].richText)
                        })
                    }
                }
            }
            // Same rules for the second entry; the size check guards the access to index 1.
            R.id.zipian2_img -> {
                if (!mBanner2List.isNullOrEmpty() && mBanner2List!!.size >= 2) {
                    if (mBanner2List!![1].linkType == 2) {
                        requireContext().startActivity(Intent(requireContext(),AllScreenH5UrlActivity::class.java).apply {
                            putExtra("title","详情")
                            putExtra("type",9)
                            putExtra("url",mBanner2List!![1].linkUrl)
                        })
                    } else if (mBanner2List!![1].linkType == 3 && mBanner2List!![1].mealId != null && mBanner2List!![1].mealId != 0) {
                        requireContext().startActivity<CourseDetailsActivity> {
                            putExtra("id", mBanner2List!![1].mealId)
                        }
                    }else if (mBanner2List!![1].linkType == 4){
                        requireContext().startActivity(Intent(requireContext(),H5UrlActivity::class.java).apply {
                            putExtra("title","详情")
                            putExtra("type",10)
                            putExtra("url", mBanner2List!![1].richText)
                        })
                    }
                }
            }
            // mType tells switchFunction which tab to highlight: 0 means live courses and 1 means
            // preach videos.
            R.id.title_alive -> {
                mType = 0
                switchFunction()
            }
            R.id.title_huitong_video -> {
                mType = 1
                switchFunction()
            }
            // Only starts the user-info query; the mUserInfo observer decides whether to open the
            // lucky draw.
            R.id.img_2 -> {
                if (requireContext().isLogin()) {
                    mViewModel.getUserInfo()
                }
            }
            R.id.scan_img -> {
                if (requireContext().isLogin()) {
                    // RxPermissions emits true only when all three permissions are granted.
                    // Request code 1 sends the scan result to onActivityResult.
                    RxPermissions(this.requireActivity()).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ).subscribe(Consumer<Boolean> { granted ->
                        if (granted) {
                            val intent = Intent(this@HomeFragment.requireContext(), CaptureActivity::class.java)
                            startActivityForResult(intent, 1)
                        } else {
                            ToastUtil.showToast(this@HomeFragment.requireContext(), "请手动去设置打开相机权限")
                        }
                    })
                }

            }
            R.id.msg_img -> {
                if (requireContext().isLogin()) {
                    // Set before leaving, so onResume reads the unread count again when the user
                    // comes back.
                    mOnResume = true
                    requireContext().startActivity<MessageActivity>()
                }
            }
            R.id.study_task_cl -> {
                // mTaskId is set by the study-task observer, which is also the only code that
                // makes this notice visible.
                requireContext().startActivity<MyStudyTaskActivity>() { putExtra("id", mTaskId) }
            }
            R.id.exit_live_notice_img -> {
                mViewBinding.studyTaskCl.visibility = View.GONE
            }
        }

    }

    /**
     * Current tab for switchFunction: 0 for live courses, 1 for preach videos; it starts at 0.
     */
    private var mType = 0
    private var switchFragmentListener: SwitchFragmentCallback? = null
    /**
     * Task id from the last study-task response, passed as id when the notice is tapped.
     */
    private var mTaskId: Int? = 0

    /**
     * Each banner list holds the latest LiveData value. Its observer replaces the list as a whole
     * instead of copying into it, and the click handlers index into these lists.
     */
    private var mBannerList: ArrayList<BannerBean.BannerBeanItem> = ArrayList()
    private var mBanner1List: ArrayList<BannerBean.BannerBeanItem> = ArrayList()
    private var mBanner2List: ArrayList<BannerBean.BannerBeanItem> = ArrayList()
    private var mBanner3List: ArrayList<BannerBean.BannerBeanItem> = ArrayList()

    /**
     * The header and footer texts are static fields on the refresh classes, so setting them here
     * affects every layout in the app that uses the classic header and footer.
     */
    private fun initRefresh() {
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "选择明途 升本成功"
        ClassicsHeader.REFRESH_HEADER_RELEASE = "选择明途 升本成功"
        ClassicsHeader.REFRESH_HEADER_PULLING = "选择明途 升本成功"
        ClassicsFooter.REFRESH_FOOTER_PULLING = "选择明途 升本成功"
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "选择明途 升本成功"
        ClassicsFooter.REFRESH_FOOTER_LOADING = "选择明途 升本成功"
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底了，别划啦～"
        ClassicsHeader.REFRESH_HEADER_UPDATE = "上次刷新 M-d HH:mm"
        // Pull-to-refresh resets the page before running all queries again, so the course observer
        // replaces the list instead of appending to it.
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        // Load-more moves to the next page and runs only loadData, meaning the paged list plus the
        // two counts.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            loadData()
        }
    }

    private val mHomeMenuList = arrayListOf<HomeMenuBean.HomeMenuBeanItem>()
    /**
     * The adapters are created lazily, but each one keeps the list object itself. The observers
     * must therefore clear and fill these lists in place and never reassign them.
     */
    private val mHomeMenuAdapter by lazy {
        HomeMenuAdapter(mHomeMenuList)
    }

    private fun initMenuRv() {

        mViewBinding.rvMenu.setHasFixedSize(true)
        mViewBinding.rvMenu.isNestedScrollingEnabled = false
        // Five menu items per row.
        mViewBinding.rvMenu.layoutManager = GridLayoutManager(requireActivity(), 5)
        mViewBinding.rvMenu.adapter = mHomeMenuAdapter
        // The skipType from the menu data chooses the destination, and unmatched values do
        // nothing. Types 1 and 8 go through the view model and navigate from their observers; both
        // show loading first.
        mHomeMenuAdapter.setOnItemClickListener { _, _, position ->
            when (mHomeMenuList[position].skipType) {
                1 -> {
                    if (requireContext().isLogin()) {
                        showLoading()
                        mViewModel.isClickChooseCourse()
                    }
                }
                2 -> {
                    requireContext().startActivity<CourseSyllabusActivity>()
                }
                3 -> {
                    // Types 3 and 4 open the same screen and are told apart only by the type
                    // extra, 2 or 1.
                    requireContext().startActivity<OnlineCourseActivity> {
                        putExtra("type", 2)
                    }
                }
                4 -> {
                    requireContext().startActivity<OnlineCourseActivity> {
                        putExtra("type", 1)
                    }
                }
                5 -> {
                    requireContext().startActivity<HotCollegeQueryActivity>()
                }
                6 -> {
                    requireContext().startActivity<ArticleListActivity>()
                }
                7 -> {
                    requireContext().startActivity<DataCollectionActivity>()
                }
                8 -> {
                    val hashMap = HashMap<String, Any>()
                    hashMap["bannerType"] = 4
                    showLoading()
                    mViewModel.queryBanner3(hashMap)
                }
                9 -> {
                    requireContext().startActivity<FamousTeacherListActivity>()

                }
                10 -> {
                    requireContext().startActivity<LimitedActivityActivity>()
                }
            }
        }
    }

    private val mLiveList = arrayListOf<CourseListBean.Row>()
    private val mLiveAdapter by lazy {
        HomeLiveCourseItemAdapter(mLiveList)
    }

    private val mCourseList = arrayListOf<CourseListBean.Row>()
    private val mCourseAdapter by lazy {
        BoutiqueCourseAdapter(mCourseList)
    }

    /**
     * Declared var, but the adapter keeps the first list object, so the observer only changes its
     * contents.
     */
    private var mHuiTongVideoList = arrayListOf<PreachBean.Row>()
    private val mHuiTongVideoAdapter by lazy {
        HomeHuiTongVideoAdapter(mHuiTongVideoList)
    }

    private var mFamousTeacherList = arrayListOf<FamousTeacherCourseBean.Row>()
    private val mFamousTeacherAdapter by lazy {
        HomeFamousTeacherAdapter(mFamousTeacherList)
    }

    /**
     * Recommended courses scroll vertically and famous-teacher courses horizontally; nested
     * scrolling is turned off on every recycler set up in this file.
     */
    private fun initCourseRv() {
        //课程
        mViewBinding.rvRecommendCourse.setHasFixedSize(true)
        mViewBinding.rvRecommendCourse.isNestedScrollingEnabled = false
        mViewBinding.rvRecommendCourse.layoutManager =
            LinearLayoutManager(mViewBinding.rvRecommendCourse.context)
        mViewBinding.rvRecommendCourse.adapter = mCourseAdapter

        //名师课程
        val layoutManager2 = LinearLayoutManager(this.requireContext())
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL

        mViewBinding.rvTeacherCourse.setHasFixedSize(true)
        mViewBinding.rvTeacherCourse.isNestedScrollingEnabled = false
        mViewBinding.rvTeacherCourse.layoutManager = layoutManager2
        mViewBinding.rvTeacherCourse.adapter = mFamousTeacherAdapter
        // The whole row object of the tapped teacher is passed as the info extra.
        mFamousTeacherAdapter.setOnItemClickListener { _, _, position ->
            requireContext().startActivity<FamousTeacherCourseActivity>() {
                putExtra("info", mFamousTeacherList[position])
            }
        }
    }

    /**
     * Live courses and preach videos share one area and both scroll horizontally; switchFunction
     * shows only one of the two recyclers at a time.
     */
    private fun initLiveRv() {
        //实时课
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mViewBinding.rvAliveCourse.setHasFixedSize(true)
        mViewBinding.rvAliveCourse.isNestedScrollingEnabled = false
        mViewBinding.rvAliveCourse.layoutManager = layoutManager
        mViewBinding.rvAliveCourse.adapter = mLiveAdapter
        // Opens course details with the tapped row's id.
        mLiveAdapter.setOnItemClickListener { _, _, position ->
            requireContext().startActivity<CourseDetailsActivity> {
                putExtra("id", mLiveList[position].id)
            }
        }

        val layoutManager2 = LinearLayoutManager(requireContext())
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL

        mViewBinding.rvHuitongVideoCourse.setHasFixedSize(true)
        mViewBinding.rvHuitongVideoCourse.isNestedScrollingEnabled = false
        mViewBinding.rvHuitongVideoCourse.layoutManager = layoutManager2
        //视频
        mViewBinding.rvHuitongVideoCourse.adapter = mHuiTongVideoAdapter
        // Builds a playlist from every shown video, which is at most three, so the vertical player
        // can move between them, starting at the tapped position.
        mHuiTongVideoAdapter.setOnItemClickListener { _, _, position ->
            val videoList = arrayListOf<VideoListInfo>()
            mHuiTongVideoList.forEach {
                val mTempBean = VideoListInfo()
                mTempBean.videoUrl = it.videoUrl
                mTempBean.title = it.preachName
                videoList.add(mTempBean)
            }
            VerticalVideo1Activity.newInstance(this@HomeFragment.requireContext(), position, videoList)

        }
    }

    /**
     * Called again for each carousel result. The click listener indexes mBannerList, which the
     * observer sets just before this call, so clicked positions line up with imgs.
     */
    private fun initBanner(imgs: ArrayList<String?>?) {
        mViewBinding.banner.setOnBannerListener {
            // linkType 2 opens linkUrl, 3 opens course details when mealId is non-zero, and 4
            // opens richText as a page; any other type ignores the click.
            if (mBannerList[it].linkType == 2) {
                requireContext().startActivity(Intent(requireContext(),H5UrlActivity::class.java).apply {
                    putExtra("title","详情")
                    putExtra("type",9)
                    putExtra("url",mBannerList[it].linkUrl)
                })
            } else if (mBannerList[it].linkType == 3 && mBannerList[it].mealId != null && mBannerList[it].mealId != 0) {
                requireContext().startActivity<CourseDetailsActivity> {
                    putExtra("id", mBannerList[it].mealId)
                }
            } else if (mBannerList[it].linkType == 4){
                requireContext().startActivity(Intent(requireContext(),H5UrlActivity::class.java).apply {
                    putExtra("title","详情")
                    putExtra("type",10)
                    putExtra("url", mBannerList[it].richText)
                })
            }
        }
        mViewBinding.banner.setBannerStyle(1)
        mViewBinding.banner.setImageLoader(BannerImageLoader())
        mViewBinding.banner.setImages(imgs)
        mViewBinding.banner.setBannerAnimation(Transformer.Default)
        mViewBinding.banner.isAutoPlay(true)
        // Moves to the next image every 5000 ms, which is five seconds.
        mViewBinding.banner.setDelayTime(5000)
        mViewBinding.banner.setIndicatorGravity(6)
        mViewBinding.banner.start()
    }

    /**
     * Swaps the title colours, the underline views and the visible recycler between the two tabs.
     * Every view is set in both branches, so the two tab states never mix.
     */
    private fun switchFunction() {
        if (mType == 0) {
            mViewBinding.titleAlive.setTextColor(resources.getColor(R.color.text_title))
            mViewBinding.titleHuitongVideo.setTextColor(resources.getColor(R.color.text_title_second))
            mViewBinding.shitingkeBottomView.visibility = View.VISIBLE
            mViewBinding.huitongVideoBottomView.visibility = View.GONE
            mViewBinding.rvAliveCourse.visibility = View.VISIBLE
            mViewBinding.rvHuitongVideoCourse.visibility = View.GONE
        } else {
            mViewBinding.titleAlive.setTextColor(resources.getColor(R.color.text_title_second))
            mViewBinding.titleHuitongVideo.setTextColor(resources.getColor(R.color.text_title))
            mViewBinding.shitingkeBottomView.visibility = View.GONE
            mViewBinding.huitongVideoBottomView.visibility = View.VISIBLE
            mViewBinding.rvAliveCourse.visibility = View.GONE
            mViewBinding.rvHuitongVideoCourse.visibility = View.VISIBLE
        }
    }

    /**
     * Requests page CURRENT_PAGE of recommended courses, 10 per page, the same size the course
     * observer uses to find the last page.
     */
    private fun loadData() {
        val hashMap4 = HashMap<String, Any>()
        hashMap4["pageNum"] = CURRENT_PAGE
        hashMap4["pageSize"] = 10
        hashMap4["recommend"] = 1
        //查询套餐表列表
        mViewModel.queryMealList(hashMap4)
        mViewModel.getUnreadMessageNum()
        mViewModel.getStudyTaskNum()
    }

    /**
     * Stores the callback in switchFragmentListener.
     */
    fun setSwitchFragmentListener(switchFragmentListener: SwitchFragmentCallback) {
        this.switchFragmentListener = switchFragmentListener
    }

    /**
     * RxBus delivers InstalledApkEvent here, and the event's file goes straight to InstallApk.
     */
    @Subscribe
    fun installApk(event: InstalledApkEvent) {
        InstallApk(event.file)
    }

    //版本升级数据
    var mVersionUpdateInfo: VersionUpdateBean = VersionUpdateBean()

    /**
     * Compares the installed version code with the server's versionCode string parsed as an int. A
     * local 12 against "13" shows the dialog, and against "12" it shows nothing. The response must
     * contain both versionCode and isForce.
     */
    private fun initVersionUpgrade() {
        //比对本地版本是否低于最新版本
        if (AppUtils.getVerCode(requireContext()) < mVersionUpdateInfo.versionCode!!.toInt()) {
            val dialog = VersionUpdateDialog(
                requireActivity(), mVersionUpdateInfo.isForce!!, mVersionUpdateInfo.description
            )
            dialog.show()
            // The confirm listener is attached after show and gets both the fragment and the
            // dialog.
            dialog.setOnClickConfirm(VersionUpgradeClickListener(this, dialog))
        }
    }

    /**
     * Takes one of three paths by API level. Level 26 and up first needs permission to install
     * unknown apps. Levels 24 and 25 give the installer a FileProvider content URI with a read
     * grant. Older levels pass a plain file URI. file must be non-null on the first two paths.
     */
    fun InstallApk(file: File?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val canInstall = requireActivity().packageManager.canRequestPackageInstalls() //先判断是否有安装未知来源应用的权限
            if (canInstall) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.action = Intent.ACTION_VIEW
                //如果是7.0以上的系统，使用FileProvider的方式
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                //给目标文件临时授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile fails.
                val contentUri = FileProvider.getUriForFile(
                    requireActivity(), "com.valmetec.zhuanshengben.fileprovider", file!!
                )
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                startActivity(intent)
            } else {
                // Without that permission, the user gets a toast and is sent to this app's
                // unknown-sources settings page. Request code 6666 brings the result back to
                // onActivityResult, which tries the install again.
                ThreadUtils.runOnUiThread {
                    ToastUtils.show(context, "需要打开允许来自此来源安装，请去设置中开启此权限")
                    val packageURI: Uri = Uri.parse("package:" + requireActivity().packageName)
                    val intent2 = Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI
                    )
                    startActivityForResult(intent2, 6666)
                }
            }
        } else {
            val intent: Intent = Intent()
            //如果是7.0以上的系统，使用FileProvider的方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.action = Intent.ACTION_VIEW
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                //给目标文件临时授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val contentUri = FileProvider.getUriForFile(
                    requireActivity(), "com.valmetec.zhuanshengben.fileprovider", file!!
                )
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
            }
            startActivity(intent)
        }
    }

    /**
     * Refreshes the unread badge only after a visit to the message screen, then clears the flag so
     * later resumes skip the refresh.
     */
    override fun onResume() {
        super.onResume()
        if (mOnResume) {
            mOnResume = false
            mViewModel.getUnreadMessageNum()
        }
    }

    /**
     * Request code 1 is the QR scan, and 6666 is the return from the unknown-sources settings
     * page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (data != null) {
                // The scanner returns its decoded text under codedContent. The when checks for two
                // exact contents first and returns after starting their screens.
                val mTemp = data.getStringExtra("codedContent")!!
                when (mTemp) {
                    "http://download.app.example/#/?type=2" -> {
                        requireContext().startActivity<ApplyInternshipActivity>()
                        return
                    }
                    "http://download.app.example/#/?type=3" -> {
                        requireContext().startActivity<RefundApplyActivity>()
                        return
                    }
                    else -> {
                        // Exam codes carry an id after a second '='. For content ending in
                        // type=4&id=57, splitting on '=' gives three pieces, and the third, 57,
                        // becomes the id, so it must parse as an integer. Fewer than three pieces
                        // shows a parameter error.
                        if (mTemp.contains("http://download.app.example/#/?type=4")) {
                            val split = mTemp.split("=")
                            if (split.size >= 3) {
                                val id = split[2].toInt()
                                requireContext().startActivity<ScanExamActivity> {
                                    putExtra("id", id)
                                }
                            } else {
                                showToast("参数错误，请重试或联系管理员")
                            }
                        } else {
                            // Any other content is read as a uuid. For text a?uuid=xyz, the part
                            // after '?' is uuid=xyz, and the part after its first '=' is xyz. With
                            // no '?' or no '=', mUuid stays empty and an error toast is shown.
                            var mUuid = ""
                            if (mTemp.isNotEmpty()) {
                                val mTempList = mTemp.split("?")
                                if (mTempList.size > 1) {
                                    val mTempUuidList = mTempList[1].split("=")
                                    if (mTempUuidList.size > 1) {
                                        mUuid = mTempUuidList[1]
                                    }
                                }
                            }
                            if (mUuid.isNotEmpty()) {
                                val hashMap = HashMap<String, Any>()
                                hashMap["uuid"] = mUuid
                                // The knowledge-point observer plays the video that this lookup
                                // returns.
                                mViewModel.queryKnowExplainByUuid(hashMap)
                            } else {
                                showToast("当前参数错误")
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 6666) {
            // Tries again only if the user granted the permission in settings; the APK is expected
            // as htzsb.apk in the external cache directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && requireActivity().packageManager.canRequestPackageInstalls()) {
                val externalCacheDir = requireActivity().externalCacheDir
                InstallApk(File(externalCacheDir, "htzsb.apk"))
            }
        }
    }
}
