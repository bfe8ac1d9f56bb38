/*
 * Shows a horizontal row of article categories above a paged, pull-to-refresh article list, and
 * both are fed by HomeViewModel LiveData. initData resets the category filter and requests the
 * category list and the current page. loadData sends pageNum, plus articlePlateId when a category
 * is chosen. Refresh, load-more, category clicks and requestFail all move CURRENT_PAGE. The list
 * observer reads CURRENT_PAGE to decide whether to show the empty state, replace or append rows,
 * and whether to end load-more.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.article

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.FragmentArticleListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.ArticleListAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.ArticleModuleAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleModuleBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import kotlin.math.ceil

/**
 * 文章列表
 */

class ArticleListFragment : BaseLifeCycleFragment<HomeViewModel, FragmentArticleListBinding>() {

    private lateinit var loadsir: LoadService<Any>

    /**
     * 0 means no category filter, and it matches the id of the synthetic "全部" row.
     */
    private var mModuleId = 0

    // 文章栏目
    private var mModuleList = ArrayList<ArticleModuleBean.Row>()
    private val mModuleAdapter by lazy {
        ArticleModuleAdapter(mModuleList)
    }

    // 文章列表
    private var mList = ArrayList<ArticleListBean.Row>()
    private val mAdapter by lazy {
        ArticleListAdapter(mList)
    }

    override fun initView() {
        initRv()
    }

    override fun initData() {
        // initData does not reset CURRENT_PAGE itself. The refresh listener sets it to 1 before
        // calling here, and the LoadService retry calls here too.
        mModuleId = 0
        mViewModel.getArticleModuleList(HashMap())
        loadData()
    }

    private fun loadData() {
        showLoading("加载中")
        val map = HashMap<String, Any>()
        map["pageNum"] = CURRENT_PAGE
        if (mModuleId != 0) {
            map["articlePlateId"] = mModuleId
        }
        mViewModel.getArticleList(map)
    }

    override fun initDataObserver() {
        mViewModel.mArticleModuleInfo.observe(this, Observer<ArticleModuleBean> { bean ->
            mModuleList.clear()
            // The synthetic first row has id 0 and starts selected, so after each reload the
            // highlighted category returns to "all", matching mModuleId = 0.
            val row = ArticleModuleBean.Row()
            row.plateName = "全部"
            row.id = 0
            row.isSelected = true
            mModuleList.add(row)
            mModuleList.addAll(bean.rows!!)
            mModuleAdapter.notifyDataSetChanged()
        })

        mViewModel.mArticleListInfo.observe(this, Observer<ArticleListBean> { bean ->
            dismissLoading(mViewBinding.refreshLayout)
            // The empty state is shown only on the first page. An empty later page falls through
            // and simply appends nothing.
            if (bean.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // Example: a total of 25 gives ceil(2.5) = 3, so pages 1 and 2 keep load-more open
                // and page 3 marks that there is no more data.
                if (CURRENT_PAGE >= ceil(bean.total!! / 10.0)) {
                    // 数据全部加载完毕
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // 成功获取更多数据
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the list contents, and later pages append to them.
                if (CURRENT_PAGE == 1) {
                    mList.clear()
                }
                mList.addAll(bean.rows.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        // 初始化 LoadService
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }

        // 刷新
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        // 加载
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request is sent, and requestFail steps it back if
            // the request fails.
            CURRENT_PAGE++
            loadData()
        }

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.rvType.apply {
            adapter = mModuleAdapter
            layoutManager = manager
            // 设置 item view为固定大小
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }.run {
            mModuleAdapter.setOnItemClickListener { _, _, position ->
                if (mModuleId != mModuleList[position].id) {
                    mModuleId = mModuleList[position].id!!
                    for (item in mModuleList) {
                        item.isSelected = false
                    }
                    mModuleList[position].isSelected = true
                    mModuleAdapter.notifyDataSetChanged()
                    // Switching category restarts at page 1 with an emptied list, so stale rows
                    // from the old category never mix with new ones.
                    CURRENT_PAGE = 1
                    mList.clear()
                    loadData()
                }
            }
        }

        mViewBinding.rvArticleList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }.run {
            mAdapter.setOnItemClickListener { _, _, position ->
                val context = requireContext()
                val intent = Intent(context, ArticleDetailsActivity::class.java)
                // Passes the row under "info", which ArticleDetailsActivity reads back with
                // getSerializable.
                intent.putExtra("info", mList[position])
                context.startActivity(intent)
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // Only pages above 1 are rolled back, so a failed first page stays at 1.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE--
        }
    }

    private fun setTag() {
    }
}
