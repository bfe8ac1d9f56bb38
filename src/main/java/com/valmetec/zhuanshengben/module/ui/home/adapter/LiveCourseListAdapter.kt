/*
 * Binds live-course packages into item_live_course_adapter rows. convert fills the name, schedule
 * and price texts, then switches views on by live status and package type. Last, it builds a fresh
 * horizontal teacher list, with overflow trimmed to three entries plus a marker. No state outlives
 * a bind, so each row depends only on the item passed in.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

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
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean

/**
 * @Package:        com.valmetec.zhuanshengben.module.ui.home.adapter
 * @ClassName:      LiveCourseListAdapter
 * @Description:    直播课程列表
 */
class LiveCourseListAdapter(data: ArrayList<CourseListBean.Row>) :
    BaseQuickAdapter<CourseListBean.Row, BaseViewHolder>(
        R.layout.item_live_course_adapter,
        data
    ) {


    /**
     * The price and live-status blocks set visibility in both directions. A recycled row therefore
     * does not carry those views over from the course it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: CourseListBean.Row) {
        val cl_list = helper.getView<ConstraintLayout>(R.id.cl_list)
        val original_price_tv = helper.getView<TextView>(R.id.original_price_tv)
        val course_time_num_tv = helper.getView<TextView>(R.id.course_time_num_tv)
        val ava_tv = helper.getView<TextView>(R.id.ava_tv)
        //老师列表
        val rv_teachers = helper.getView<RecyclerView>(R.id.rv_teachers)
        val course_type_tv = helper.getView<TextView>(R.id.course_type_tv)
        val not_live_tv = helper.getView<TextView>(R.id.not_live_tv)
        val rl_living = helper.getView<RelativeLayout>(R.id.rl_living)


        // ava_tv is forced visible on every bind and then shows the package name, mealName.
        ava_tv.visibility = View.VISIBLE

        ava_tv.text = item.mealName

        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags and draws a line
        // through the original price. Running it again on a reused view leaves the flags
        // unchanged.
        original_price_tv.paint.flags = original_price_tv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        //上课节奏
        helper.setText(R.id.content_tv, "上课时间：" + item.sessionTime!!)
        //课程原价
        if (item.originalPrice != null) {
            // sessionTime above must be non-null, or !! throws. The original price gets a ￥
            // prefix, so 199 shows as ￥199, and a null price hides the view.
            helper.setText(R.id.original_price_tv, "￥" + item.originalPrice)
            helper.setVisible(R.id.original_price_tv, true)
        } else {
            helper.setVisible(R.id.original_price_tv, false)
        }
        //课程现价，为空时显示免费
        if (item.presentPrice != null) {
            // A null present price is displayed as 免费 instead of an amount.
            helper.setText(R.id.price_tv, "￥" + item.presentPrice)
        } else {
            helper.setText(R.id.price_tv, "免费")
        }
        //原价与现价相同时隐藏原价
        if (item.originalPrice != null && item.presentPrice != null) {
            // This runs after the two blocks above and overrides their visibility. Prices of 99
            // and 99 hide the struck original so only ￥99 remains, while 199 and 99 show both.
            if (item.originalPrice == item.presentPrice) {
                helper.setVisible(R.id.original_price_tv, false)
            }else{
                helper.setVisible(R.id.original_price_tv, true)
            }
        }
        //是否播放
        if (item.liveStatus!=null){
            // liveStatus 0 and null both show not_live_tv and hide rl_living. Any other value,
            // such as 1, swaps the two views.
            if (item.liveStatus == 0) {
                not_live_tv.visibility=View.VISIBLE

                rl_living.visibility=View.GONE
            } else {
                not_live_tv.visibility=View.GONE

                rl_living.visibility=View.VISIBLE
            }
        }else{
            not_live_tv.visibility=View.VISIBLE

            rl_living.visibility=View.GONE
        }
        if ( item.mealType!=null) {
            // mealType 0 hides both the type label and the lesson count, the same result as the
            // null branch at the bottom.
            if (item.mealType == 0) {
                course_type_tv.visibility=View.GONE
                course_time_num_tv.visibility=View.GONE
            } else {
                course_type_tv.visibility=View.VISIBLE

                // Only type 2 shows a lesson count, so lessonNum 24 gives 24课时. Types 1 and 3 set
                // just the label text and hide the count.
                if (item.mealType == 1){
                    course_type_tv.text = "线下面授课"
                    course_time_num_tv.visibility=View.GONE
                }else if (item.mealType == 2){
                    course_type_tv.text = "录播课"
                    course_time_num_tv.visibility=View.VISIBLE
                    course_time_num_tv.text = "${item.lessonNum}课时"
                }else if (item.mealType == 3){
                    course_type_tv.text = "试听公开课"
                    course_time_num_tv.visibility=View.GONE
                }
            }

        }else{
            course_type_tv.visibility=View.GONE
            course_time_num_tv.visibility=View.GONE
        }

        // With no teachers, the list is made INVISIBLE rather than GONE, so it still takes up its
        // space in the row.
        if (item.teachers == null || item.teachers!!.isEmpty()) {
            rv_teachers.visibility = View.INVISIBLE
        } else {
            rv_teachers.visibility = View.VISIBLE
            //超过4个老师时只显示3个加一个更多的按钮
            val teachlist = ArrayList<CourseListBean.Teacher>()
            // Six teachers become three real entries plus one marker, four views in all. Exactly
            // four teachers are shown in full, since the check is strictly greater than 4.
            if (item.teachers!!.size > 4) {

                // addAll copies the first three elements into teachlist, so adding the marker next
                // does not touch item.teachers.
                teachlist.addAll(item.teachers!!.subList(0, 3))

                val m = CourseListBean.Teacher()
                m.id = -1 //显示更多按钮
                teachlist.add(m)
            } else {
                teachlist.addAll(item.teachers!!)

            }
            // A new TeacherAdapter and a new horizontal LinearLayoutManager are created on every
            // bind. They replace whatever the recycled row's RecyclerView held before.
            val teacAdapter = TeacherAdapter(teachlist)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rv_teachers.setHasFixedSize(true)
            rv_teachers.setNestedScrollingEnabled(false)//禁用嵌套滚动
            rv_teachers.layoutManager = layoutManager
            rv_teachers.adapter = teacAdapter

        }
    }


}
