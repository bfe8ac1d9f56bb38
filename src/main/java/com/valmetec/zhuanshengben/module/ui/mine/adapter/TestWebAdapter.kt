/*
 * Renders each string in the list as HTML in its row's WebView through CommonUtil.showH5Info.
 * Every bind, including a recycled row, calls showH5Info again.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.webkit.WebView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.CommonUtil

/**
 * 测试页：每一项是一个显示 html 文本的 WebView
 */
class TestWebAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_test_web, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        CommonUtil.showH5Info(helper.getView<WebView>(R.id.test_wb), item)
    }
}
