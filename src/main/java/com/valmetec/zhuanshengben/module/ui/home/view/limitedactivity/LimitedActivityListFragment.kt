/*
 * Lists books in a three-column grid and opens the tapped one in PdfViewActivity. initData asks
 * HomeViewModel for the book list with an empty parameter map. The observer set up in
 * initDataObserver copies each result into mList, the list the adapter was built from, and ends
 * the refresh. Pull-to-refresh and the LoadService retry both call initData again.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.limitedactivity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.FragmentLimitedActivityListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.SoleTextbookAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.BookListBeanItem
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.web.PdfViewActivity

class LimitedActivityListFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentLimitedActivityListBinding>() {
    private lateinit var loadsir: LoadService<Any>
    /**
     * The observer fills this in place, and the click handler reads it by position, so it must
     * stay in step with what the grid shows.
     */
    private var mList: ArrayList<BookListBeanItem> = arrayListOf()

    private val mAdapter by lazy {
        SoleTextbookAdapter(mList)
    }

    override fun initView() {
        initRv()
        mViewBinding.back.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun initData() {
        mViewModel.getBookList(hashMapOf<String, Any>())
    }

    override fun initDataObserver() {
        // Each emission replaces the whole list, so a refresh never leaves older entries behind.
        mViewModel.mBookListBeanInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            loadsir.showSuccess()
            mList.clear()
            mList.addAll(it)
            mAdapter.notifyDataSetChanged()
            // On an empty result the empty callback covers the list.
            if (mList.isEmpty()) {
                loadsir.showCallback(EmptyCallback::class.java)
            }
        }
    }

    private fun initRv() {
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener { initData() }
        // Only pull-to-refresh is enabled; the whole list comes from one request, with no paging.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }

        // The position indexes mList directly. For example, tapping the fourth cell (position 3,
        // first column of the second row) opens mList[3].bookPdf with mList[3].bookName as the
        // title.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(requireContext(), PdfViewActivity::class.java)
            intent.putExtra("title", mList[position].bookName)
            intent.putExtra("url", mList[position].bookPdf)
            requireContext().startActivity(intent)
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {}
}
