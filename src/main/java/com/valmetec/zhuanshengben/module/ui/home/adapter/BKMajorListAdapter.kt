/*
 * Binds major rows into item_zk_major_list. Each row shows basName, then basCode after the 专业代码：
 * label, then mathType in the course_time_num_tv slot.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.BKMajorBean

class BKMajorListAdapter(data: ArrayList<BKMajorBean.Row>?) :
    BaseQuickAdapter<BKMajorBean.Row, BaseViewHolder>(R.layout.item_zk_major_list, data) {
    override fun convert(helper: BaseViewHolder, item: BKMajorBean.Row) {
        helper.setText(R.id.title_tv, item.basName)
            .setText(R.id.course_type_tv, "专业代码："+item.basCode)
            .setText(R.id.course_time_num_tv, item.mathType)
    }

}
