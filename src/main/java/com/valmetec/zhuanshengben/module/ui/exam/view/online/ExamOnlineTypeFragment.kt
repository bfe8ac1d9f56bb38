/*
 * Shows a paged list of online exam papers for one course and paper type, filled through
 * ExamViewModel. Refresh and load-more change the shared CURRENT_PAGE and call initData, which
 * builds the request map. The mTestListInfo observer then picks the empty state, replaces or
 * extends the list, and records whether more pages remain. requestFail steps the page back so a
 * failed load-more asks for the same page next time.
 */
package com.valmetec.zhuanshengben.module.ui.exam.view.online

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.FragmentExamListTypeBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.exam.adapter.OnlineExamListAdapter
import com.valmetec.zhuanshengben.module.ui.exam.bean.ExamListBean
import com.valmetec.zhuanshengben.module.ui.exam.viewmodel.ExamViewModel

/**
 * 在线考试：某一科目（courseId 为 -1 时全部科目）的考试列表
 */
class ExamOnlineTypeFragment :
    BaseLifeCycleFragment<ExamViewModel, FragmentExamListTypeBinding>() {

    private var mCourseId = -1
    private var mPaperTypeId = 0

    companion object {
        /**
         * The ids are written both to the arguments, which are kept when the fragment is
         * recreated, and to the fields for immediate use.
         */
        fun setInstance(courseId: Int, paperTypeId: Int): ExamOnlineTypeFragment {
            val fragment = ExamOnlineTypeFragment()
            fragment.arguments = Bundle()
            fragment.requireArguments().putInt("courseId", courseId)
            fragment.requireArguments().putInt("paperTypeId", paperTypeId)
            fragment.mCourseId = courseId
            fragment.mPaperTypeId = paperTypeId
            return fragment
        }
    }

    /**
     * Set in initView and read by the observer to switch between the empty callback and the list.
     */
    private lateinit var loadsir: LoadService<Any>
    private var mList = ArrayList<ExamListBean.Row>()
    /**
     * Lazy, and built on the same mList instance that the observer clears and fills, so
     * notifyDataSetChanged shows those changes.
     */
    private val mAdapter by lazy { OnlineExamListAdapter(mList) }

    override fun initView() {
        // The retry from the load-service callback calls initData again, using whatever
        // CURRENT_PAGE holds.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE += 1
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun initData() {
        // Values in the arguments win; the fields act only as defaults when a key is missing.
        mCourseId = arguments?.getInt("courseId", mCourseId) ?: mCourseId
        mPaperTypeId = arguments?.getInt("paperTypeId", mPaperTypeId) ?: mPaperTypeId
        val map = HashMap<String, Any?>()
        //-1 为全部科目
        if (mCourseId != -1) map["courseId"] = mCourseId
        map["paperTypeId"] = mPaperTypeId
        // Page numbers start at 1, which is the value refresh resets to.
        map["pageNum"] = CURRENT_PAGE
        showLoading()
        mViewModel.listMealCoursePaper(map)
    }

    override fun initDataObserver() {
        mViewModel.mTestListInfo.observe(this, Observer { bean ->
            dismissLoading(mViewBinding.refreshLayout)
            // An empty first page shows the empty state and stops here. An empty later page falls
            // through and only updates the no-more-data flag.
            if (bean.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
                return@Observer
            } else loadsir.showSuccess()
            // This assumes ten rows per page. With total 25, ceil(2.5) is 3, so page 3 ends
            // load-more while pages 1 and 2 re-enable it. total must be non-null here, because !!
            // throws otherwise.
            if (CURRENT_PAGE >= Math.ceil(bean.total!!.toDouble() / 10))
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            else mViewBinding.refreshLayout.setNoMoreData(false)
            // Page 1 replaces the list contents; any later page appends to them.
            if (CURRENT_PAGE == 1) mList.clear()
            mList.addAll(bean.rows.orEmpty())
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun requestFail(msgType: StateType, msg: String) {
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
        // Undoes the load-more increment so the next attempt requests the same page. Page 1 is
        // left at 1.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE -= 1
        }
    }
}
