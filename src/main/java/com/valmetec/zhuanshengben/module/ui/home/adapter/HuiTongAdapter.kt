/*
 * Builds item_huitong_video rows for preach entries. Each row shows the preach name as its title
 * and a cover image loaded through GlideUtils.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.PreachBean

class HuiTongAdapter(data: ArrayList<PreachBean.Row>) :
    BaseQuickAdapter<PreachBean.Row, BaseViewHolder>(R.layout.item_huitong_video, data) {

    /**
     * The title text is set first. Then preachCover, the img view and the adapter's context are
     * passed to GlideUtils.showImageViewNoErrowImg.
     */
    override fun convert(helper: BaseViewHolder, item: PreachBean.Row) {
        helper.setText(R.id.title_tv, item.preachName)
        GlideUtils.showImageViewNoErrowImg(
            context,
            item.preachCover,
            helper.getView<ImageView>(R.id.img)
        )

    }

}
