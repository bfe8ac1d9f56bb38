/*
 * Loads a paged list of famous-teacher courses and shows it in a refreshable RecyclerView.
 * initData asks the view model for the list, and the observer merges each result into mList, which
 * the adapter shares. loadsir switches between the empty and content states. Tapping a row opens
 * FamousTeacherCourseActivity with that row under the key "info".
 */
package com.valmetec.zhuanshengben.module.ui.home.view.famousteacher

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.callback.EmptyCallback
import com.valmetec.zhuanshengben.common.utils.LoadServiceInit
import com.valmetec.zhuanshengben.databinding.ActivityFamousTeacherListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.FamousTeacherAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.FamousTeacherCourseBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import java.io.Serializable
import kotlin.math.ceil

class FamousTeacherListFragment :
    BaseLifeCycleFragment<HomeViewModel, ActivityFamousTeacherListBinding>() {

    /**
     * The adapter is built on this same list instance, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    private var mList = ArrayList<FamousTeacherCourseBean.Row>()
    private val mAdapter by lazy { FamousTeacherAdapter(mList) }
    override fun requestFail(msgType: StateType, msg: String) {

    }

    override fun initView() {
        initRv()
        mViewBinding.back.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun initData() {
        mViewModel.getFamousTeacherCourseList()
    }

    override fun initDataObserver() {
        mViewModel.mFamousTeacherCourseListInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)

            // The empty state appears only on the first page. An empty later page takes the else
            // branch and appends nothing.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // total is split into pages of 10 rows
                if (CURRENT_PAGE >= ceil(it.total!!.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the current rows, and every later page is appended to them.
                if (CURRENT_PAGE == 1) {
                    mList.clear()
                }
                mList.addAll(it.rows.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRv() {
        // This has to run in initView, before the observer can touch the lateinit loadsir. Its
        // callback reloads the data through initData.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            initData()
        }
        with(mViewBinding.rvList) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // The position i indexes mList directly, which works because the adapter displays that
            // same list.
            mAdapter.setOnItemClickListener { _, _, i ->
                val context = requireContext()
                val intent = Intent(context, FamousTeacherCourseActivity::class.java)
                intent.putExtra("info", mList[i] as Serializable)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Any access before initRv assigns this throws an UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
}
