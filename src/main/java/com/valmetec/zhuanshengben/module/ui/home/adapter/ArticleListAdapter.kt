/*
 * Binds article rows into cards. Each card shows the title, the plate name after a 来自 prefix, the
 * creation time passed through handleDateData, and the cover image loaded through GlideUtils with
 * a placeholder.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.utils.handleDateData
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleListBean

class ArticleListAdapter(data: ArrayList<ArticleListBean.Row>?) :
    BaseQuickAdapter<ArticleListBean.Row, BaseViewHolder>(R.layout.item_article_list, data) {

    override fun convert(helper: BaseViewHolder, item: ArticleListBean.Row) {
        val ivCover = helper.getView<QMUIRadiusImageView>(R.id.iv_cover)
        helper.setText(R.id.title_tv, item.articleTitle)
            .setText(R.id.article_type_tv, "来自 ${item.plateName}")
            .setText(R.id.article_time_tv, item.createTime!!.handleDateData())
        // The placeholder resource and the articleCover value are both handed to GlideUtils along
        // with the target view.
        GlideUtils.showImageView(context, R.mipmap.ic_placeholder_2_1, item.articleCover, ivCover)
    }

}
