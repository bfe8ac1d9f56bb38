/*
 * Shows a course's timetable as two lists, an audition section list and the full course list, both
 * filled from a CourseDetailsBean. getInstance stores the type, id and bean on the instance,
 * initView builds both RecyclerViews and fills them from that bean, and the mCourseDetailsInfo
 * observer refills them whenever the view model publishes new details. Each fill posts a
 * MealStudyProgressEvent with false and every section found, which the inline comment marks as
 * stopping playback. RxBus events update watch records in place and set a flag so the course list
 * is redrawn on the next onResume.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.event.CourseRecordEvent
import com.valmetec.zhuanshengben.common.event.MealStudyProgressEvent
import com.valmetec.zhuanshengben.common.event.RefreshEvent
import com.valmetec.zhuanshengben.databinding.FragmentCourseTableBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable.CourseTable1Adapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable.CourseTableAuditionAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

/**
 * 功能：课程详情--课程表
 */
class CourseTableFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentCourseTableBinding>() {

    /**
     * A value of 1 hides the audition block in both setData and the observer, after its visibility
     * has been set from the data.
     */
    private var mType = 0
    private var mId = 0
    /**
     * Set by refreshEvent and cleared in onResume, so several refresh events before one resume
     * cause only one redraw.
     */
    private var mOnResume = false
    private var mCourseDetailsBean: CourseDetailsBean = CourseDetailsBean()
    private var mCourseTableList = ArrayList<CourseDetailsBean.Course>()

    private var mAuditionList = ArrayList<CourseDetailsBean.Section>()
    /**
     * The adapter holds this exact list instance, so updates are made with clear, addAll and
     * notify rather than by assigning a new list.
     */
    private val mAuditionAdapter by lazy { CourseTableAuditionAdapter(mAuditionList) }

    private var mList = ArrayList<CourseDetailsBean.Course>()
    /**
     * Created lazily on first access in initCourseRv, so getInstance must already have set the
     * bean, type and id; a null alreadyBought throws at that point.
     */
    private val mAdapter by lazy { CourseTable1Adapter(mCourseDetailsBean.alreadyBought!!, mType, mId, mList) }

    companion object {
        fun getInstance(type: Int, id: Int, courseDetailsBean: CourseDetailsBean): CourseTableFragment {
            val sf = CourseTableFragment()
            // The arguments Bundle stays empty; type, id and bean live only in the instance fields
            // set below.
            sf.arguments = Bundle()
            sf.mType = type
            sf.mId = id
            sf.mCourseDetailsBean = courseDetailsBean
            return sf
        }
    }


    /**
     * The RecyclerViews get their adapters before setData calls notifyDataSetChanged on them.
     */
    override fun initView() {

        initAuditionCourseRv()
        initCourseRv()
        initListener()

        setData()

    }

    /**
     * 学程获取
     */
    private fun loadData() {
        mViewModel.getMealById(hashMapOf<String, Any>().apply {
            put("id", mId)
        })
    }

    override fun initDataObserver() {
        mViewModel.mCourseDetailsInfo.observe(this,
            Observer<CourseDetailsBean> {
                //试听
                if (!it.auditionCourse.isNullOrEmpty()) {
                    mViewBinding.llAudition.visibility = View.VISIBLE

                    mAuditionList.clear()
                    // The cast assumes the bean holds an ArrayList; any other list type throws
                    // ClassCastException.
                    mAuditionList.addAll(it.auditionCourse as ArrayList<out CourseDetailsBean.Section>)
                    mAuditionAdapter.notifyDataSetChanged()
                }else{
                    mViewBinding.llAudition.visibility = View.GONE
                }

                if (mType == 1){
                    //免费学习
                    mViewBinding.llAudition.visibility = View.GONE
                }

                //课表

                mList.clear()
                mList.addAll(it.courses as ArrayList<CourseDetailsBean.Course>)
                mAdapter.notifyDataSetChanged()

                //全部章节和小节停止播放
                val list = ArrayList<CourseDetailsBean.Section>()
                // Flattens course, chapter and section into one list and skips null chapters or
                // sections; for example, two courses whose chapters hold 3 and 2 sections give 5
                // sections.
                mList.forEach { course -> course.chapters?.forEach { chapter -> chapter.sections?.let { list.addAll(it) } } }
                if (list.isNotEmpty()) {
                    RxBus.get().post(
                        MealStudyProgressEvent(
                            false,
                            list
                        )
                    ) //停止播放
                }

            })
    }

    /**
     * Fills the lists from the bean given to getInstance; courses must be non-null.
     */
    private fun setData() {
        mList.clear()
        // Fails with NullPointerException when the passed bean has no courses.
        mList.addAll(mCourseDetailsBean.courses!!)

        mAuditionList.clear()
        mCourseDetailsBean.auditionCourse?.let { mAuditionList.addAll(it) }
        mAuditionAdapter.notifyDataSetChanged()

        mAdapter.notifyDataSetChanged()

        // The audition block is shown only when there is at least one audition section.
        if (!mCourseDetailsBean.auditionCourse.isNullOrEmpty()) {
            mViewBinding.llAudition.visibility = View.VISIBLE

            mAuditionList.clear()
            mAuditionList.addAll(mCourseDetailsBean.auditionCourse as ArrayList<out CourseDetailsBean.Section>)
            mAuditionAdapter.notifyDataSetChanged()

        }else{
            mViewBinding.llAudition.visibility = View.GONE
        }

        if (mType == 1){
            //免费学习
            mViewBinding.llAudition.visibility = View.GONE
        }

        //全部章节和小节停止播放
        val list = ArrayList<CourseDetailsBean.Section>()
        mList.forEach { course -> course.chapters?.forEach { chapter -> chapter.sections?.let { list.addAll(it) } } }
        if (list.isNotEmpty()) {
            RxBus.get().post(
                MealStudyProgressEvent(
                    false,
                    list
                )
            ) //停止播放
        }
    }

    /**
     * 初期化监听
     */
    private fun initListener() {
        // Collapses or expands the audition list and swaps the arrow icon to match the new state.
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
     * 初期化试听课程
     */
    private fun initAuditionCourseRv() {
        mViewBinding.auditionCourseRv.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val linearLayoutManager =
                LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = mAuditionAdapter
        }


        // Each SectionDO carries only the videoUrl and keeps the order of mAuditionList, so the
        // clicked position indexes the same section in the list passed on.
        mAuditionAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转播放页
            val list = ArrayList<CourseTableBean.SectionDO>()
            mAuditionList.forEach { section->
                val sectionDO = CourseTableBean.SectionDO()
                sectionDO.videoUrl = section.videoUrl
                list.add(sectionDO)
            }


            CoursePlayActivity.newInstance(
                requireContext(), 1,
                mId, position, list
            )
        }
    }

    /**
     * 初期化课程
     */
    private fun initCourseRv() {
        mViewBinding.rvCourseList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val linearLayoutManager =
                LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }

    }


    /**
     * Only records that a refresh was requested; the redraw waits for onResume so it happens when
     * the user returns to this screen.
     */
    @Subscribe
    fun refreshEvent(event: RefreshEvent) {
        mOnResume = true
    }

    /**
     *  更新视频播放记录
     */
    @Subscribe
    fun editSectionRecord(event: CourseRecordEvent) {
        // Marks every section whose id, as a string, equals the event's sectionId as last watched
        // and stores its duration; all other sections get isLastWatch 0. The bean is edited in
        // place without a notify, and any null courses, chapters or sections list throws.
        mCourseDetailsBean.courses!!.forEach { course ->
            course.chapters!!.forEach { chapter ->
                chapter.sections!!.forEach { sectionDO ->


                    if (sectionDO.id.toString() == event.editSectionRecordItem.sectionId) {
                        sectionDO.isLastWatch = 1
                        sectionDO.currentDuration =
                            event.editSectionRecordItem.currentDuration.toInt()
                    } else {
                        sectionDO.isLastWatch = 0
                    }

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        //刷新观看记录
        if (mOnResume){
            // Redraws the course list with the watch records changed by editSectionRecord.
            mAdapter.notifyDataSetChanged()
            mOnResume = false
        }
    }

    override fun initData() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }


}
