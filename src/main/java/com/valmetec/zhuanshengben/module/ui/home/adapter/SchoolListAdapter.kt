/*
 * Shows each BKMajorBean.HotSchool as one row with its school name, and its lastYearNum and
 * yearNum values placed unchanged in the two count views.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.BKMajorBean

class SchoolListAdapter(dataList: ArrayList<BKMajorBean.HotSchool>) :
    BaseQuickAdapter<BKMajorBean.HotSchool, BaseViewHolder>(R.layout.item_bk_school_list, dataList) {

    override fun convert(helper: BaseViewHolder, item: BKMajorBean.HotSchool) {
        helper.setText(R.id.tv_title, item.schoolName)
            .setText(R.id.last_year_num_tv, item.lastYearNum)
            .setText(R.id.current_year_num_tv, item.yearNum)
    }
}
