/*
 * Binds article plate names into a list. The text view's enabled state carries each row's
 * selection.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleModuleBean

class ArticleModuleAdapter(data: ArrayList<ArticleModuleBean.Row>?) :
    BaseQuickAdapter<ArticleModuleBean.Row, BaseViewHolder>(R.layout.item_article_module, data) {

    override fun convert(helper: BaseViewHolder, item: ArticleModuleBean.Row) {
        val tvItem = helper.getView<TextView>(R.id.title_tv)
        // A selected plate is enabled and every other plate is disabled. This is set on each bind,
        // so recycled rows never keep the previous row's state.
        tvItem.isEnabled = item.isSelected
        helper.setText(R.id.title_tv, item.plateName)
    }

}
