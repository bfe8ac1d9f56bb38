package com.valmetec.zhuanshengben.module.ui.home.adapter.coursetable.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.mine.bean.PlanData

/**
 * 直播班级课表：每节直播的序号、名称、时间和状态（0 未开播，1 直播中，2 回放）
 */
class ClassCourseTableAdapter(var isBought: Int, data: ArrayList<PlanData>) :
    BaseQuickAdapter<PlanData, BaseViewHolder>(R.layout.item_live_course_table_adapter, data) {

    /**
     * Binds each live-class plan to a row showing its number, name, open-to-close time span and
     * status label.
     */
    override fun convert(helper: BaseViewHolder, item: PlanData) {
        helper.setText(R.id.sort_tv, item.sort.toString())
            .setText(R.id.name_tv, item.planName)
            .setText(R.id.time_tv, "${item.openTime ?: ""} - ${item.closeTime ?: ""}")
        helper.setText(
            R.id.live_state_tv, when (item.liveStatus) {
                1 -> "直播中"
                2 -> "回放"
                else -> "未开播"
            }
        )
        // The live icon shows only for status 1. Any other value, including null, hides it, and
        // the label falls to the else branch.
        helper.setGone(R.id.img_live, item.liveStatus != 1)
    }
}
