/*
 * Lists, page by page, the rows tied to one major. initData sends the major name and the current
 * page to HomeViewModel.listHotSchool, and the observer on mBkMajorListInfo fills mList, switches
 * the LoadSir view between empty and success, and tells the refresh layout whether more pages
 * remain. Load-more raises CURRENT_PAGE before it requests, and requestFail lowers it again, so a
 * failed page can be asked for once more.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.FragmentHotCollegeMajorSchoolBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.dialog.MajorSchoolDialog
import com.valmetec.zhuanshengben.module.ui.home.adapter.BKMajorListAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.BKMajorBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

import java.util.HashMap
import kotlin.math.ceil

class HotCollegeMajorSchoolFragment :
    BaseLifeCycleFragment<HomeViewModel, FragmentHotCollegeMajorSchoolBinding>() {

    private lateinit var loadsir: LoadService<Any>

    private var mMajorName: String = ""
    private var mMajorNum: String = ""
    private var mList: ArrayList<BKMajorBean.Row> = arrayListOf()
    /**
     * The adapter wraps mList itself, so the observer edits mList in place and then only calls
     * notifyDataSetChanged.
     */
    private val mAdapter by lazy { BKMajorListAdapter(mList) }

    override fun initView() {
        initRv()
        requireView().findViewById<TextView>(R.id.zk_major_name_tv).text = mMajorName
        requireView().findViewById<TextView>(R.id.zk_major_num_tv).text = "专业代码：${mMajorNum}"
    }

    override fun initData() {
        val map: HashMap<String, Any> = hashMapOf()
        map["majorName"] = mMajorName
        map["pageNum"] = CURRENT_PAGE

        mViewModel.listHotSchool(map)
    }

    override fun initDataObserver() {
        mViewModel.mBkMajorListInfo.observe(this, Observer { t ->
            dismissLoading(mViewBinding.refreshLayout)
            // An empty result shows the empty view only on the first page; on a later page it
            // takes the else branch and appends nothing.
            if ((t.rows.isNullOrEmpty()) && CURRENT_PAGE <= 1) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // Pages are counted as 10 rows: with total 25, ceil(25 / 10) = 3, so page 3 marks
                // the end of load-more. total must be non-null here.
                if (CURRENT_PAGE.toDouble() >= ceil(t.total!! / 10.toDouble())) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the list, and later pages append to it.
                if (CURRENT_PAGE == 1) {
                    mList.clear()
                }
                mList.addAll(t.rows.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        // The LoadSir retry callback reruns initData with the current page.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.apply {
            setEnableRefresh(false)//是否启用下拉刷新功能
            setOnLoadMoreListener {
                CURRENT_PAGE++
                initData()
            }//加载更多
        }
        mViewBinding.rvZkMajorList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Tapping a row opens a dialog with that row's hotSchools, which must be non-null,
        // together with the major name and code.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            MajorSchoolDialog(
                requireActivity(),
                mList[position].hotSchools!!,
                mMajorName,
                mMajorNum
            ).show()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        // A failed load-more steps the page back so the next attempt requests the same page.
        if (CURRENT_PAGE > 1) {
            CURRENT_PAGE--
        }
    }

    companion object {
        /**
         * The name and code are stored directly on the instance fields that initView and initData
         * read, and the arguments Bundle is left empty.
         */
        fun getInstance(majorName: String, majorNum: String): HotCollegeMajorSchoolFragment {
            val fragment = HotCollegeMajorSchoolFragment()
            fragment.arguments = Bundle()
            fragment.mMajorName = majorName
            fragment.mMajorNum = majorNum
            return fragment
        }
    }
}
