/*
 * Fills each course row from a MyCourseBeanItem: the meal name, a type label and lesson count
 * chosen by mealType, a horizontal teacher strip, and an active or expired look chosen by
 * isExpire. Rows are recycled, so every branch sets visibility itself instead of relying on the
 * inflated defaults. The study button and any teacher tap run the same check: an unexpired item
 * opens CourseStudyDetailsActivity with its id as the "id" extra, and an expired one shows a
 * toast.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseStudyDetailsActivity
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyTeacherAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyCourseBean

class MyOnlineCourseAdapter(dataList: ArrayList<MyCourseBean.MyCourseBeanItem>) :
    BaseQuickAdapter<MyCourseBean.MyCourseBeanItem, BaseViewHolder>(R.layout.item_my_course_adapter, dataList) {
    override fun convert(helper: BaseViewHolder, item: MyCourseBean.MyCourseBeanItem) {
        val courseTimeNum = helper.getView<TextView>(R.id.course_time_num_tv)
        val clList = helper.getView<RelativeLayout>(R.id.cl_list)
        val avaTv = helper.getView<TextView>(R.id.ava_tv)
        val rvTeachers = helper.getView<RecyclerView>(R.id.rv_teachers)
        val courseTypeTv = helper.getView<TextView>(R.id.course_type_tv)
        val goStudyTv = helper.getView<TextView>(R.id.go_study_tv)
        avaTv.text = item.mealName
        // Hidden up front so that only mealType 2 shows the lesson count; a recycled row last
        // bound as type 2 would otherwise keep its old count.
        courseTimeNum.visibility = View.GONE
        if (item.mealType != null) {
            when (item.mealType) {
                0 -> {
                    courseTypeTv.visibility = View.GONE
                }
                1 -> {
                    courseTypeTv.visibility = View.VISIBLE
                    courseTypeTv.text = "线下面授课"
                    courseTimeNum.visibility = View.GONE
                }
                2 -> {
                    courseTypeTv.visibility = View.VISIBLE
                    courseTypeTv.text = "录播课"
                    courseTimeNum.visibility = View.VISIBLE
                    // For example, lessonNum 12 shows as 12 followed by the lesson-hour unit.
                    courseTimeNum.text = "${item.lessonNum}课时"
                }
                3 -> {
                    courseTypeTv.visibility = View.VISIBLE
                    courseTypeTv.text = "直播课"
                    courseTimeNum.visibility = View.GONE
                }
                else -> {
                    courseTypeTv.visibility = View.VISIBLE
                }
            }
        } else {
            courseTypeTv.visibility = View.GONE
        }
        if (!item.teachers.isNullOrEmpty()) {
            rvTeachers.visibility = View.VISIBLE
            val list = ArrayList<MyCourseBean.Teacher>()
            // 超过 4 位老师时只显示前 3 位，并追加一个 id 为 -1 的“更多”占位项
            if (item.teachers!!.size > 4) {
                // With 5 teachers the strip holds teachers 0 to 2 plus the placeholder, 4 items in
                // all; with exactly 4 the else branch copies all of them, so the strip never has
                // more than 4 items.
                list.addAll(item.teachers!!.subList(0, 3))
                val more = MyCourseBean.Teacher()
                more.id = -1
                list.add(more)
            } else {
                list.addAll(item.teachers!!)
            }
            val teacherAdapter = MyTeacherAdapter(list)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            rvTeachers.setHasFixedSize(true)
            rvTeachers.isNestedScrollingEnabled = false
            rvTeachers.layoutManager = linearLayoutManager
            rvTeachers.adapter = teacherAdapter
            // The tapped position is ignored: every teacher item, including the placeholder, runs
            // the same expiry check as the study button below.
            teacherAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    if (item.isExpire != 0) {
                        val intent = Intent(context, CourseStudyDetailsActivity::class.java)
                        intent.putExtra("id", item.id)
                        context.startActivity(intent)
                    } else {
                        ToastUtil.showToast(context, "该录播课已过期")
                    }
                }
            })
        } else {
            // INVISIBLE rather than GONE keeps the strip's space in the row layout when there are
            // no teachers.
            rvTeachers.visibility = View.INVISIBLE
        }
        // Only isExpire == 0 counts as expired; every other value shows the study button and hides
        // the expired overlay and image.
        if (item.isExpire != 0) {
            helper.setVisible(R.id.expired_view, false)
            helper.setVisible(R.id.go_study_tv, true)
            helper.setVisible(R.id.expired_img, false)
        } else {
            helper.setVisible(R.id.expired_view, true)
            helper.setVisible(R.id.go_study_tv, false)
            helper.setVisible(R.id.expired_img, true)
        }
        // Set again on every bind so the click captures this row's item rather than the one the
        // recycled view showed before.
        goStudyTv.setOnClickListener {
            if (item.isExpire != 0) {
                val intent = Intent(context, CourseStudyDetailsActivity::class.java)
                intent.putExtra("id", item.id)
                context.startActivity(intent)
            } else {
                ToastUtil.showToast(context, "该录播课已过期")
            }
        }
    }

}
