/*
 * Binds each enrolment major into an item_college_major_list row. BaseQuickAdapter calls convert
 * once per displayed position with that position's item, and the four values go straight into
 * their text views.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean

/**
 * @Package:        com.valmetec.zhuanshengben.module.ui.home.adapter
 * @ClassName:      CollegeMajorListAdapter
 * @Description:    招生专业列表
 */
class CollegeMajorListAdapter(data: ArrayList<HotCollegeInfoBean.Major>) :
    BaseQuickAdapter<HotCollegeInfoBean.Major, BaseViewHolder>(
        R.layout.item_college_major_list,
        data
    ) {


    override fun convert(helper: BaseViewHolder, item: HotCollegeInfoBean.Major) {
        // recruitNum is turned into text before the 人 suffix is added, so a count of 30 shows as
        // 30人. Major type and lowest score are written as they arrive.
        helper.setText(R.id.major_name_tv, item.majorName)
            .setText(R.id.student_num_tv, item.recruitNum.toString() + "人")
            .setText(R.id.major_name_type_tv, item.majorType)
            .setText(R.id.student_grade_lowest_num_tv, item.lowScore)
    }
}
