/*
 * Lists LXMajorBeanItem entries, one row each, showing the item's name and code in the two text
 * views of item_search_major_list, with no formatting or conditions.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.LXMajorBeanItem

class SearchMajorListAdapter(dataList: ArrayList<LXMajorBeanItem>) :
    BaseQuickAdapter<LXMajorBeanItem, BaseViewHolder>(R.layout.item_search_major_list, dataList) {
    override fun convert(helper: BaseViewHolder, item: LXMajorBeanItem) {
        helper.setText(R.id.major_name_tv, item.name)
        helper.setText(R.id.major_num_tv, item.code)
    }

}
