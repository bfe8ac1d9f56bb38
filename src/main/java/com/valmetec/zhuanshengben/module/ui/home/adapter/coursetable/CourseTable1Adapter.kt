/*
 * Lists the courses of a package, each with a collapsible nested list of chapters handled by
 * CourseTable3Adapter. Collapse state is stored per course id in the adapter rather than in the
 * row, so recycled rows show the right state. One autoOpenedChapters set is passed to every
 * chapter adapter, which makes it shared across all courses.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean

/**
 * 课程表第一级：课程，展开后为章（CourseTable3Adapter），章下为节
 */
class CourseTable1Adapter(var isBought: Int, var type: Int, var coursePackageId: Int, data: ArrayList<CourseDetailsBean.Course>) :
    BaseQuickAdapter<CourseDetailsBean.Course, BaseViewHolder>(R.layout.item_course_table_1, data) {

    /**
     * Courses start expanded, and an id in this set means the course was collapsed. Because id is
     * nullable, every course with a null id shares a single entry.
     */
    private val collapsedCourseIds = HashSet<Int?>()
    private val autoOpenedChapters = HashSet<Any?>()

    override fun convert(helper: BaseViewHolder, item: CourseDetailsBean.Course) {
        val imgSwitch = helper.getView<ImageView>(R.id.details_switch_img)
        val rv1 = helper.getView<RecyclerView>(R.id.rv_1)
        helper.setText(R.id.title_1_tv, item.courseName)
        // State comes from the set and not from the row's current visibility, because the row may
        // have been recycled from another course.
        val expanded = !collapsedCourseIds.contains(item.id)
        rv1.visibility = if (expanded) View.VISIBLE else View.GONE
        imgSwitch.setImageResource(if (expanded) R.mipmap.icon_arrow_up_gray else R.mipmap.icon_arrow_down_gray)
        // 展开/收起本课程的章节
        helper.getView<View>(R.id.rl_switch).setOnClickListener {
            // The toggle reads the current visibility and records the result in
            // collapsedCourseIds, so a later rebind restores it.
            if (rv1.visibility == View.VISIBLE) {
                collapsedCourseIds.add(item.id)
                rv1.visibility = View.GONE
                imgSwitch.setImageResource(R.mipmap.icon_arrow_down_gray)
            } else {
                collapsedCourseIds.remove(item.id)
                rv1.visibility = View.VISIBLE
                imgSwitch.setImageResource(R.mipmap.icon_arrow_up_gray)
            }
        }
        // Copying into a fresh list turns null chapters into an empty list. A new chapter adapter
        // is created on every bind.
        val chapters = ArrayList<CourseDetailsBean.Chapter>()
        chapters.addAll(item.chapters ?: emptyList())
        rv1.setHasFixedSize(true)
        rv1.isNestedScrollingEnabled = false
        rv1.layoutManager = LinearLayoutManager(rv1.context)
        rv1.adapter = CourseTable3Adapter(isBought, type, coursePackageId, chapters, autoOpenedChapters)
    }
}
