/*
 * Shows a course's chapters and sections, plus a collapsible audition list, inside a course
 * details screen, and keeps each section's progress and last-watched marker current. The companion
 * factory sets the bought flag, ids, course bean and task list on the new instance. initView then
 * copies the bean's chapters into the adapter list, sets up both lists and flags sections that
 * have a task. The adapter list holds the same chapter objects as the bean, so RxBus handlers edit
 * the bean's sections and then call notifyDataSetChanged. Progress is requested through
 * queryStudentProgress, and initDataObserver merges the result into section durations.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course.newtable

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.hwangjr.rxbus.annotation.Subscribe
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.event.CourseRecordEvent
import com.valmetec.zhuanshengben.common.event.GetPlayChapterEvent
import com.valmetec.zhuanshengben.common.event.RefreshEvent
import com.valmetec.zhuanshengben.common.event.ShowLastWatchEvent
import com.valmetec.zhuanshengben.common.event.ShowSectionEvent
import com.valmetec.zhuanshengben.databinding.FragmentCourseTableBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable.CourseTable3Adapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable.CourseTableAuditionAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CoursePlayActivity
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

import java.util.ArrayList
import java.util.HashMap

/**
 * 课程详情页面课程表
 */

class CourseTableNewInsideFragment : BaseLifeCycleFragment<HomeViewModel, FragmentCourseTableBinding>() {


    private var mIsBought = 0 //是否购买套餐
    private var mType = 0
    private var mId = 0

    private var mCourseId = 0
    private var mChapterId = 0

    private var mCourseDetailsBean = CourseDetailsBean.Course()
    private var mTaskList = arrayListOf<CourseDetailsBean.TaskJson>()

    private var mCourseTableList = arrayListOf<CourseDetailsBean.Course>()
    private var mAuditionList = arrayListOf<CourseDetailsBean.Section>()
    /**
     * Its list is passed by reference, so the adapter shows whatever is in mAuditionList when it
     * is notified.
     */
    private val mAuditionAdapter by lazy { CourseTableAuditionAdapter(mAuditionList) }
    private var mOnResume = false
    private var mList = arrayListOf<CourseDetailsBean.Chapter>()
    /**
     * The lazy block reads mIsBought, mType and mId on first access, which is in initCourseRv.
     * Values changed after that never reach the adapter.
     */
    private val mAdapter by lazy { CourseTable3Adapter(mIsBought, mType, mId, mList) }
    override fun initView() {

        mList.clear()
        // chapters!! throws if the bean has no chapter list. The clear before it stops a repeated
        // initView from adding the chapters twice.
        mList.addAll(mCourseDetailsBean.chapters!!)
        initAuditionCourseRv()
        initCourseRv()
        initListener() //展开/收起试听列表
        // Runs after the list setup above, so its notifyDataSetChanged reaches an adapter that is
        // already attached.
        setTask()

    }

    override fun initDataObserver() {
        // Each record is matched by sectionId against every section of every chapter. Records with
        // no matching section are ignored. If two records share an id, the later one's duration is
        // kept. The sections!! call throws for a chapter without a section list.
        mViewModel.mSectionRecordInfo.observe(this, Observer {
            it.forEach { item ->
                mCourseDetailsBean.chapters!!.forEach { chapter ->
                    chapter.sections!!.forEach { section ->
                        if (section.id == item.sectionId) {
                            section.currentDuration = item.currentDuration
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun initData() {
    }


    private fun initListener() {
        // Each click swaps visibility: hidden shows the down arrow, visible shows the up arrow.
        mViewBinding.rlSwitch.setOnClickListener(View.OnClickListener {
            if (mViewBinding.llRvAudition.visibility == View.VISIBLE) {
                //收起试听列表
                mViewBinding.llRvAudition.visibility = View.GONE
                mViewBinding.detailsSwitchImg.setImageResource(R.mipmap.icon_arrow_down_gray)
                return@OnClickListener
            } else {
                mViewBinding.llRvAudition.visibility = View.VISIBLE
                mViewBinding.detailsSwitchImg.setImageResource(R.mipmap.icon_arrow_up_gray)
            }
        })
    }


    private fun setTask() {
        // 设置作业
        // 若大章节和节作业匹配上，则表明此节精讲节有作业，改变item样式
        if (mList.isNotEmpty()) {
            // Chapters with null or empty sections are skipped. isTask is only ever set to true,
            // so a section flagged once stays flagged. For example, with tasks for section ids 5
            // and 9, only those sections change style.
            mList.forEach { chapter ->
                if (!chapter.sections.isNullOrEmpty()) {
                    chapter.sections!!.forEach { section ->
                        mTaskList.forEach { task ->
                            if (section.id == task.sectionId) {
                                section.isTask = true
                            }
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun initAuditionCourseRv() {
        mViewBinding.auditionCourseRv.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAuditionAdapter
        }
        // The SectionDO list is built in the same order as mAuditionList and copies only videoUrl,
        // so the clicked position points at the same entry in the player's list.
        mAuditionAdapter.setOnItemClickListener { adapter, view, position ->
            var sectionDoList = arrayListOf<CourseTableBean.SectionDO>()
            mAuditionList.forEach {
                var sectionDo = CourseTableBean.SectionDO().apply {
                    this.videoUrl = it.videoUrl
                }
                sectionDoList.add(sectionDo)
            }
            CoursePlayActivity.newInstance(
                requireContext(),
                1,
                mId,
                position,
                sectionDoList
            )
        }
    }

    private fun initCourseRv() {
        mViewBinding.rvCourseList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }


    override fun requestFail(msgType: StateType, msg: String) {
    }


    @Subscribe
    fun showSection(event: ShowSectionEvent) {
        // The reply arrives through mSectionRecordInfo and is merged in initDataObserver.
        val params = HashMap<String, Any>()
        params["mealId"] = mId
        params["courseId"] = mCourseId
        params["chapterId"] = event.chapterId
        mViewModel.queryStudentProgress(params)
    }

    @Subscribe
    fun setLastWatch(event: ShowLastWatchEvent) {
        // Marks the matching section but leaves the isLastWatch value of every other section as it
        // was, unlike editSectionRecord.
        mCourseDetailsBean.chapters!!.forEach { chapter ->
            chapter.sections!!.forEach { section ->
                if (section.id == event.sectionInfo.id) {
                    section.isLastWatch = 1
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun refreshEvent(rxEvent: RefreshEvent) {
        // Only sets a flag. The progress request waits until onResume.
        mOnResume = true
    }

    @Subscribe
    fun editSectionRecord(courseRecordEvent: CourseRecordEvent) {
        mCourseDetailsBean.chapters!!.forEach { chapter ->
            chapter.sections!!.forEach { section ->
                when{
                    // The section id is compared as a string against the record's sectionId. The
                    // matching section gets the record's duration converted with toInt, and every
                    // other section is set to 0, so at most one id keeps isLastWatch set.
                    section.id.toString() == courseRecordEvent.editSectionRecordItem.sectionId ->{
                        section.isLastWatch = 1
                        section.currentDuration = courseRecordEvent.editSectionRecordItem.currentDuration.toInt()
                    }else -> {
                        section.isLastWatch = 0
                    }
                }

            }
        }
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun getPlayChapterId(event: GetPlayChapterEvent) {
        // A chapterId of 0 is ignored, so the last non-zero chapter stays in mChapterId for
        // onResume.
        if (event.chapterId != 0) {
            mChapterId = event.chapterId
        }
    }

    companion object {
        fun getInstance(
            isBought: Int?,
            type: Int,
            id: Int,
            courseId: Int,
            courseDetailsBean: CourseDetailsBean.Course,
            task: ArrayList<CourseDetailsBean.TaskJson>
        ) = CourseTableNewInsideFragment().apply {
            // The bundle stays empty. All setup is held in the fields assigned below.
            arguments = Bundle()
            // Throws if isBought is null.
            mIsBought = isBought!!
            mType = type
            mId = id
            mCourseId = courseId
            mCourseDetailsBean = courseDetailsBean
            mTaskList = task
        }
    }

    override fun onResume() {
        super.onResume()
        // Queries only after a RefreshEvent and once a chapter id has been recorded. Clearing the
        // flag means one request per RefreshEvent, not one on every resume.
        if (mOnResume && mChapterId != 0) {
            val params = HashMap<String, Any>()
            params["mealId"] = mId
            params["courseId"] = mCourseId
            params["chapterId"] = mChapterId
            mViewModel.queryStudentProgress(params)
            mOnResume = false
        }
    }
}
