/*
 * Binds one section row inside a chapter's expanded list. It chooses among a trial label, a
 * continue or start label, and a watched percentage, based on the section's video URL, audition,
 * last-watched and duration values. Rows without a video show none of these, and task sections
 * also get a dot. Binding the last-watched row posts a MealStudyProgressEvent carrying a copy of
 * the whole section list.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.event.MealStudyProgressEvent
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean

class CourseTableInfoAdapter(var isBought : Int, data: ArrayList<CourseDetailsBean.Section>) : BaseQuickAdapter<CourseDetailsBean.Section,BaseViewHolder>(R.layout.item_course_table_info_adapter,data) {
    override fun convert(helper: BaseViewHolder,item: CourseDetailsBean.Section) {
        val tvTitle4 = helper.getView<TextView>(R.id.title_2_tv)
        val viewPoint = helper.getView<View>(R.id.view_point)
        val tvTitleProgress = helper.getView<TextView>(R.id.content_tv)
        val tvGoAuditionCourse = helper.getView<TextView>(R.id.go_audition_course)
        val tvShiTing = helper.getView<TextView>(R.id.go_shiting_course)
        helper.setText(R.id.title_2_tv,item.sectionName)
        if (item.isTask) {
            viewPoint.visibility = View.VISIBLE
        }else{
            viewPoint.visibility = View.GONE
        }
        // Every branch below sets each label's visibility explicitly, because recycled rows keep
        // whatever state the previous section left.
        if (!item.videoUrl.isNullOrBlank()) {
             // Trial sections show only the trial label, with no progress, whatever their watch
             // state.
             if (item.audition != null && item.audition == 1){
                tvGoAuditionCourse.visibility = View.GONE
                tvShiTing.visibility = View.VISIBLE
                tvTitleProgress.visibility = View.GONE
                tvTitle4.setTextColor(context.resources.getColor(R.color.text_title_second))
             }else {
                 tvShiTing.visibility = View.GONE
                 //试听课程和正常课程的显示不同
                 if (item.isLastWatch != null && item.isLastWatch == 1) {
                     tvTitle4.setTextColor(context.resources.getColor(R.color.colorPrimary))
                     tvGoAuditionCourse.setTextColor(context.resources.getColor(R.color.colorPrimary))
                     tvGoAuditionCourse.visibility = View.VISIBLE
                     tvGoAuditionCourse.text = "继续学习"
                     // The event is posted every time this row is bound, for example again after
                     // scrolling back to it, and the copy keeps the receiver from sharing the
                     // adapter's live list.
                     var sections = ArrayList<CourseDetailsBean.Section>()
                     sections.addAll(data)
                     RxBus.get().post(MealStudyProgressEvent(true,sections))
                 }else {
                     tvTitle4.setTextColor(context.resources.getColor(R.color.text_title_second))
                     tvGoAuditionCourse.setBackgroundResource(R.drawable.bg_white_border_grey_05_c20)
                     tvGoAuditionCourse.setTextColor(context.resources.getColor(R.color.color_assist_text))
                     tvGoAuditionCourse.text = "去学习"
                     tvGoAuditionCourse.visibility = View.VISIBLE
                 }
                 // The zero check keeps the division from failing. With currentDuration 90 and
                 // duration 360, integer math gives 90*100/360 = 25, shown as 已看:25%, and any
                 // fraction is dropped.
                 if (item.currentDuration != null && item.duration != null && item.duration != 0) {
                     // isBought -1 hides progress even when both durations are known.
                     if (isBought == -1) {
                         tvTitleProgress.visibility = View.GONE
                     } else {
                         tvTitleProgress.visibility = View.VISIBLE
                         helper.setText(R.id.content_tv, "已看:" + item.currentDuration!! * 100 / item.duration!! + "%")
                     }
                 } else {
                     tvTitleProgress.visibility = View.GONE
                 }

             }
        }else {
            tvGoAuditionCourse.visibility = View.GONE
            tvShiTing.visibility = View.GONE
            tvTitleProgress.visibility = View.GONE
        }
    }
}
