/*
 * Shows the student's course list for a type read from the launching intent's extras, where 1
 * selects the offline title and adapter and 2 the online ones. initView reads the type before
 * calling initRv, so the adapter choice in initRv sees it. initData then asks MineViewModel for
 * the list, passing that type as "mealType". The observer on mMyCourseInfo fills the shared
 * mCourseList that both lazily built adapters wrap, and it refreshes whichever adapter matches the
 * type. Pull-to-refresh resets the page to 1 and requests again, so the list is replaced rather
 * than extended.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.databinding.ActivityOfflineCourseBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.MyOnlineCourseAdapter
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseStudyDetailsActivity
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyOfflineCourseAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyCourseBean
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

class MyCourseActivity :
    BaseLifeCycleActivity<MineViewModel, ActivityOfflineCourseBinding>() {
    /**
     * Stays 0 unless the extras supply "type"; with 0, neither the title nor any adapter is set.
     */
    private var mType = 0
    /**
     * Only ever set to 1 in this class, so every non-empty result clears the list before adding.
     */
    private var CURRENT_PAGE = 1

    override fun initView() {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            mType = bundle.getInt("type")
        }
        if (mType == 1) {
            mViewBinding.title.tvTitle.text = "我的线下课"
        } else if (mType == 2) {
            mViewBinding.title.tvTitle.text = "我的线上课"
        }
        initRv()
        mViewBinding.title.back.setOnClickListener { finish() }
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        map["mealType"] = mType
        mViewModel.queryStudentMealList(map)
    }

    override fun initDataObserver() {
        mViewModel.mMyCourseInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            // A null or empty result on page 1 shows the empty state instead of the list.
            if (it.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // Page 1 replaces the contents, so a refresh does not duplicate rows.
                if (CURRENT_PAGE == 1) {
                    mCourseList.clear()
                }
                mCourseList.addAll(it)
                if (mType == 1) {
                    mMyOfflineCourseAdapter.notifyDataSetChanged()
                } else if (mType == 2) {
                    mMyOnlineCourseAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 加载状态
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * 课程
     */
    private val mCourseList: ArrayList<MyCourseBean.MyCourseBeanItem> = ArrayList()

    /**
     * 线下课
     */
    private val mMyOfflineCourseAdapter: MyOfflineCourseAdapter by lazy {
        MyOfflineCourseAdapter(
            mCourseList
        )
    }

    /**
     * 线上课
     */
    private val mMyOnlineCourseAdapter: MyOnlineCourseAdapter by lazy {
        MyOnlineCourseAdapter(
            mCourseList
        )
    }

    private fun initRv() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // initData is handed to LoadServiceInit as its callback, with the refresh layout as the
        // wrapped view.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.rvList.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(mViewBinding.rvList.context)
            if (mType == 1) {
                adapter = mMyOfflineCourseAdapter
            } else if (mType == 2) {
                adapter = mMyOnlineCourseAdapter
            }
            // Registered on the online adapter only; the position indexes mCourseList, the list
            // both adapters display. An isExpire of 0 shows a toast instead of opening the course
            // details with the course id.
            mMyOnlineCourseAdapter.setOnItemClickListener { adapter, view, position ->
                val course = mCourseList[position]
                if (course.isExpire == 0) {
                    ToastUtil.showToast(this@MyCourseActivity, "该录播课已过期")
                } else {
                    startActivity(
                        Intent(
                            this@MyCourseActivity,
                            CourseStudyDetailsActivity::class.java
                        ).putExtra("id", course.id)
                    )
                }
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
