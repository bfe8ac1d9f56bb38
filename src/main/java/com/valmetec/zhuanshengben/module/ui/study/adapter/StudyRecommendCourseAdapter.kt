/*
 * A one-item vlayout section. When bound with a non-null item, it fills its nested RecyclerView
 * with a RecommendCourseAdapter over the whole data list. The nested list gets a vertical
 * LinearLayoutManager and has nested scrolling turned off, so the outer page does the scrolling.
 */
package com.valmetec.zhuanshengben.module.ui.study.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.adapter.BaseVlayoutAdapter

class StudyRecommendCourseAdapter(layoutHelper: LayoutHelper, @LayoutRes layoutResId: Int, data: ArrayList<Any>?)
    : BaseVlayoutAdapter<Any>(layoutHelper, layoutResId, data, VirtualLayoutManager.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT)) {

    override fun convert(helper: BaseViewHolder, item: Any?, position: Int, offsetTotal: Int) {
        if (item != null) {
            val rvCourseRecommend = helper.getView<RecyclerView>(R.id.rv_course_recommend)
            // The section's own data list is passed rather than a copy, so the nested rows show
            // exactly this section's items.
            val mAdapter = RecommendCourseAdapter(data as ArrayList<Any>)
            rvCourseRecommend.run {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@run.context)
                adapter = mAdapter
            }
        }
    }

    /**
     * A single item means the nested list is set up once each time the section is bound.
     */
    override fun getItemCount() = 1
}
