/*
 * Shows either a wrong-question set or a favourites list, depending on whether mWrongItemInfo.type
 * is "错题集" or "收藏夹". Each resume shows a loader and asks the presenter for the question-type list.
 * When that list arrives, the first type becomes detailsType and a page of detail items is
 * requested for it. The presenter's callbacks fill mWrongItemInfo, which is shared with the
 * adapter, and then refresh adapter row 0 (types) or row 1 (details). Pull-to-refresh, load-more
 * and type switches change page and detailsType before each request. Delete callbacks decrement
 * num and reload both lists.
 */
package com.taldabex.examination.body.mine.wrongorcollect.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.taldabex.examination.R
import com.taldabex.examination.body.mine.wrongorcollect.details.adapter.DetailsAdapter
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.ItemInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.TypeInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.presenter.DetailsContract
import com.taldabex.examination.body.mine.wrongorcollect.details.presenter.DetailsPresenter
import com.taldabex.examination.utils.BusUtils
import com.taldabex.examination.utils.ThirdUtils

/**
 * desc: 错题解析fragment
 */
class DetailsFragment : Fragment(), DetailsContract.View {

    /**
     * Only setPresenter assigns this. Any request made before that point throws, because the
     * property is lateinit.
     */
    private lateinit var mPresenter: DetailsContract.Presenter
    private lateinit var mDetailsAdapter: DetailsAdapter

    /**
     * Shared with DetailsAdapter. type chooses the request branch, mTypeList backs row 0,
     * mDetailsList backs row 1, and num is lowered on each delete.
     */
    val mWrongItemInfo = ItemInfo()
    /**
     * Stays null until a type list arrives or getDetailsType sets it.
     */
    private var detailsType: String? = null //当前题目类型id
    /**
     * A value of 1 makes the show callbacks replace mDetailsList instead of appending to it.
     */
    private var page: Int = 1 //当前页
    private val pageSize: Int = 10 //页数量
    var courseId: String? = null //课程id
    var paperId: String? = null //试卷id

    /**
     * Runs at construction, before any lifecycle callback, so the presenter wiring begins before
     * onResume issues requests.
     */
    init {
        DetailsPresenter().Presenter(this)
    }

    override fun onResume() {
        super.onResume()

        context?.let { ThirdUtils.showLoad(it) }
        // Any type other than the two listed strings leaves the loader shown with no request made.
        when (mWrongItemInfo.type) {
            "收藏夹" ->
                courseId?.let { mPresenter.getCollectDetailsTypeList(it) }//获取收藏夹题目类型列表
            "错题集" ->
                mPresenter.getWrongNum(courseId, paperId) //获取错题集题目类型列表
        }
    }

    override fun onStart() {
        super.onStart()
        BusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wrong_details, container, false)

        initView(view)

        return view
    }

    /**
     * 初始化视图
     */
    private fun initView(view: View) {
        // courseId and paperId are read here, so they must be set before the view is created for
        // the adapter to receive them.
        mDetailsAdapter = DetailsAdapter(mWrongItemInfo, courseId, paperId, view.context)
        view.findViewById<RecyclerView>(R.id.recycle_wrong_details).apply {
            layoutManager = LinearLayoutManager(this.context)
            mDetailsAdapter.setItemClickListener(object : DetailsAdapter.OnItemClickListener {
                override fun onBackItemClick() { //返回
                    activity?.onBackPressed()
                }
            })
            adapter = mDetailsAdapter
        }

        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // Resets to the first page so that showWrongDetailsList or showCollectByTime clears
            // the old rows.
            setOnRefreshListener(OnRefreshListener {
                //下拉刷新，重新查询第一页
                page = 1
                when (mWrongItemInfo.type) {
                    "错题集" -> mPresenter.getWrongDetailsList(courseId, paperId, detailsType, page, pageSize)
                    "收藏夹" -> mPresenter.getCollectByTime(courseId, detailsType, page, pageSize)
                }
                // Called right after the request is issued, not when the response arrives.
                finishRefresh()
            })
            setOnLoadMoreListener(OnLoadMoreListener {
                //上拉加载下一页
                page += 1
                when (mWrongItemInfo.type) {
                    "错题集" -> mPresenter.getWrongDetailsList(courseId, paperId, detailsType, page, pageSize)
                    "收藏夹" -> mPresenter.getCollectByTime(courseId, detailsType, page, pageSize)
                }
                finishLoadMore()
            })
        }

    }

    /**
     * 显示错题个数
     */
    override fun showWrongNum(mList: MutableList<TypeInfo>) {
        // Clearing and then adding replaces the list in place, so the adapter keeps the same list
        // object.
        mWrongItemInfo.mTypeList.clear()
        mWrongItemInfo.mTypeList.addAll(mList)
        mDetailsAdapter.notifyItemChanged(0)

        if (!mList.isEmpty()) {
            // The first type is the default selection. The request uses the current value of page.
            detailsType = mList[0].questionTypeId //获取默认类型id
            //获取默认类型下的全部错题解析信息
            mPresenter.getWrongDetailsList(courseId, paperId, detailsType, page, pageSize)
        }
    }

    /**
     * 显示错题解析列表
     */
    override fun showWrongDetailsList(mList: MutableList<DetailsInfo>) {
        // With page 1 the list is replaced. On page 3 up to 10 items are added after the existing
        // 20.
        if (page == 1) mWrongItemInfo.mDetailsList.clear()
        mWrongItemInfo.mDetailsList.addAll(mList)
        mDetailsAdapter.notifyItemChanged(1)
    }

    /**
     * 获取指定课程id的收藏题目类型列表成功
     */
    override fun showCollectDetailsTypeList(mList: MutableList<TypeInfo>) {
        mWrongItemInfo.mTypeList.clear()
        mWrongItemInfo.mTypeList.addAll(mList)
        mDetailsAdapter.notifyItemChanged(0)

        if (!mList.isEmpty()) {
            detailsType = mList[0].questionTypeId
            //获取默认类型下的收藏列表
            mPresenter.getCollectByTime(courseId, detailsType, page, pageSize)
        }
    }

    /**
     * 通过时间获取收藏夹列表成功
     */
    override fun showCollectByTime(mList: MutableList<DetailsInfo>) {
        if (page == 1) mWrongItemInfo.mDetailsList.clear()
        mWrongItemInfo.mDetailsList.addAll(mList)
        mDetailsAdapter.notifyItemChanged(1)
    }

    /**
     * 删除错题成功
     */
    override fun showDeleteWrong(msg: String) {
        ThirdUtils.showShort(msg)
        // Lowers the count locally, then refetches both the type counts and the current page of
        // details.
        mWrongItemInfo.num -= 1
        context?.let { ThirdUtils.showLoad(it) }

        //刷新页面
        mPresenter.getWrongNum(courseId, paperId) //获取错题集题目类型列表
        mPresenter.getWrongDetailsList(courseId, paperId, detailsType, page, pageSize)
    }

    /**
     * 删除收藏成功
     */
    override fun showDeleteCollect(msg: String) {
        // Unlike showDeleteWrong, no message is shown here. The type-list reload is skipped when
        // courseId is null.
        mWrongItemInfo.num -= 1
        context?.let { ThirdUtils.showLoad(it) }

        //刷新页面
        courseId?.let { mPresenter.getCollectDetailsTypeList(it) }//获取收藏夹题目类型列表
        mPresenter.getCollectByTime(courseId, detailsType, page, pageSize)
    }

    /**
     * 显示全局错误提示
     */
    override fun showError(errorCode: Int, error: String) {
        context?.let { ThirdUtils.showError(it, errorCode, error) }
    }

    /**
     * 切换题目类型并重新查询
     *
     * @param param    题目类型id
     */
    fun getDetailsType(param: String?) {
        context?.let { ThirdUtils.showLoad(it) }

        // Resets page to 1 so that the response replaces the list rather than appending to it.
        detailsType = param
        page = 1

        when (mWrongItemInfo.type) {
            "错题集" -> //查询详细解析
                //获取默认类型下的全部错题解析信息
                mPresenter.getWrongDetailsList(courseId, paperId, detailsType, 1, pageSize)
            "收藏夹" -> //查询详细解析
                mPresenter.getCollectByTime(courseId, detailsType, 1, pageSize)
        }
    }

    /**
     * 删除指定的错题或收藏
     *
     * @param param    错题或收藏id
     */
    fun getDeleteWrong(param: String?) {
        context?.let { ThirdUtils.showLoad(it) }

        // With a null id the loader is shown but no delete request is sent.
        when (mWrongItemInfo.type) {
            "错题集" ->
                param?.let { mPresenter.getDeleteWrong(it) }
            "收藏夹" ->
                param?.let { mPresenter.getDeleteCollect(it) }
        }
    }

    /**
     * 题目数减一
     */
    fun getDelete() {
        // Changes only the local count. No request is made and the adapter is not notified.
        mWrongItemInfo.num -= 1
    }

    override fun setPresenter(presenter: DetailsContract.Presenter) {
        mPresenter = presenter
    }




}
