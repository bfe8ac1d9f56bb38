/*
 * Lists a class's homework plans and opens ClassHomeWorkActivity for the one tapped. getInstance
 * stores the LiveClassDetailsBean and teacher id under "info" and "id", and initView reads them
 * back, fills mList from livePlans, and shows or hides the empty view. The click handler indexes
 * mList by adapter position and forwards the chosen LivePlan and the teacher id to the activity
 * under the same two keys.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.myclass

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentClassListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyClassHomeWorkAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.LiveClassDetailsBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.LivePlan
import com.valmetec.zhuanshengben.module.ui.mine.view.ClassHomeWorkActivity
import java.io.Serializable

/**
 * 作业
 */
class ClassHomeWorkFragment : BaseLifeCycleFragment<HomeViewModel, FragmentClassListBinding>() {
    private var mLiveClassDetailsBean = LiveClassDetailsBean()
    private var mList = ArrayList<LivePlan>()
    private var mTeacherId = 0

    private val mAdapter by lazy {
        MyClassHomeWorkAdapter(mList)
    }

    override fun initView() {
        arguments?.getSerializable("info")?.let { mLiveClassDetailsBean = it as LiveClassDetailsBean }
        // The current field value is the default, so a missing key or missing arguments keeps the
        // value already in the field, which is 0 unless getInstance set it.
        mTeacherId = arguments?.getInt("id", mTeacherId) ?: mTeacherId
        initRv()

        if (mLiveClassDetailsBean.livePlans.isNullOrEmpty().not()) {
            // mList is cleared before the items are added.
            mList.clear()
            mList.addAll(mLiveClassDetailsBean.livePlans!!)
            mAdapter.notifyDataSetChanged()
            mViewBinding.noWorkTv.visibility = View.GONE
        }else{
            // Only visibility changes here; the empty view keeps whatever text the layout gives
            // it.
            mViewBinding.noWorkTv.visibility = View.VISIBLE
        }
    }

    private fun initRv() {
        mViewBinding.rvCourseList.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // Position maps straight into mList because the adapter was built around that same list.
        mAdapter.setOnItemClickListener { _, _, position ->
            val context = requireContext()
            val intent =
                Intent(context, ClassHomeWorkActivity::class.java).apply {
                    // The cast selects the Serializable overload of putExtra, and it requires
                    // LivePlan to be Serializable; otherwise it throws at the moment of the tap.
                    putExtra("info", mList[position] as Serializable?)
                    // The teacher id is passed along under the same "id" key that this fragment
                    // reads in initView.
                    putExtra("id", mTeacherId)
                }
            context.startActivity(intent)
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    companion object {
        fun getInstance(
            liveClassDetailsBean: LiveClassDetailsBean,
            teacherId: Int
        ): ClassHomeWorkFragment {
            val fragment = ClassHomeWorkFragment()
            // Both values are kept in fields and in the arguments, so a fragment rebuilt from its
            // arguments reads them back.
            val bundle = Bundle()
            bundle.putSerializable("info", liveClassDetailsBean)
            bundle.putInt("id", teacherId)
            fragment.arguments = bundle
            fragment.mTeacherId = teacherId
            fragment.mLiveClassDetailsBean = liveClassDetailsBean
            return fragment
        }
    }
}
