/*
 * Draws one answer option per row, with the option's HTML text in a WebView and a check icon that
 * reflects its selected flag. ScanExamAdapter owns the selection: it changes the flags on the
 * shared Item list and then calls notifyDataSetChanged to redraw these rows.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.scan

import android.webkit.WebView
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.CommonUtil
import com.valmetec.zhuanshengben.module.ui.home.bean.Item

class ExamOptionAdapter(data: ArrayList<Item>?) :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_option_adapter, data) {

    override fun convert(helper: BaseViewHolder, item: Item) {
        val nameWebView: WebView = helper.getView(R.id.topic_name_wb)
        val imgCheck: ImageView = helper.getView(R.id.is_checked_img)

        // Both value and isSelected must be non-null; if either is null, the !! throws.
        CommonUtil.showH5Info(nameWebView, item.value!!)
        if (item.isSelected!!) {
            imgCheck.setImageResource(R.mipmap.icon_exam_check_1)
        } else {
            imgCheck.setImageResource(R.mipmap.ic_unselected_nor)
        }
    }
}
