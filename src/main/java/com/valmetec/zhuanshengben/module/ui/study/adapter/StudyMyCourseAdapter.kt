/*
 * A one-item vlayout section that hosts a nested RecyclerView listing every course package in
 * data. On each bind with a non-null item, convert copies data into a fresh MyCourseAdapter. It
 * then shows either the list or a no-course hint, depending on whether data is empty, and sets up
 * the nested list. Tapping a row opens CourseDetailsActivity with that package's mealId under the
 * key "id".
 */
package com.valmetec.zhuanshengben.module.ui.study.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.adapter.BaseVlayoutAdapter
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseDetailsActivity
import com.valmetec.zhuanshengben.module.ui.study.bean.StudyMyCoursePackageBean

class StudyMyCourseAdapter(layoutHelper: LayoutHelper, @LayoutRes layoutResId: Int, data: ArrayList<StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem>?)
    : BaseVlayoutAdapter<StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem>(layoutHelper, layoutResId, data, VirtualLayoutManager.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT)) {

    override fun convert(helper: BaseViewHolder, item: StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem?, position: Int, offsetTotal: Int) {
        // With a null item nothing is rebuilt, and the list and hint keep their current
        // visibility.
        if (item != null) {
            val rvMyCourse = helper.getView<RecyclerView>(R.id.rv_my_course)
            val tvNoCourseHint = helper.getView<TextView>(R.id.no_course_hint_tv)
            // Each bind builds a new list, so the nested adapter holds its own list rather than
            // the outer data list.
            val list = ArrayList<StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem>()
            list.clear()
            list.addAll(data)
            val mAdapter = MyCourseAdapter(list)
            if (data.isNullOrEmpty()) {
                rvMyCourse.visibility = View.GONE
                tvNoCourseHint.visibility = View.VISIBLE
            } else {
                rvMyCourse.visibility = View.VISIBLE
                tvNoCourseHint.visibility = View.GONE
            }
            rvMyCourse.run {
                // With nested scrolling off, the outer vlayout page handles the scroll instead of
                // the inner list.
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this.context)
                adapter = mAdapter
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // position is the nested row, and it equals the index in data because the nested
                // list is an in-order copy of data. mealId must be non-null here, or the !!
                // operator throws.
                bundle.putInt("id",data[position]?.mealId!!)
                mContext.startActivity(Intent(mContext, CourseDetailsActivity::class.java).putExtras(bundle))
            }
        }
    }

    override fun getItemCount() = 1
}
