/*
 * Shows a paged, pull-to-refresh list of courses, with a back button, a contact-teacher entry and
 * a link back to course selection. initData requests the page held in CURRENT_PAGE. The refresh
 * and load-more listeners set or bump that counter before calling it. The mHomeBanner9Info
 * observer then either clears or appends to mCourseList and redraws the shared adapter. The
 * teacher entry follows the same route through queryBanner9 and the mHomeBanner9Info observer,
 * which picks the screen to open. initRv must run before any list result arrives, since it assigns
 * the lateinit loadsir that the list observer uses.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.choosecourse

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.ActivityChooseCourseListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.BoutiqueCourseAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.web.OnlyImgActivity
import com.valmetec.zhuanshengben.module.ui.web.allscreen.AllScreenH5UrlActivity
import com.taldabex.examination.utils.ThirdUtils
import kotlin.math.ceil

class ChooseCourseListFragment :
    BaseLifeCycleFragment<HomeViewModel, ActivityChooseCourseListBinding>() {

    /**
     * Assigned only in initRv. It wraps refreshLayout so the observer can switch between the empty
     * state and the content.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Handed to the adapter once. The observer changes this same instance and then calls
     * notifyDataSetChanged.
     */
    private val mCourseList = ArrayList<CourseListBean.Row>()
    private val mCourseAdapter by lazy { BoutiqueCourseAdapter(mCourseList) }

    override fun initView() {
        // Pushes the title bar down by the status bar height.
        ThirdUtils.addMarginTopEqualStatusBarHeight(
            requireView().findViewById<ConstraintLayout>(R.id.cl_title)
        )

        initRv()

        initListener()
    }

    override fun initData() {
        // Only the page number is sent. The refresh and load-more listeners set CURRENT_PAGE
        // before this runs.
        val map = HashMap<String, Any>()
        map["pageNum"] = CURRENT_PAGE
        mViewModel.queryHelpMealList(map)
    }

    override fun initDataObserver() {
        mViewModel.mHelpCourseList.observe(this@ChooseCourseListFragment) {
            dismissLoading(mViewBinding.refreshLayout)
            // An empty result shows the empty state only on the first page. An empty later page
            // falls into the else branch and appends nothing.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // Assumes pages of ten. With total 25, ceil(2.5) is 3, so reaching page 3 turns
                // off load-more. total must be non-null here, or the !! throws.
                if (CURRENT_PAGE >= ceil(it.total!! / 10.0)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the list, as after a pull-to-refresh, while later pages append
                // to it.
                if (CURRENT_PAGE == 1) {
                    mCourseList.clear()
                }
                mCourseList.addAll(it.rows.orEmpty())

                mCourseAdapter.notifyDataSetChanged()

            }
        }

        mViewModel.mHomeBanner9Info.observe(this@ChooseCourseListFragment) { data ->
            dismissLoading()
            // With data, only the first item's richText is passed on as the page URL. A null or
            // empty result opens the image screen instead.
            if (!data.isNullOrEmpty()) {
                Intent(
                    requireContext(),
                    AllScreenH5UrlActivity::class.java
                ).apply {
                    putExtra("title", "联系老师")
                    putExtra("type", 111)
                    putExtra("url", data[0].richText)
                }.run {
                    requireContext().startActivity(this)
                }
            } else {
                Intent(requireContext(), OnlyImgActivity::class.java).run {
                    requireContext().startActivity(this)
                }
            }
        }
    }

    private fun initListener(){
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            requireActivity().finish()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_teacher).setOnClickListener {
            val map = HashMap<String, Any>()
            // bannerType 4 selects the banner to fetch, and the answer arrives in the
            // mHomeBanner9Info observer.
            map["bannerType"] = 4
            showLoading()
            mViewModel.queryBanner9(map)
        }

        requireView().findViewById<TextView>(R.id.reset_choose_course_tv).setOnClickListener {
            // Opens course selection and then finishes the host activity, so pressing back does
            // not return to this list.
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    ChooseCourseActivity::class.java
                )
            )
            requireActivity().finish()
        }
    }

    private fun initRv() {
        // The retry callback re-requests the current page.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer clear the list instead of appending.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mCourseAdapter

        }


    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

}
