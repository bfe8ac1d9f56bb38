/*
 * Declares a vlayout child adapter for the home page notice section. BaseVlayoutAdapter receives
 * the caller's layout helper and layout resource, plus layout params that fill the parent's width
 * and wrap their content's height.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.module.adapter.BaseVlayoutAdapter

/**
 * @Description 首页通知子适配器
 */
class HomeNoticeAdapter(
    layoutHelper: LayoutHelper,
    layoutResId: Int,
    data: List<String>
) : BaseVlayoutAdapter<String>(
    layoutHelper,
    layoutResId,
    data,
    VirtualLayoutManager.LayoutParams(
        VirtualLayoutManager.LayoutParams.MATCH_PARENT,
        VirtualLayoutManager.LayoutParams.WRAP_CONTENT
    )
) {

    /**
     * Always reports one row, whatever the size of data. An empty list still yields a single
     * notice block, and extra strings add no rows.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun convert(helper: BaseViewHolder, item: String?, position: Int, offsetTotal: Int) {

    }
}
