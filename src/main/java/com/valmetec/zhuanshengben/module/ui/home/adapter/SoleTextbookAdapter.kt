/*
 * Shows each book as a row with its title and cover image.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.BookListBeanItem

class SoleTextbookAdapter(dataList: ArrayList<BookListBeanItem>) :
    BaseQuickAdapter<BookListBeanItem, BaseViewHolder>(R.layout.item_sole_textbook_adapter, dataList) {
    override fun convert(helper: BaseViewHolder, item: BookListBeanItem) {
        val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
        helper.setText(R.id.tv_title, item.bookName)
        // The cover is loaded from bookImg through GlideUtils.showImageViewNoErrowImg, which,
        // unlike the showImageView calls in the teacher adapters, is given no placeholder drawable
        // here.
        GlideUtils.showImageViewNoErrowImg(context, item.bookImg, ivPhoto)
    }
}
