/*
 * A vlayout section that uses the given layout helper and layout resource with full-width,
 * wrap-content params. convert binds nothing, so the section shows the layout as inflated whatever
 * data holds.
 */
package com.valmetec.zhuanshengben.module.ui.study.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.module.adapter.BaseVlayoutAdapter

class StudyCurrentDayInfoAdapter(layoutHelper: LayoutHelper, @LayoutRes layoutResId: Int, data: ArrayList<Any>?)
    : BaseVlayoutAdapter<Any>(layoutHelper, layoutResId, data, VirtualLayoutManager.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT)) {

    override fun convert(helper: BaseViewHolder, item: Any?, position: Int, offsetTotal: Int) {
        //暂无数据
    }

    /**
     * This is fixed at 1 whatever the size of data.
     */
    override fun getItemCount() = 1
}
