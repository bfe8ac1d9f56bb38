/*
 * Binds note rows: the title and nickname as text, a cover image taken from the note content, and
 * the author's avatar. Both images are loaded through GlideUtils.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.view.CircleImageView
import com.valmetec.zhuanshengben.module.ui.mine.bean.Row

class NoteAdapter(data: ArrayList<Row>) :
    BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_note_list, data) {

    override fun convert(helper: BaseViewHolder, item: Row) {
        val img: QMUIRadiusImageView2 = helper.getView(R.id.img)
        val avatar: CircleImageView = helper.getView(R.id.headImg)
        helper.setText(R.id.course_name_tv, item.title)
            .setText(R.id.user_name_tv, item.nickName)
        // content holds a comma-separated list, and only the first entry becomes the cover; for
        // example, "a.jpg,b.jpg" loads "a.jpg". Null or blank content skips the cover load.
        if (!item.content.isNullOrBlank()) {
            val images = item.content!!.split(",")
            GlideUtils.showImageViewNoErrowImg(context, images[0], img)
        }
        GlideUtils.showImageViewNoErrowImg(context, item.headUrl, avatar)
    }
}
