/*
 * Shows a paged list of courses that match a search keyword, which is taken from the launching
 * intent and can be edited on screen. Each query goes through initData, which builds a request map
 * from mKeyWords and CURRENT_PAGE and hands it to the view model. Results come back through the
 * observed mHomeCourseList, which replaces or extends mCourseList before the adapter is refreshed.
 * CURRENT_PAGE is the shared state: a new search or a refresh resets it, load-more advances it,
 * and requestFail rolls it back.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.databinding.ActivitySearchInfoBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.BoutiqueCourseAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import kotlin.math.ceil

class SearchInfoActivity : BaseLifeCycleActivity<HomeViewModel, ActivitySearchInfoBinding>() {
    private lateinit var loadsir: LoadService<Any>
    /**
     * Page number of the latest request, starting at 1. The observer reads it to decide whether
     * results replace the list or are appended to it.
     */
    private var CURRENT_PAGE = 1
    private var mKeyWords = ""
    private val mCourseList = arrayListOf<CourseListBean.Row>()
    /**
     * The adapter wraps the same list that the observer changes in place, so notifyDataSetChanged
     * alone shows new rows.
     */
    private val mCourseAdapter: BoutiqueCourseAdapter by lazy {
        BoutiqueCourseAdapter(mCourseList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun requestFail(msgType: StateType, msg: String) {
        // A failed load-more gives back its page so the next attempt asks for the same page.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE -= 1
        }
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        // A blank keyword leaves out the filter key entirely instead of sending an empty value.
        if (mKeyWords.isNotBlank()) {
            map["fuzzySearchName"] = mKeyWords
        }
        map["pageNum"] = CURRENT_PAGE
        mViewModel.queryMealList(map)
    }

    override fun initDataObserver() {
        mViewModel.mHomeCourseList.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            // The empty view appears only when the first page is empty. An empty later page falls
            // through and appends nothing.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // 10 items per page
                if (CURRENT_PAGE >= ceil(it.total!! / 10.toDouble())) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // A new search or a refresh drops earlier results here. Later pages are appended
                // instead.
                if (CURRENT_PAGE == 1) {
                    mCourseList.clear()
                }
                mCourseList.addAll(it.rows.orEmpty())
                mCourseAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            mKeyWords = bundle.getString("mKeyWords", "")
        }

        mViewBinding.searchTitle.setText(mKeyWords)

        initRv()
        setListener()
    }

    private fun setListener() {
        mViewBinding.backIv.setOnClickListener {
            finish()
        }
        mViewBinding.searchTitle.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank entry on the keyboard search action is ignored without a message, unlike
                // the button below.
                if (mViewBinding.searchTitle.text.toString().isNotBlank()) {
                    addSearchRecord()
                    mKeyWords = mViewBinding.searchTitle.text.toString().trim()
                    CURRENT_PAGE = 1
                    initData()
                }
            }
            // Returning false reports the action as not consumed.
            false
        }
        mViewBinding.cancel.setOnClickListener {
            if (mViewBinding.searchTitle.text.toString().trim().isBlank()) {
                ToastUtil.showToast(this, "搜索内容不能为空")
            } else {
                mKeyWords = mViewBinding.searchTitle.text.toString().trim()
                CURRENT_PAGE = 1
                initData()
            }
        }
    }


    private fun setTag() {
    }

    private fun addSearchRecord() {
    }

    private fun delKeywords() {

    }


    private fun initRv() {
        //刷新控件
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.apply {
            setOnRefreshListener {
                CURRENT_PAGE = 1
                initData()
            }
            setOnLoadMoreListener {
                // The page advances before the request is sent, so the observer sees the new
                // number and appends.
                CURRENT_PAGE += 1
                initData()
            }
        }

        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mCourseAdapter

        }

    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
    }

}
