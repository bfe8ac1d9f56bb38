package com.valmetec.zhuanshengben.module.ui.home.view.course.newtable

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.common.event.CourseProgressEvent
import com.valmetec.zhuanshengben.common.event.MealStudyProgressEvent
import com.valmetec.zhuanshengben.common.event.RefreshEvent
import com.valmetec.zhuanshengben.common.event.ShowLastWatchEvent
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.view.MyTitleView
import com.valmetec.zhuanshengben.databinding.ActivityCourseStudyDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CoursePlayActivity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

class CourseStudyDetailsNewActivity : BaseLifeCycleActivity<HomeViewModel,ActivityCourseStudyDetailsBinding>(),View.OnClickListener{
    /**
     * 套餐id
     */
    private var mId:Int = 0

    private var mOnResume = false

    /**
     * 课程id
     */
    private var mCourseId = 0

    /**
     * 跳转的类型
     */
    private var mSkipType = 0

    private var myTitleView: MyTitleView? = null

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    private var mPackageInfo = CourseDetailsBean()

    private var mCurrentCourseInfo = CourseDetailsBean.Course()

    private var mMealStudyProgressSectionList:MutableList<CourseDetailsBean.Section> = ArrayList()

    private var mHadPlayChanged:Boolean = false


    override fun initView() {
        val intent:Intent = getIntent()
        var bundle = intent.extras
        if (bundle != null) {
            mSkipType = bundle.getInt("type")
            mId = bundle.getInt("id")
            mCourseId = bundle.getInt("courseId")
        }

        //初始化titlebar
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("课程详情")
        myTitleView!!.setTitleLeftButton(this)

        mViewBinding.continueStudyPlayTv.setOnClickListener(this)

    }

    override fun initData() {
        showLoading()
        loadData()
    }

    private fun loadData(){
        val map = HashMap<String,Any>()
        map["id"] = mId
        map["courseId"] = mCourseId
        mViewModel.getMealById(map)
    }

    override fun initDataObserver() {
        //课程详情信息
        mViewModel.mCourseDetailsInfo.observe(this,{
            dismissLoading()
            mPackageInfo = it
            setProgress()
            if (mOnResume) {
                mOnResume = false
                return@observe
            }
            if (mPackageInfo.alreadyBought != null && mPackageInfo.alreadyBought == 1) {
                //已经购买
                mViewBinding.llProgress.visibility = View.VISIBLE
                mViewBinding.line1.visibility = View.VISIBLE

            } else {
                //未购买
                mViewBinding.llProgress.visibility = View.GONE
                mViewBinding.line1.visibility = View.GONE
            }


            if (mPackageInfo.courses != null && !mPackageInfo.courses.isNullOrEmpty()) {
                mCurrentCourseInfo = mPackageInfo.courses!![0]
            }

            var courseName:String = if (mCurrentCourseInfo.courseName!!.contains("\$\$")) {
                var arr:List<String> = mCurrentCourseInfo.courseName!!.split("\$\$")
                if (!arr.isNullOrEmpty()){
                    arr[0]
                } else {
                    mCurrentCourseInfo.courseName!!
                }
            } else mCurrentCourseInfo.courseName!!

            //设置套餐名称
            mViewBinding.mealNameTv.text = mPackageInfo.mealName+"-"+courseName
            if (mPackageInfo.mealType != null && mPackageInfo.mealType == 2) {
                if (mPackageInfo.purchaseExpirationTime != null && mPackageInfo.purchaseExpirationTime!!.isNotBlank()) {
                    //有过期时间
                    mViewBinding.contentTv.visibility = View.VISIBLE
                    mViewBinding.contentTv.text = "有效期："+mPackageInfo.purchaseExpirationTime
                } else {
                    mViewBinding.contentTv.visibility = View.GONE
                }
            } else {
                mViewBinding.contentTv.visibility = View.GONE
            }

            if (mPackageInfo.lastSection != null && mPackageInfo.lastSection!!.id != null) {
                var map:HashMap<String,Any> = HashMap()
                map["mealId"] = mId
                map["courseId"] = mCourseId
                map["chapterId"] = mPackageInfo.lastSection?.chapterId!!
                mViewModel.queryStudentProgress(map)
            } else {
                initTab()
                //还没有学习记录
                mViewBinding.studyDurationTv.text = "赶快开始你的学习之旅吧~"
                mViewBinding.continueStudyPlayTv.text = "开始学习"
            }

        })

        //视频的播放时长
        mViewModel.mSectionRecordInfo.observe(this,{
            //把观看记录同步到章节列表
            for (item in it) {
                for (items in mCurrentCourseInfo.chapters!!) {
                    for (elements in items.sections!!) {
                        if (elements.id==item.sectionId){
                            elements.isLastWatch = item.isLastWatch
                            elements.currentDuration = item.currentDuration
                        }
                    }
                }
            }

            initTab()
        })
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.continue_study_play_tv -> {
                if (!mMealStudyProgressSectionList.isNullOrEmpty()) {
                    val size = mMealStudyProgressSectionList.size
                    var chapterSectionId = 0
                    for (i in 0 until size) {
                        if (mMealStudyProgressSectionList[i].isLastWatch != null && mMealStudyProgressSectionList[i].isLastWatch == 1) {
                            chapterSectionId = i
                        }
                    }
                    val mVideoList = ArrayList<CourseTableBean.SectionDO>()
                    for (item in mMealStudyProgressSectionList) {
                        var video = CourseTableBean.SectionDO()
                        video.videoUrl = item.videoUrl
                        video.duration = item.duration
                        video.currentDuration = item.currentDuration
                        video.id = item.id
                        mVideoList.add(video)
                    }
                    CoursePlayActivity.newInstance(this, mId,  chapterSectionId, mVideoList)
                    RxBus.get().post(RefreshEvent(1))
                } else {
                    if (mPackageInfo.courses != null && !mPackageInfo.courses.isNullOrEmpty() && mPackageInfo.courses!![0].chapters != null && !mPackageInfo.courses!![0].chapters.isNullOrEmpty() && mPackageInfo.courses!![0].chapters!![0].sections != null && !mPackageInfo.courses!![0].chapters!![0].sections.isNullOrEmpty()) {
                        val mVideoList = ArrayList<CourseTableBean.SectionDO>()
                        for (item in mPackageInfo.courses!![0].chapters!![0].sections!!) {
                            var video = CourseTableBean.SectionDO()
                            video.videoUrl = item.videoUrl
                            video.id = item.id
                            mVideoList.add(video)
                        }
                        CoursePlayActivity.newInstance(this, mId, 0, mVideoList)
                        RxBus.get().post(RefreshEvent(1))
                    } else {
                        ToastUtil.showToast(this,"章节信息有误，请退出重试！")
                    }
                }
            }
        }
    }

    private fun initTab() {

        fragments.clear()
        titles.clear()
        if (mPackageInfo.mealType != null && mPackageInfo.mealType == 3) {
            mPackageInfo.alreadyBought = -1
        }
        var tasks:ArrayList<CourseDetailsBean.TaskJson> = ArrayList()
        if (mPackageInfo.tasks != null && !mPackageInfo.tasks.isNullOrEmpty()) {
            tasks.addAll(mPackageInfo.tasks!!)
        }
        fragments.add(CourseTableNewInsideFragment.getInstance(mPackageInfo.alreadyBought,1,mId,mCourseId,mCurrentCourseInfo,tasks))
        titles.add("课程表")

        mViewBinding.viewpager.adapter = HomePageAdapter(supportFragmentManager).apply {
            setData(fragments,titles)
        }
        mViewBinding.viewpager.currentItem = 0
        mViewBinding.viewpager.offscreenPageLimit = titles.size
        mViewBinding.slidingTabs.setViewPager(mViewBinding.viewpager)
    }

    private fun setProgress() {
        if (mPackageInfo.studyDuration != null && mPackageInfo.mealDuration != null && mPackageInfo.mealDuration != 0) {
            val mProgress = BigDecimal.valueOf((mPackageInfo.studyDuration!! * 100).toLong())
                .divide(BigDecimal.valueOf(mPackageInfo.mealDuration!!.toLong()),2,RoundingMode.HALF_UP).toString()
            mViewBinding.mealProgressTv.text = "学习进度："+mProgress + "%"
        } else {
            mViewBinding.mealProgressTv.text =  "已学：0.00%"
        }


        if (mPackageInfo.lastSection != null && mPackageInfo.lastSection!!.id != null) {
            mViewBinding.studyDurationTv.text = mPackageInfo.lastSection?.sectionName
            mViewBinding.continueStudyPlayTv.text = "继续学习"
            RxBus.get().post(ShowLastWatchEvent(mPackageInfo.lastSection!!))

        }
    }

    @Subscribe
    fun getCourseProgressEvent(courseProgressEvent:CourseProgressEvent) {
    }

    @Subscribe
    fun getMealStudyProgressEvent(evMealStudyProgressEvent:MealStudyProgressEvent) {
        mMealStudyProgressSectionList.clear()
        mMealStudyProgressSectionList.addAll(evMealStudyProgressEvent.mVideoList)
    }

    @Subscribe
    fun refreshEvent(event:RefreshEvent) {
        mOnResume = true
    }

    override fun onResume() {
        super.onResume()
        if (mOnResume) {
            loadData()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
