/*
 * Shows the detail page of a course package picked by the "id" extra. It asks the view model for
 * the package, and each result updates the study percentage and, normally, the name, an optional
 * validity line and a single schedule tab. The sections, with their watch flags, arrive separately
 * through an RxBus event and are kept in memory. The continue button turns them into a play list
 * that starts at the last watched section and opens the player. Clicking it also sets mOnResume,
 * so the next onResume requests the package again.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.common.event.MealStudyProgressEvent
import com.valmetec.zhuanshengben.common.event.RefreshEvent
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityCourseStudyDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class CourseStudyDetailsActivity :
    BaseLifeCycleActivity<HomeViewModel, ActivityCourseStudyDetailsBinding>(),
    View.OnClickListener {

    /**
     * Sent as the request "id" and passed to the schedule fragment and the player; it stays 0 when
     * the intent has no extras.
     */
    private var mId = 0
    private var mSkipType = 0
    /**
     * Set only after the player is launched; onResume and the observer read it and reset it.
     */
    private var mOnResume = false

    private var myTitleView: MyTitleView? = null
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    private var mPackageInfo = CourseDetailsBean()
    /**
     * Filled only by getMealStudyProgressEvent. While it is empty, the continue button shows an
     * error toast instead of playing.
     */
    private var mMealStudyProgressSectionList = ArrayList<CourseDetailsBean.Section>()

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initView() {
        val bundle = intent.extras
        bundle?.let {
            mSkipType = it.getInt("type")
            mId = it.getInt("id")
        }
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleLeftButton(this@CourseStudyDetailsActivity)
        mViewBinding.continueStudyPlayTv.setOnClickListener(this)
    }

    override fun initData() {
        showLoading()
        loadData()
    }

    private fun loadData() {
        val params: HashMap<String, Any> = HashMap()
        params["id"] = mId
        mViewModel.getMealById(params)
    }

    override fun initDataObserver() {
        // Runs for every package result, both the first load and any reload made from onResume.
        mViewModel.mCourseDetailsInfo.observe(this, Observer {
            dismissLoading()

            mPackageInfo = it
            setProgress()
            // If the flag is still set when a result arrives, only the progress text changes. The
            // name and the tab are left as they are, and the flag is cleared.
            if (mOnResume) {
                mOnResume = false
                return@Observer
            }
            mViewBinding.mealNameTv.text = mPackageInfo.mealName

            // The validity line appears only for mealType 2 with a non-blank expiration time. The
            // tab is rebuilt in both branches.
            if (mPackageInfo.mealType == 2 && !mPackageInfo.purchaseExpirationTime.isNullOrBlank()) {
                mViewBinding.contentTv.visibility = View.VISIBLE
                mViewBinding.contentTv.text = "有效期：" + mPackageInfo.purchaseExpirationTime
                initTab()
            } else {
                mViewBinding.contentTv.visibility = View.GONE
                initTab()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.continue_study_play_tv -> {
                if (mMealStudyProgressSectionList.isNotEmpty()) {

                    // resume from the last watched section
                    var currentPlayIndex = 0
                    // The last section with isLastWatch == 1 wins. For example, flags [0,1,0,1]
                    // give index 3, and no flagged section gives 0.
                    for (index in mMealStudyProgressSectionList.indices) {
                        if (mMealStudyProgressSectionList[index].isLastWatch == 1) {
                            currentPlayIndex = index
                        }
                    }

                    // Only videoUrl and id are copied, in the same order, so currentPlayIndex
                    // still points at the same section.
                    val list: ArrayList<CourseTableBean.SectionDO> = ArrayList()
                    for (it in mMealStudyProgressSectionList) {
                        val sectionDO = CourseTableBean.SectionDO()
                        sectionDO.videoUrl = it.videoUrl
                        sectionDO.id = it.id
                        list.add(sectionDO)
                    }

                    CoursePlayActivity.newInstance(
                        this,
                        mId,
                        currentPlayIndex,
                        list
                    )

                    // After the player starts, a refresh event with code 1 is posted to RxBus
                    // subscribers.
                    RxBus.get().post(RefreshEvent(1))
                    mOnResume = true
                } else {
                    ToastUtil.showToast(this, "数据错误，请重试！")
                }
            }
        }
    }

    private fun initTab() {
        // The lists are cleared first so that a rebuild does not add a second schedule tab.
        fragments.clear()
        titles.clear()
        fragments.add(CourseTableFragment.getInstance(1, mId, mPackageInfo))
        titles.add("课程表")
        mViewBinding.viewpager.adapter =
            HomePageAdapter(supportFragmentManager).apply { setData(fragments, titles) }
        mViewBinding.viewpager.currentItem = 0
        // The off-screen limit matches the tab count, so every tab page stays alive.
        mViewBinding.viewpager.offscreenPageLimit = titles.size
        mViewBinding.slidingTabs.setViewPager(mViewBinding.viewpager)
    }

    private fun setProgress() {
        if (mPackageInfo.studyDuration != null && mPackageInfo.mealDuration != null) {
            // A zero total duration is caught here, which avoids dividing by zero.
            if (mPackageInfo.mealDuration == 0) {
                mViewBinding.mealProgressTv.text = "已学：0.00%"
            } else {
                // The percentage is studyDuration×100 / mealDuration, rounded half-up to two
                // places. For example, 37 and 120 give 3700/120 = 30.83.
                val progress = BigDecimal.valueOf(((mPackageInfo.studyDuration!! * 100).toLong()))
                    .divide(
                        BigDecimal.valueOf(mPackageInfo.mealDuration!!.toLong()),
                        2,
                        RoundingMode.HALF_UP
                    ).toString()

                mViewBinding.mealProgressTv.text = "学习进度：${progress}%"
            }
        } else {
            mViewBinding.mealProgressTv.text = "已学：0.00%"
        }
        // The progress container is hidden on every call, whatever text was set.
        mViewBinding.llProgress.visibility = View.GONE
    }

    @Subscribe
    fun getMealStudyProgressEvent(evMealStudyProgressEvent: MealStudyProgressEvent) {
        // Each event replaces the whole list instead of adding to it.
        mMealStudyProgressSectionList.clear()
        mMealStudyProgressSectionList.addAll(evMealStudyProgressEvent.mVideoList)
    }

    override fun onResume() {
        super.onResume()
        // A reload happens only after returning from the player launched by the continue button.
        if (mOnResume) {
            loadData()
            mOnResume = false
        }
    }

}
