/*
 * Builds the favourites screen: a row of per-course chips, a total count passed to the host
 * activity, and a paged list of favourited questions ordered by time. onResume requests all three
 * through the presenter. Pull-to-refresh requests page 1 and load-more requests the next page;
 * showCollectByTime uses the current page to decide whether to replace the list or append to it.
 * mCollectInfo.mList is shared with the adapter and is only changed in place.
 */
package com.taldabex.examination.body.mine.wrongorcollect.collectlist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.taldabex.examination.R
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.adapter.CollectListAdapter
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.module.CollectInfo
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.module.CollectListInfo
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.presenter.CollectListContract
import com.taldabex.examination.body.mine.wrongorcollect.collectlist.presenter.CollectListPresenter
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.view.DetailsFragment
import com.taldabex.examination.utils.GridItemDecoration
import com.taldabex.examination.utils.PreferHelper
import com.taldabex.examination.utils.ThirdUtils

/**
 * desc: 我的收藏：总题数、按科目分类（点科目进入收藏详情）、按时间排序的收藏题目
 */
class CollectListFragment : Fragment(), CollectListContract.View {

    /**
     * Set only through setPresenter. The init block passes this view to Presenter on a new
     * CollectListPresenter, and every later use reads this field, which throws if it is still
     * unset.
     */
    private lateinit var mPresenter: CollectListContract.Presenter
    private lateinit var mCollectListAdapter: CollectListAdapter

    val mCollectInfo = CollectInfo()
    /**
     * Advanced before each load-more request and read again when the result arrives, so it holds
     * the page the latest request asked for.
     */
    private var page: Int = 1 //当前页
    private val pageSize: Int = 10 //页数量

    init {
        CollectListPresenter().Presenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_collect_list, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // The adapter gets the same list object that showCollectByTime clears and fills.
        mCollectListAdapter = CollectListAdapter(mCollectInfo.mList, view.context)
        view.findViewById<RecyclerView>(R.id.recycler_collect_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCollectListAdapter
            addItemDecoration(GridItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider)!!)
            })
        }
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener(OnRefreshListener {
                //下拉刷新，重新查询第一页
                page = 1
                mPresenter.getCollectByTime(null, null, page, pageSize)
                // Ends the refresh indicator right away, without waiting for the response.
                finishRefresh()
            })
            setOnLoadMoreListener(OnLoadMoreListener {
                //上拉加载下一页
                page += 1
                mPresenter.getCollectByTime(null, null, page, pageSize)
                finishLoadMore()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads data only when mType is "time"; for any other value, onResume requests nothing.
        when (mCollectInfo.mType) {
            "time" -> {
                // Resetting to 1 makes the first page, when it arrives, replace the list instead
                // of being appended to old rows.
                page = 1
                mPresenter.getCollectNumByTime()
                mPresenter.getCollectByTime(null, null, page, pageSize)
                // Skipped when the stored user has no majorId, which leaves the course chips as
                // they were.
                PreferHelper.userInfo.majorId?.let { mPresenter.getCollectByMajor(it) }
            }
        }
    }

    /**
     * 收藏总数显示在标题栏
     */
    override fun showCollectNumByTime(count: Int) {
        (activity as? CollectListActivity)?.getTitleNum(count)
    }

    /**
     * 第 1 页替换列表，以后的页追加
     */
    override fun showCollectByTime(mList: List<DetailsInfo>) {
        // Example with pageSize 10: page 1 clears the list and shows 10 rows. After a load-more,
        // page is 2 and 10 more rows are appended, giving 20. An empty page 1 shows ll_default
        // instead of the list.
        if (page == 1) {
            mCollectInfo.mList.clear()
            // requireView throws if the view no longer exists, so this callback must arrive while
            // the view is alive.
            requireView().findViewById<LinearLayout>(R.id.ll_default).visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_collect_list).visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
        }
        mCollectInfo.mList.addAll(mList)
        mCollectListAdapter.notifyDataSetChanged()
    }

    /**
     * 各科目的收藏数，点科目打开该科目的收藏详情
     */
    override fun showCollectByMajor(mList: List<CollectListInfo>) {
        val llMajor = requireView().findViewById<LinearLayout>(R.id.ll_major)
        // Cleared first so that repeated results do not stack duplicate chips.
        llMajor.removeAllViews()
        for (info in mList) {
            val view = layoutInflater.inflate(R.layout.adapter_tag_text, llMajor, false)
            view.findViewById<TextView>(R.id.tv_text).text = "${info.courseName}(${info.count})"
            view.setOnClickListener {
                // The details fragment is configured before the transaction, so its type label,
                // count and courseId are already set when it starts.
                val detailsFragment = DetailsFragment().apply {
                    mWrongItemInfo.type = "收藏夹"
                    mWrongItemInfo.num = info.count
                    courseId = info.courseId
                }
                // Added over the whole content area and put on the back stack, so Back removes it
                // and shows this screen again.
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, detailsFragment)
                    .addToBackStack(null)
                    .commit()
            }
            llMajor.addView(view)
        }
    }

    override fun showError(errorCode: Int, error: String) {
        // Skipped when the fragment has no context, for example after it is detached.
        context?.let { ThirdUtils.showError(it, errorCode, error) }
    }

    override fun setPresenter(presenter: CollectListContract.Presenter) {
        mPresenter = presenter
    }
}
