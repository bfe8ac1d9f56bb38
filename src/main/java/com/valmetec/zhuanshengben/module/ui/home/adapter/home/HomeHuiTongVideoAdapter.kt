/*
 * Binds each preach video to a card showing its name and cover image.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.PreachBean

/**
 * @Description:    首页会通精彩（宣讲视频，横向列表）
 */
class HomeHuiTongVideoAdapter(data: ArrayList<PreachBean.Row>) :
    BaseQuickAdapter<PreachBean.Row, BaseViewHolder>(R.layout.item_home_huitong_video_adpter, data) {

    override fun convert(helper: BaseViewHolder, item: PreachBean.Row) {
        helper.setText(R.id.live_info_tv, item.preachName)
        // The cover is loaded through showImageViewNoErrowImg, a call without a placeholder
        // resource, unlike the live course card.
        GlideUtils.showImageViewNoErrowImg(
            context, item.preachCover,
            helper.getView<ImageView>(R.id.live_course_cover_img)
        )
    }
}
