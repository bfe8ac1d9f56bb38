/*
 * Binds a user's live classes into rows with the course's live name, the class name and a subject
 * icon matched by course name.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveClassListBeanItem

class MyLiveClassAdapter(data: ArrayList<LiveClassListBeanItem>) : BaseQuickAdapter<LiveClassListBeanItem, BaseViewHolder>(R.layout.item_my_class, data) {

    override fun convert(helper: BaseViewHolder, item: LiveClassListBeanItem) {
        // The class name goes to the view with the raw resource id 2131297418 rather than an R.id
        // constant.
        helper.setText(R.id.des_tv, item.liveCourse?.liveName)
                .setText(2131297418, item.liveClass?.className)
        // Names must match one of the six strings exactly; a null course or any other name leaves
        // the icon unchanged.
        when (item.liveCourse?.courseName) {
            "英语" -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_class_ying)
            "计算机" -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_class_ji)
            "语文" -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_class_yu)
            "高数一" -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_class_shu1)
            "高数二" -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_class_shu2)
            "高数三" -> helper.setImageResource(R.id.icon_img, R.mipmap.icon_class_shu3)

        }
    }

}
