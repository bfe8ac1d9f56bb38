/*
 * Binds each live course package on the home page to a card with its name, a status label and the
 * cover image.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean

/**
 * @Description:    首页直播课程（横向列表）
 */
class HomeLiveCourseItemAdapter(data: ArrayList<CourseListBean.Row>) :
    BaseQuickAdapter<CourseListBean.Row, BaseViewHolder>(R.layout.item_home_live_cousre_adpter, data) {

    override fun convert(helper: BaseViewHolder, item: CourseListBean.Row) {
        helper.setText(R.id.live_info_tv, item.mealName)
        //直播课程的状态（0:未开始，1：直播中,2:已结束）
        helper.setText(
            R.id.live_status_tv, when (item.isExpire) {
                // The status is read from isExpire. Any value other than 1 or 2, including null,
                // falls to the not-started label.
                1 -> "直播中"
                2 -> "已结束"
                else -> "未开始"
            }
        )
        // The live logo is shown only while isExpire is 1.
        helper.setGone(R.id.live_logo_img, item.isExpire != 1)
        // ic_placeholder_2_1 is passed to GlideUtils as the placeholder resource for this cover.
        GlideUtils.showImageView(
            context, R.mipmap.ic_placeholder_2_1, item.mealImage,
            helper.getView<ImageView>(R.id.live_course_cover_img)
        )
    }
}
