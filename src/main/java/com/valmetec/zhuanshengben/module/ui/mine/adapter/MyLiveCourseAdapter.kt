/*
 * Binds purchased course packages into cards. Each card shows the package name, a struck-through
 * original price beside the current price, a live-status label or live indicator, and a
 * course-type label with a lesson count for one type. It also shows a horizontal strip of teachers
 * served by a nested MyTeacherAdapter. Status or type values outside the handled cases leave the
 * affected views as the recycled row had them.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyCourseBean

class MyLiveCourseAdapter(data: ArrayList<MyCourseBean.MyCourseBeanItem>) :
        BaseQuickAdapter<MyCourseBean.MyCourseBeanItem, BaseViewHolder>(R.layout.item_live_course_adapter, data) {

    override fun convert(helper: BaseViewHolder, item: MyCourseBean.MyCourseBeanItem) {
        val cl = helper.getView<ConstraintLayout>(R.id.cl_list)
        val orpTv = helper.getView<TextView>(R.id.original_price_tv)
        val courseTimeNumTv = helper.getView<TextView>(R.id.course_time_num_tv)
        val avaTv = helper.getView<TextView>(R.id.ava_tv)
        val teacherRv = helper.getView<RecyclerView>(R.id.rv_teachers)
        val courseTypeTv = helper.getView<TextView>(R.id.course_type_tv)
        val notLiveTv = helper.getView<TextView>(R.id.not_live_tv)
        val living = helper.getView<RelativeLayout>(R.id.rl_living)
        //报读有效期
        avaTv.visibility = View.VISIBLE
        avaTv.text = item.mealName
        //设置中划线
        orpTv.paint.flags = orpTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        helper.setText(R.id.original_price_tv, "￥${item.originalPrice}")
                .setText(R.id.price_tv, "￥${item.presentPrice}")

        // The !! throws if originalPrice is null; when both prices are equal, such as 199 and 199,
        // only the current price is shown.
        if (item.originalPrice!! == item.presentPrice) {
            helper.setVisible(R.id.original_price_tv, false)
        } else {
            helper.setVisible(R.id.original_price_tv, true)
        }

        // Every row shows the fixed text 999 as its sign-up count.
        helper.setText(R.id.sign_up_num_tv, "999")

        // A null liveStatus also shows the not-live label. Values other than 0, 1 and 2 keep the
        // recycled row's state.
        if (item.liveStatus != null) {
            when (item.liveStatus) {
                0 -> {
                    // In this branch the label is shown with the not-started text and background.
                    notLiveTv.text = "未开播"
                    notLiveTv.visibility = View.VISIBLE
                    living.visibility = View.GONE
                    notLiveTv.setBackgroundResource(R.drawable.bg_gray_c10)
                    notLiveTv.setPadding(15, 2, 15, 2)
                }
                // Status 1 hides the label and shows the living layout; the label's text,
                // background and padding are still set while it is hidden.
                1 -> {
                    notLiveTv.text = "未开播"
                    notLiveTv.visibility = View.GONE
                    living.visibility = View.VISIBLE
                    notLiveTv.setBackgroundResource(R.drawable.bg_gray_c10)
                    notLiveTv.setPadding(15, 2, 15, 2)
                }
                // Padding is not reset here, unlike the other two branches.
                2 -> {
                    notLiveTv.text = "已结束"
                    notLiveTv.visibility = View.VISIBLE
                    living.visibility = View.GONE
                    notLiveTv.setBackgroundResource(R.drawable.bg_white)
                }
            }
        } else {
            // Only visibility is set, so the label's text and background stay as the layout or the
            // recycled row left them.
            notLiveTv.visibility = View.VISIBLE
            living.visibility = View.GONE
        }

        // courseTimeNumTv is hidden first; only mealType 2 shows it.
        courseTimeNumTv.visibility = View.GONE
        if (item.mealType != null) {
            // 0 hides the type label and any other non-null value shows it. The second when sets
            // text only for 1, 2 and 3, so a shown label with another value keeps its old text.
            when (item.mealType) {
                0 -> {
                    courseTypeTv.visibility = View.GONE
                }
                else -> {
                    courseTypeTv.visibility = View.VISIBLE
                }
            }
            when (item.mealType) {
                1 -> {
                    courseTypeTv.text = "线下面授课"
                    courseTimeNumTv.visibility = View.GONE
                }
                2 -> {
                    courseTypeTv.text = "录播课"
                    courseTimeNumTv.visibility = View.VISIBLE
                    courseTimeNumTv.text = "${item.lessonNum}课时"
                }
                3 -> {
                    courseTypeTv.text = "直播课"
                    courseTimeNumTv.visibility = View.GONE
                }
            }
        } else {
            courseTypeTv.visibility = View.GONE
        }

        // With more than four teachers the list is cut to the first three plus a placeholder
        // Teacher with id -1, so 6 teachers give 4 entries. Four or fewer teachers are shown as
        // they are.
        if (item.teachers != null && item.teachers!!.isNotEmpty()) {
            teacherRv.visibility = View.VISIBLE
            val data = ArrayList<MyCourseBean.Teacher>()
            if (item.teachers!!.size > 4) {
                data.addAll(item.teachers!!.subList(0, 3))
                val teacher = MyCourseBean.Teacher()
                teacher.id = -1
                data.add(teacher)
            } else {
                data.addAll(item.teachers!!)
            }
            // A new adapter and layout manager are created on every bind, replacing the ones from
            // the recycled row.
            val adapter = MyTeacherAdapter(data)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            teacherRv.setHasFixedSize(true)
            teacherRv.isNestedScrollingEnabled = false
            teacherRv.layoutManager = layoutManager
            teacherRv.adapter = adapter
        } else {
            // INVISIBLE keeps the strip's space in the card, so the layout does not shift when a
            // course has no teachers.
            teacherRv.visibility = View.INVISIBLE
        }

    }
}
