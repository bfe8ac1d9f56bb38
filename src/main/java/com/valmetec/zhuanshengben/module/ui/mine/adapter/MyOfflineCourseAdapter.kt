/*
 * Binds each purchased course into a card row: it fills the package name, prices and course-type
 * labels from the item, builds a nested horizontal teacher list backed by MyTeacherAdapter, and
 * wires a tap to open CourseDetailsActivity. Several checks set a view's visibility in both
 * branches because BaseQuickAdapter reuses holders, so a view left untouched would keep the
 * previous row's state. A teacher overflow is handed to MyTeacherAdapter as a placeholder teacher
 * whose id is -1.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.view.course.CourseDetailsActivity
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyCourseBean

/**
 * 我的线下课程
 */
class MyOfflineCourseAdapter(data: ArrayList<MyCourseBean.MyCourseBeanItem>) :
        BaseQuickAdapter<MyCourseBean.MyCourseBeanItem, BaseViewHolder>(R.layout.item_boutique_course_adapter, data) {
    /**
     * Called by BaseQuickAdapter for each position it binds, so all the work here, including
     * building the nested teacher list, repeats whenever a holder is reused while scrolling.
     */
    override fun convert(helper: BaseViewHolder, item: MyCourseBean.MyCourseBeanItem) {
        val courseLayout = helper.getView<ConstraintLayout>(R.id.cl_list)
        val priceTv = helper.getView<TextView>(R.id.original_price_tv)
        val courseTimeNumTv = helper.getView<TextView>(R.id.course_time_num_tv)
        val avaTv = helper.getView<TextView>(R.id.ava_tv)
        val teacherRv = helper.getView<RecyclerView>(R.id.rv_teachers)
        val courseTypeTv = helper.getView<TextView>(R.id.course_type_tv)
        avaTv.visibility = View.VISIBLE
        avaTv.text = item.mealName
        // The OR keeps the paint's existing flags and adds strike-through, so the original price
        // appears crossed out.
        priceTv.paint.flags = priceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        helper.setText(R.id.original_price_tv, "￥${item.originalPrice}")
        helper.setText(R.id.price_tv, "￥${item.presentPrice}")
        // When nothing is discounted, for example both prices 99, the crossed-out price is hidden.
        // originalPrice must be non-null, or the !! throws.
        if (item.originalPrice!! == item.presentPrice) {
            helper.setVisible(R.id.original_price_tv, false)
        } else {
            helper.setVisible(R.id.original_price_tv, true)
        }
        helper.setText(R.id.sign_up_num_tv, "999")

        // Null and 0 both mean no type and hide both labels. Only type 2 (recorded) shows a lesson
        // count; for example, lessonNum 12 gives "12课时".
        if (item.mealType != null && item.mealType != 0) {
            courseTypeTv.visibility = View.VISIBLE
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
            courseTimeNumTv.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the list's space in the card, so rows without teachers
        // keep the same height.
        if (!item.teachers.isNullOrEmpty()) {
            teacherRv.visibility = View.VISIBLE
            val list = arrayListOf<MyCourseBean.Teacher>()
            // Lists of more than four teachers are cut to the first three plus a placeholder with
            // id -1, which MyTeacherAdapter draws as a "more" cell. So 6 teachers give 4 cells,
            // while exactly 4 teachers are all shown.
            if (item.teachers!!.size > 4) {
                list.addAll(item.teachers!!.subList(0, 3))
                val teacher = MyCourseBean.Teacher()
                teacher.id = -1
                list.add(teacher)
            } else {
                list.addAll(item.teachers!!)
            }
            // A new adapter and layout manager are made on each bind, so the nested list always
            // matches the current item. Nested scrolling is turned off so the outer list handles
            // scroll gestures.
            val adapter = MyTeacherAdapter(list)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            teacherRv.setHasFixedSize(true)
            teacherRv.isNestedScrollingEnabled = false
            teacherRv.layoutManager = layoutManager
            teacherRv.adapter = adapter
        } else {
            teacherRv.visibility = View.INVISIBLE
        }
        // The listener captures this bind's item, so a reused card opens the course it currently
        // shows, passing its id under the "id" extra.
        courseLayout.setOnClickListener {
            val intent = Intent(context, CourseDetailsActivity::class.java)
            intent.putExtra("id", item.id)
            context.startActivity(intent)
        }
    }
}
