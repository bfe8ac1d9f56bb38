/*
 * Binds course package rows into cards. Each card shows the package name, the present price and a
 * struck-through original price, a course-type label, teacher avatars in a nested horizontal list,
 * and a fixed sign-up count. Tapping the card opens CourseDetailsActivity with the row id. The
 * original price appears only when it exists and differs from the present price. More than four
 * teachers are cut to three plus a marker entry.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.content.Intent
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseDetailsActivity

class BoutiqueCourseAdapter(data: ArrayList<CourseListBean.Row>?) :
    BaseQuickAdapter<CourseListBean.Row, BaseViewHolder>(
        R.layout.item_boutique_course_adapter,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: CourseListBean.Row) {
        val cl = helper.getView<ConstraintLayout>(R.id.cl_list)
        val tvOriginalPrice = helper.getView<TextView>(R.id.original_price_tv)
        val tvCourseTimeNum = helper.getView<TextView>(R.id.course_time_num_tv)
        val tvAva = helper.getView<TextView>(R.id.ava_tv)
        val rvTeachers = helper.getView<RecyclerView>(R.id.rv_teachers)

        val tvCourseType = helper.getView<TextView>(R.id.course_type_tv)


        tvAva.visibility = View.VISIBLE
        tvAva.text = item.mealName
        //获取 TextView画笔
        val paint: TextPaint = tvOriginalPrice.paint
        //设置中划线
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        if (item.originalPrice != null) {
            // For example, originalPrice 199 shows as ￥199.
            helper.setText(R.id.original_price_tv, "￥${item.originalPrice}")
            helper.setVisible(R.id.original_price_tv, true)
        } else {
            helper.setVisible(R.id.original_price_tv, false)
        }

        if (item.presentPrice != null) {
            helper.setText(R.id.price_tv, "￥${item.presentPrice}")
        } else {
            // A missing present price is shown as 免费 rather than as a number.
            helper.setText(R.id.price_tv, "免费")
        }
        // This check runs after the null checks and overrides their visibility when both prices
        // exist. For example, 99 and 99 hides the original price, while 199 and 99 shows it.
        if (item.originalPrice != null && item.presentPrice != null) {
            if (item.originalPrice == item.presentPrice) {
                helper.setVisible(R.id.original_price_tv, false)
            } else {
                helper.setVisible(R.id.original_price_tv, true)
            }
        }
        //报名人数
        helper.setText(R.id.sign_up_num_tv, "999")

        // The lesson count is hidden first so that only mealType 2 ends up showing it.
        tvCourseTimeNum.visibility = View.GONE
        if (item.mealType != null) {
            // A mealType of null or 0 hides the type label. Values 1, 2 and 3 choose the offline,
            // recorded and trial labels.
            if (item.mealType == 0) {
                tvCourseType.visibility = View.GONE
            } else {
                tvCourseType.visibility = View.VISIBLE
                when (item.mealType) {
                    1 -> {
                        //线下面授
                        tvCourseType.text = "线下面授课"
                        tvCourseTimeNum.visibility = View.GONE
                    }
                    2 -> {
                        //录播课
                        tvCourseType.text = "录播课"
                        tvCourseTimeNum.visibility = View.VISIBLE
                        // For example, lessonNum 12 shows as 12课时.
                        tvCourseTimeNum.text = "${item.lessonNum}课时"
                    }
                    3 -> {
                        //试听公开课
                        tvCourseType.text = "试听公开课"
                        tvCourseTimeNum.visibility = View.GONE
                    }
                }
            }
        } else {
            tvCourseType.visibility = View.GONE
        }

        //教授老师
        if (item.teachers != null && item.teachers!!.isNotEmpty()) {
            rvTeachers.visibility = View.VISIBLE
            val datas = ArrayList<CourseListBean.Teacher>()
            // With more than four teachers, the first three are kept and a fourth marker entry is
            // added. For example, 6 teachers become 3 plus the marker, while exactly 4 are all
            // shown. addAll copies the elements into the new list.
            if (item.teachers!!.size > 4) {
                datas.addAll(item.teachers!!.subList(0, 3))
                val caoShui = CourseListBean.Teacher()
                // The marker is a fresh Teacher whose only field set here is id -1.
                caoShui.id = -1
                datas.add(caoShui)
            } else {
                datas.addAll(item.teachers!!)
            }

            // A new adapter and layout manager are built on every bind, so each recycled card gets
            // only its own teacher list.
            val teacherAvatarAdapter = TeacherAdapter(datas)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvTeachers.setHasFixedSize(true)
            // Nested scrolling is turned off so the inner horizontal list does not join the outer
            // list's nested scrolling.
            rvTeachers.isNestedScrollingEnabled = false
            rvTeachers.layoutManager = layoutManager
            rvTeachers.adapter = teacherAvatarAdapter
        } else {
            // INVISIBLE keeps the list's space, so cards with no teachers keep the same height as
            // cards with teachers.
            rvTeachers.visibility = View.INVISIBLE
        }

        // The listener is replaced on each bind and captures the current item. A recycled card
        // therefore opens the id of the row it now shows, passed under the key "id".
        cl.setOnClickListener {
            val intent = Intent(context, CourseDetailsActivity::class.java)
            intent.putExtra("id", item.id)
            context.startActivity(intent)
        }
    }


}
