/*
 * Renders each hot college as an item_hot_college_list row. The name, location, planned intake,
 * major count, school type and school nature all come straight from HotCollegeInfoBean.Row fields.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean

class HotCollegeListAdapter(data: ArrayList<HotCollegeInfoBean.Row>) :
    BaseQuickAdapter<HotCollegeInfoBean.Row, BaseViewHolder>(
        R.layout.item_hot_college_list,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: HotCollegeInfoBean.Row) {
        // The location joins province and city with one space. Counts are put into labelled
        // templates, so recruitNum 120 gives 计划招生：120人 and majorNum 8 gives 招生专业：8个.
        helper.setText(R.id.title_tv, item.schoolName)
            .setText(2131296374, item.provinceName+" "+item.cityName)
            .setText(R.id.course_type_tv, "计划招生：${item.recruitNum}人")
            .setText(R.id.course_time_num_tv, "招生专业：${item.majorNum}个")
            .setText(R.id.first_tv, item.schoolType)
            .setText(R.id.second_tv, item.schoolNature)

    }
}
