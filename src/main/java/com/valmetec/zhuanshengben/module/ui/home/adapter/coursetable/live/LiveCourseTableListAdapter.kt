/*
 * Lists the live sessions of a package. A tap produces either a toast or a GoLiveEvent posted on
 * RxBus with the channel id, leaving navigation to whatever subscribes.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.event.GoLiveEvent
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean

/**
 * 直播课套餐的课表（liveStatus：0 未开播，1 直播中，2 已结束）：点击直播中的课程进入直播间（已购买时）
 */
class LiveCourseTableListAdapter(var isBought: Int, data: ArrayList<CourseDetailsBean.LiveCourse>) :
    BaseQuickAdapter<CourseDetailsBean.LiveCourse, BaseViewHolder>(R.layout.item_live_course_table_adapter, data) {

    override fun convert(helper: BaseViewHolder, item: CourseDetailsBean.LiveCourse) {
        // The row number is the position plus one. getItemPosition searches data for the item, so
        // two equal LiveCourse values both get the first match's number.
        helper.setText(R.id.sort_tv, (getItemPosition(item) + 1).toString())
            .setText(R.id.name_tv, item.liveName)
            .setText(R.id.time_tv, item.startTime)
            .setText(R.id.live_state_tv, when (item.liveStatus) { 1 -> "直播中"; 2 -> "已结束"; else -> "未开播" })
        helper.setGone(R.id.img_live, item.liveStatus != 1)
        helper.itemView.setOnClickListener {
            // The branches are checked in order: not bought wins over everything else. Next,
            // anything other than status 1 with a non-blank channel id shows a toast, with status
            // 2 getting its own message. Only the last branch posts the event, so the !! there
            // cannot throw.
            when {
                isBought != 1 -> ToastUtil.showToast(context, "请先购买课程")
                item.liveStatus != 1 || item.channelId.isNullOrBlank() -> ToastUtil.showToast(context, if (item.liveStatus == 2) "直播已结束" else "暂未开播")
                else -> RxBus.get().post(GoLiveEvent(item.channelId!!))
            }
        }
    }
}
