/*
 * Binds course material entries into rows with a title, an upload time after a fixed label, and an
 * icon chosen by material type.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.mine.bean.MaterialData

class MyClassResourceAdapter(data: ArrayList<MaterialData>) : BaseQuickAdapter<MaterialData, BaseViewHolder>(R.layout.item_class_resource,data) {

    override fun convert(helper: BaseViewHolder, item: MaterialData) {
        helper.setText(R.id.res_des_tv, item.title)
                .setText(R.id.upload_time_tv, "上传时间：${item.createTime}")
        // Types 1, 2 and 3 each pick an icon; any other value leaves the icon from the layout or
        // the recycled row.
        when(item.mateType){
            1 -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_zl_pdf)
            2 -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_zl_image)
            3 -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_chinese_logo)
        }
    }
}
