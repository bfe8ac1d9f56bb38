/*
 * Shows WrongListInfo items in a RecyclerView and asks its presenter for them on every resume. The
 * presenter is created and attached in the initializer, so mPresenter is set before any lifecycle
 * call. The host has to assign mType before the view is created or resumed. The presenter calls
 * back into showWrongList or showError. showWrongList fills the mList that the adapter reads,
 * replacing its contents on the first page and appending on later ones.
 */
package com.taldabex.examination.body.mine.wrongorcollect.wronglist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.taldabex.examination.R
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.adapter.WrongListAdapter
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.module.WrongListInfo
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.presenter.WrongListContract
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.presenter.WrongListPresenter
import com.taldabex.examination.utils.GridItemDecoration
import com.taldabex.examination.utils.PreferHelper
import com.taldabex.examination.utils.ThirdUtils

class WrongListFragment : Fragment(), WrongListContract.View {

    lateinit var mPresenter: WrongListContract.Presenter

    lateinit var mType: String
    private val mList: MutableList<WrongListInfo> = mutableListOf()
    private lateinit var mWrongListAdapter: WrongListAdapter

    var page = 1
    val pageSize = 10

    init {
        // Presenter(this) calls setPresenter back on this fragment, which is how mPresenter gets
        // its value.
        WrongListPresenter().Presenter(this)
    }

    override fun onResume() {
        super.onResume()
        // A null majorId skips the request in both modes, and any mType other than "course" or
        // "paper" fetches nothing; "course" sends no paging while "paper" sends the current page
        // and pageSize.
        when(mType){
            "course"->{
                PreferHelper.userInfo.majorId?.let {
                    mPresenter.getWrongList(mType, it, null, null)
                }
            }

            "paper"->{
                PreferHelper.userInfo.majorId?.let {
                    mPresenter.getWrongList(mType, it , page, pageSize )
                }
            }
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view = inflater.inflate(R.layout.fragment_wrong_list, container,false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // The adapter is given mList itself, so showWrongList only has to change that list and
        // notify; the non-null assertion relies on the fragment being attached when its view is
        // created.
        mWrongListAdapter = WrongListAdapter(mList, mType, context!!)
        view.findViewById<RecyclerView>(R.id.recycler_wrong_list).apply {
            layoutManager = LinearLayoutManager(context)
            mWrongListAdapter.setItemClickListener(WrongListItemClickListener(this, this@WrongListFragment))
            adapter = mWrongListAdapter

            addItemDecoration(
                GridItemDecoration(context, LinearLayoutManager.VERTICAL)
                    .apply {
                        this.setDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.divider
                            )!!
                        )
                    }
            )

        }
        // Only paper mode gets refresh and load-more listeners, each given the refresh layout and
        // this fragment.
        if(mType == "paper"){
            var refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            refreshLayout.setOnRefreshListener(WrongListRefreshListener(refreshLayout, this))
            refreshLayout.setOnLoadMoreListener(WrongListLoadMoreListener(refreshLayout, this))
        }

    }

    override fun showWrongList(list: List<WrongListInfo>) {
        // Page 1 means a fresh load: old items are dropped, and the placeholder replaces the list
        // when nothing came back. Later pages append, e.g. 10 rows shown plus a page of 10 gives
        // 20, and an empty later page changes nothing visible.
        if (page == 1) {
            mList.clear()
            if (list.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_default).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recycler_wrong_list).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_default).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recycler_wrong_list).visibility = View.VISIBLE
            }
        }

        mList.addAll(list)
        mWrongListAdapter.notifyDataSetChanged()
    }

    override fun showError(errorCode: Int, error: String) {
        // Skipped when the fragment has no context, as after detaching, since the message cannot
        // be shown then.
        context?.let { ThirdUtils.showError(it, errorCode, error) }
    }

    override fun setPresenter(presenter: WrongListContract.Presenter) {
        mPresenter = presenter
    }


}
