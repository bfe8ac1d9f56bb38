/*
 * Runs a course-picking screen that shows either three tag groups for entering preferences or a
 * paged list of recommended courses, and swaps between the two panels by visibility. Tag clicks
 * fill the id sets, the start button posts them through HomeViewModel, and three LiveData
 * observers react to the answers by toggling panels and loading list pages. CURRENT_PAGE and
 * mMealFilter are shared by the requests, the refresh and load-more listeners and requestFail, so
 * each next page repeats the query kind that loaded the earlier ones.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.choosecourse

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.DefaultDataUtils
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.FragmentChooseCourseCenterBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.BoutiqueCourseAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.web.OnlyImgActivity
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.math.ceil

class ChooseCourseCenterFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentChooseCourseCenterBinding>(), View.OnClickListener {


    /**
     * Assigned only in initRv; the list observer and the retry path both use it, so initRv must
     * have run before a list result arrives.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Ids ticked in the first tag group (at most two); sent as mealTypes when the choice is
     * posted, and isChecked requires it to be non-empty.
     */
    private var mType1List = HashSet<Int>()

    /**
     * Ids ticked in the second tag group (at most four), sent as courseTypes.
     */
    private var mTypeList = HashSet<Int>()

    private var mType2List = HashSet<Int>()

    /**
     * True while the list comes from initData's query with fixed mealTypes; false once the
     * pageNum-only query is in use. Load-more reads it to pick the query for the next page.
     */
    private var mMealFilter = true

    /**
     * Handed to the adapter by reference, so the observer edits it in place and then calls
     * notifyDataSetChanged.
     */
    private val mCourseList = arrayListOf<CourseListBean.Row>()
    private val mCourseAdapter by lazy {
        BoutiqueCourseAdapter(mCourseList)
    }


    override fun initView() {
        setTagData()
        initRv()
        initListener()

    }

    /**
     * Queries with fixed mealTypes 1 and 2 and the current page; also the entry point for retry,
     * refresh and, while mMealFilter is true, load-more.
     */
    override fun initData() {
        showLoading()
        val map = HashMap<String, Any>()
        map["pageNum"] = CURRENT_PAGE
        val list = mutableListOf<Int>()
        list.add(1)
        list.add(2)
        map["mealTypes"] = list
        mMealFilter = true
        mViewModel.queryHelpMealList(map)
    }

    override fun initDataObserver() {
        // True: preferences already exist, so the list panel replaces the chooser and the list is
        // reloaded without mealTypes. False: the chooser is shown and no list is requested.
        mViewModel.mIsHelpChooseCourseInfo.observe(this) { isChoosed ->
            dismissLoading()
            if (isChoosed) {
                requireView().findViewById<LinearLayout>(R.id.list_ll).visibility = VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.choose_course_rl).visibility = GONE
                mMealFilter = false
                showLoading()
                val map = HashMap<String, Any>()
                map["pageNum"] = CURRENT_PAGE
                mViewModel.queryHelpMealList(map)
            } else {
                requireView().findViewById<LinearLayout>(R.id.list_ll).visibility = GONE
                requireView().findViewById<RelativeLayout>(R.id.choose_course_rl).visibility =
                    VISIBLE
            }
        }
        // After the choices are posted, switch to the list and fetch it without mealTypes; the
        // loading shown in onClick is left for the list observer to dismiss.
        mViewModel.mPostHelpChooseInfo.observe(this) {
            requireView().findViewById<LinearLayout>(R.id.list_ll).visibility = VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.choose_course_rl).visibility =
                GONE
            mMealFilter = false
            val map = HashMap<String, Any>()
            map["pageNum"] = CURRENT_PAGE
            mViewModel.queryHelpMealList(map)
        }
        mViewModel.mHelpCourseList.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            // Only an empty first page shows the empty state; an empty later page falls through
            // and appends nothing.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // Page count assumes ten rows per page: total 25 gives ceil(2.5) = 3, so on page 3
                // load-more is closed, while on page 2 it stays open.
                if (CURRENT_PAGE >= ceil(it.total!!.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the list; later pages append to it.
                if (CURRENT_PAGE == 1) {
                    mCourseList.clear()
                }
                mCourseList.addAll(it.rows.orEmpty())
                mCourseAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Undo the page step made by load-more so the next attempt asks for the same page again; page
     * 1 is left as is.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE -= 1
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.begin_choose_tv -> {
                if (isChecked()) {
                    // Posting starts a new result set, so paging restarts from page 1.
                    CURRENT_PAGE = 1
                    showLoading()
                    val map = HashMap<String, Any>()
                    map["courseTypes"] = mTypeList
                    map["mealTypes"] = mType1List
                    // Sends both sets as they stand; the answer arrives through
                    // mPostHelpChooseInfo.
                    mViewModel.postHelpChooseInfo(map)
                }
            }
        }
    }

    /**
     * Only the first tag group is required; the other groups may stay empty.
     */
    private fun isChecked(): Boolean {
        return if (mType1List.isEmpty()) {
            showToast("请选择您更倾向于在哪里上课？")
            false
        } else true
    }

    private fun setTagData() {
        val mFlowLayout1 = requireView().findViewById<TagFlowLayout>(R.id.tag_which_course)
        val courseType1Adapter =
            CourseType1TagAdapter(mFlowLayout1, DefaultDataUtils.getCourseType1Data())
        mFlowLayout1.adapter = courseType1Adapter
        // The tag's id is kept in the set only while the view shows the tag as checked; the
        // position indexes the same data list given to the adapter.
        mFlowLayout1.setOnTagClickListener { _, postion, _ ->
            if (mFlowLayout1.selectedList.contains(postion)) {
                mType1List.add(DefaultDataUtils.getCourseType1Data()[postion].id.toInt())
            } else {
                mType1List.remove(DefaultDataUtils.getCourseType1Data()[postion].id.toInt())
            }
            Log.d("data", mType1List.toString())
            true
        }
        mFlowLayout1.setMaxSelectCount(2)


        val mFlowLayout2 = requireView().findViewById<TagFlowLayout>(R.id.tag_baoruo_course)
        val courseType2Adapter =
            CourseType2TagAdapter(mFlowLayout2, DefaultDataUtils.getCourseType2Data())
        mFlowLayout2.adapter = courseType2Adapter
        // Same add-on-select, remove-on-deselect rule as the first group, feeding mTypeList.
        mFlowLayout2.setOnTagClickListener { _, postion, _ ->
            if (mFlowLayout2.selectedList.contains(postion)) {
                mTypeList.add(DefaultDataUtils.getCourseType2Data()[postion].id.toInt())
            } else {
                mTypeList.remove(DefaultDataUtils.getCourseType2Data()[postion].id.toInt())
            }
            true
        }
        mFlowLayout2.setMaxSelectCount(4)


        val mFlowLayout3 = requireView().findViewById<TagFlowLayout>(R.id.tag_time_title)
        val courseType3Adapter =
            CourseType3TagAdapter(mFlowLayout3, DefaultDataUtils.getCourseType3Data())
        mFlowLayout3.adapter = courseType3Adapter
        // Each click adds the clicked tag's id; this group allows one checked tag.
        mFlowLayout3.setOnTagClickListener { _, postion, _ ->
            mType2List.add(DefaultDataUtils.getCourseType3Data()[postion].id.toInt())
            true
        }
        mFlowLayout3.setMaxSelectCount(1)
    }

    private fun initListener() {
        mViewBinding.beginChooseTv.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_teacher).setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    OnlyImgActivity::class.java
                )
            )
        }
        // Shows the chooser again; the tag selections, id sets and loaded list are kept as they
        // are.
        requireView().findViewById<TextView>(R.id.reset_choose_course_tv).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.list_ll).visibility = GONE
            requireView().findViewById<RelativeLayout>(R.id.choose_course_rl).visibility = VISIBLE
        }
    }

    /**
     * 初始化 rv
     */
    private fun initRv() {
        //初始化loadsir
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            //点击重试回调
            initData()
        }

        //刷新
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Refresh always restarts from page 1 with the mealTypes query, which also sets
            // mMealFilter back to true.
            CURRENT_PAGE = 1
            initData()
        }
        //加载
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; requestFail steps it back if the request
            // fails.
            CURRENT_PAGE += 1
            // Keeps later pages on the same query that produced the earlier ones.
            if (mMealFilter) {
                initData()
            } else {
                val map = HashMap<String, Any>()
                map["pageNum"] = CURRENT_PAGE
                mViewModel.queryHelpMealList(map)
            }
        }

        mViewBinding.rvList.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mCourseAdapter
        }
    }
}
