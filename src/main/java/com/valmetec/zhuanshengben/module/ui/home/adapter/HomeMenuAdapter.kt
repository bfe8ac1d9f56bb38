/*
 * Fills each home-menu grid cell from a HomeMenuBeanItem. The title goes into menu_tv, and the
 * icon URL is handed to GlideUtils together with a bundled mipmap resource and the menu_img view.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.HomeMenuBean

/**
 * @Package:        com.valmetec.zhuanshengben.module.ui.home.adapter
 * @ClassName:      HomeMenuAdapter
 * @Description:    首页菜单
 */
class HomeMenuAdapter(data: ArrayList<HomeMenuBean.HomeMenuBeanItem>) :
    BaseQuickAdapter<HomeMenuBean.HomeMenuBeanItem, BaseViewHolder>(R.layout.item_home_menu, data) {


    override fun convert(helper: BaseViewHolder, item: HomeMenuBean.HomeMenuBeanItem) {
        helper.setText(R.id.menu_tv, item.title)
        // Unlike the other image loaders in this package, this GlideUtils call also receives a
        // local ic_placeholder_1_1 resource alongside iconUrl.
        GlideUtils.showImageView(
            context,
            R.mipmap.ic_placeholder_1_1,
            item.iconUrl,
            helper.getView<ImageView>(R.id.menu_img)
        )
    }
}
