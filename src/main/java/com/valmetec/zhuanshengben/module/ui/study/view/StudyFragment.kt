/*
 * Builds a study screen whose tiles open other screens: initView makes this fragment the one click
 * listener for eleven bound views, and onClick picks the target activity by view id, sometimes
 * adding an int "id" extra. mViewModel and mViewBinding come from BaseLifeCycleFragment.
 * initDataObserver subscribes to the view model's course-package LiveData with this fragment as
 * lifecycle owner. Three helpers each wrap one list field in a vlayout adapter and append it to
 * mAdapters.
 */
package com.valmetec.zhuanshengben.module.ui.study.view

import android.content.Intent
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentStudyTestBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.exam.view.ExamListActivity
import com.valmetec.zhuanshengben.module.ui.exam.view.ExamListType1Activity
import com.valmetec.zhuanshengben.module.ui.exam.view.ExamListTypeActivity
import com.valmetec.zhuanshengben.module.ui.exam.view.online.ExamOnlineActivity
import com.valmetec.zhuanshengben.module.ui.home.view.CoursePointActivity
import com.valmetec.zhuanshengben.module.ui.study.adapter.StudyCurrentDayInfoAdapter
import com.valmetec.zhuanshengben.module.ui.study.adapter.StudyMyCourseAdapter
import com.valmetec.zhuanshengben.module.ui.study.adapter.StudyRecommendCourseAdapter
import com.valmetec.zhuanshengben.module.ui.study.bean.StudyMyCoursePackageBean
import com.valmetec.zhuanshengben.module.ui.study.viewmodel.StudyViewModel
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.view.CollectListActivity
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.view.WrongListActivity
import com.alibaba.android.vlayout.DelegateAdapter
import java.util.LinkedList

class StudyFragment :
    BaseLifeCycleFragment<StudyViewModel, FragmentStudyTestBinding>(),
    View.OnClickListener {

    /**
     * Ordered section adapters for a vlayout DelegateAdapter; the init*Rv helpers append with !!,
     * so it must be assigned before any of them runs, and their call order sets the section order.
     */
    private var mAdapters: LinkedList<DelegateAdapter.Adapter<*>>? = null
    private var mStudyCurrentDayInfoAdapter: StudyCurrentDayInfoAdapter? = null
    private var mStudyMyCourseAdapter: StudyMyCourseAdapter? = null
    private var mStudyRecommendCourseAdapter: StudyRecommendCourseAdapter? = null

    /**
     * Backing data for the current-day, my-course and recommended-course sections; each is passed
     * to its adapter's constructor in the matching init*Rv helper.
     */
    private var mCurrentDayInfoList = arrayListOf<Any>()
    private var mMyCourseList = arrayListOf<StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem>()
    private var mRecommendCourseList = arrayListOf<Any>()

    /**
     * One-shot flag: when true, the next onResume clears it.
     */
    private var mOnResume = false

    override fun initView() {
        initListener()
    }

    private fun initCalendarView() {

    }


    override fun initData() {
        loadData()
    }

    override fun initDataObserver() {
        mViewModel.apply {
            // With the fragment as owner, delivery follows its lifecycle; a value arrives once
            // StudyViewModel.studentStudyMealList assigns the repository result.
            mMyCoursePackageInfo.observe(this@StudyFragment) {

            }
        }
    }

    private fun loadData() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun initListener() {
        // Every view shares this fragment as listener, so each id set here needs a matching branch
        // in onClick, or its clicks do nothing.
        mViewBinding.apply {
            myCollection.setOnClickListener(this@StudyFragment)
            huitongmijuan.setOnClickListener(this@StudyFragment)
            gekezhongdian.setOnClickListener(this@StudyFragment)
            jinjietimu.setOnClickListener(this@StudyFragment)
            linianzhenti.setOnClickListener(this@StudyFragment)
            wodecuoti.setOnClickListener(this@StudyFragment)
            yuwenImg.setOnClickListener(this@StudyFragment)
            shuxueImg.setOnClickListener(this@StudyFragment)
            yingyuImg.setOnClickListener(this@StudyFragment)
            jisuanjiImg.setOnClickListener(this@StudyFragment)
            monikaoshiImg.setOnClickListener(this@StudyFragment)
        }
    }

    override fun onClick(v: View?) {
        // Dispatch is by resource id; the when has no else, so an unlisted id does nothing.
        when (v!!.id) {
            R.id.my_collection -> {// 我的收藏
                requireContext().let {
                    // Unlike the other branches, this launch goes through
                    // CollectListActivity.newInstance instead of an explicit Intent.
                    CollectListActivity.newInstance(it)
                }
            }
            R.id.huitongmijuan -> {// 回同卷
                requireContext().let { context ->
                    Intent(context, ExamListType1Activity::class.java).let {
                        // This tile, jinjietimu and linianzhenti all open ExamListType1Activity
                        // and differ only in the int extra under key "id": 4 here, 1 and 2 there.
                        it.putExtra("id", 4)
                        context.startActivity(it)
                    }
                }
            }
            R.id.gekezhongdian -> {// 各科重点
                requireContext().let { context ->
                    Intent(context, CoursePointActivity::class.java).let {
                        context.startActivity(it)
                    }
                }
            }
            R.id.jinjietimu -> {// 进阶题目
                requireContext().let { context ->
                    Intent(context, ExamListType1Activity::class.java).let {
                        it.putExtra("id", 1)
                        context.startActivity(it)
                    }
                }
            }
            R.id.linianzhenti -> {// 历年真题
                requireContext().let { context ->
                    Intent(context, ExamListType1Activity::class.java).let {
                        it.putExtra("id", 2)
                        context.startActivity(it)
                    }
                }
            }
            R.id.wodecuoti -> {// 我的错题
                requireContext().let { context ->
                    Intent(context, WrongListActivity::class.java).let {
                        context.startActivity(it)
                    }
                }
            }
            R.id.yuwen_img -> {// 语文
                requireContext().let { context ->
                    Intent(context, ExamListActivity::class.java).let {
                        // ExamListActivity is shared by the yuwen, yingyu and jisuanji tiles with
                        // "id" 4, 5 and 6; shuxue instead opens ExamListTypeActivity with 0.
                        it.putExtra("id", 4)
                        context.startActivity(it)
                    }
                }
            }
            R.id.shuxue_img -> {// 数学
                requireContext().let { context ->
                    Intent(context, ExamListTypeActivity::class.java).let {
                        // Stored as an Int extra, so a receiver must read it with getIntExtra, not
                        // as a String or Long.
                        it.putExtra("id", 0)
                        context.startActivity(it)
                    }
                }
            }
            R.id.yingyu_img -> {// 英语
                requireContext().let { context ->
                    Intent(context, ExamListActivity::class.java).let {
                        it.putExtra("id", 5)
                        context.startActivity(it)
                    }
                }
            }
            R.id.jisuanji_img -> {// 计算机
                requireContext().let { context ->
                    Intent(context, ExamListActivity::class.java).let {
                        it.putExtra("id", 6)
                        context.startActivity(it)
                    }
                }
            }
            R.id.monikaoshi_img -> {// 模拟考试
                requireContext().let { context ->
                    Intent(context, ExamOnlineActivity::class.java).let {
                        context.startActivity(it)
                    }
                }
            }
        }

    }


    /**
     * Builds the current-day section: the LinearLayoutHelper stacks its rows in one column, and
     * appending to mAdapters means calling this before initMyCourseInfoRv places this section
     * first. Calling it twice adds a second adapter instead of replacing the first.
     */
    private fun initCurrentDayInfoRv() {
        val linearLayoutHelper = LinearLayoutHelper()
        mStudyCurrentDayInfoAdapter = StudyCurrentDayInfoAdapter(
            linearLayoutHelper,
            R.layout.item_study_current_day_info, mCurrentDayInfoList
        )
        mAdapters!!.add(mStudyCurrentDayInfoAdapter!!)
    }

    /**
     * Same pattern for the my-course section: item_study_mu_course rows backed by mMyCourseList.
     */
    private fun initMyCourseInfoRv() {
        val linearLayoutHelper = LinearLayoutHelper()
        mStudyMyCourseAdapter = StudyMyCourseAdapter(
            linearLayoutHelper,
            R.layout.item_study_mu_course, mMyCourseList
        )
        mAdapters!!.add(mStudyMyCourseAdapter!!)
    }

    /**
     * Each section gets its own LinearLayoutHelper, since vlayout ties a helper to the item range
     * of one adapter.
     */
    private fun initRecommendCourseRv() {
        val linearLayoutHelper = LinearLayoutHelper()
        mStudyRecommendCourseAdapter = StudyRecommendCourseAdapter(
            linearLayoutHelper,
            R.layout.item_study_recommend_course, mRecommendCourseList
        )
        mAdapters!!.add(mStudyRecommendCourseAdapter!!)
    }

    override fun onResume() {
        super.onResume()
        // Only a resume while the flag is true resets it; nothing else runs here.
        if (mOnResume) {
            mOnResume = false
        }
    }

}
