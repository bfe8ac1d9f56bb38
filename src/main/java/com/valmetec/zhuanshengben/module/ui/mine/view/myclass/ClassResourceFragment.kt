/*
 * Shows a live class's supporting materials as a list and opens each item by its type. getInstance
 * stores the class bean, and initView restores it from the arguments. initRv then wires the
 * RecyclerView and its click handler, and setData either fills mList and refreshes the adapter or
 * shows a placeholder label. The adapter wraps that same mList instance, so the list is changed in
 * place rather than replaced.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.myclass

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.picture.ImagePreviewUtils
import com.valmetec.zhuanshengben.databinding.FragmentClassListBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyClassResourceAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.LiveClassDetailsBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.MaterialData
import com.valmetec.zhuanshengben.module.ui.web.PdfViewActivity

class ClassResourceFragment : BaseLifeCycleFragment<HomeViewModel, FragmentClassListBinding>() {

    /**
     * Starts as a fresh bean so the field is never null; initView overwrites it whenever the
     * arguments hold one.
     */
    private var mLiveClassDetailsBean: LiveClassDetailsBean = LiveClassDetailsBean()

    companion object {
        // The bean is kept in a field and in the arguments Bundle, which outlives a recreation.
        fun getInstance(liveClassDetailsBean: LiveClassDetailsBean): ClassResourceFragment = ClassResourceFragment().apply {
            arguments = Bundle().apply { putSerializable("info", liveClassDetailsBean) }
            mLiveClassDetailsBean = liveClassDetailsBean
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private var mList: ArrayList<MaterialData> = arrayListOf()
    /**
     * Lazily built around mList, the list setData later clears and refills; assigning a new list
     * to mList would leave the adapter showing the old one.
     */
    private val mAdapter: MyClassResourceAdapter by lazy {
        MyClassResourceAdapter(mList)
    }

    override fun initView() {
        // Reading the bean back here covers a fragment the system recreated through its no-arg
        // constructor, where the field set in getInstance is lost.
        arguments?.getSerializable("info")?.let { mLiveClassDetailsBean = it as LiveClassDetailsBean }
        // initRv runs first so the adapter is already attached to the RecyclerView when setData
        // notifies it.
        initRv()
        setData()
    }

    private fun initRv() = with(mViewBinding.rvCourseList) {
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            when (mList[position].mateType) {
                1 -> {
                    val intent = Intent(requireContext(), PdfViewActivity::class.java)
                    intent.putExtra("url", mList[position].mateUrl)
                    intent.putExtra("title", "配套资料")
                    requireContext().startActivity(intent)
                }
                2 -> {
                    ImagePreviewUtils.largerView(requireContext(), mList[position].mateUrl!!)
                }
                3 -> {
                }
            }
        }

    }

    private fun setData() = with(mViewBinding) {

        // A null or empty material list shows the placeholder and leaves mList untouched;
        // otherwise the placeholder is hidden and mList is refilled with the bean's items.
        if (mLiveClassDetailsBean.materialData.isNullOrEmpty()) {
            noWorkTv.visibility = View.VISIBLE
            noWorkTv.text = "暂时没有配套资料"
        } else {
            noWorkTv.visibility = View.GONE
            mList.clear()
            mList.addAll(mLiveClassDetailsBean.materialData!!)
            // A full refresh is used because the whole content is swapped at once.
            mAdapter.notifyDataSetChanged()

        }


    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }


}
