package com.valmetec.zhuanshengben.module.ui.home.adapter.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.Message

class MessageTextBookListAdapter(data: ArrayList<Message>) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message_textbook, data) {

    override fun convert(helper: BaseViewHolder, item: Message) {

        helper.setText(R.id.article_type_tv, item.sendTime)
            .setText(R.id.des_tv, item.content)
        // Each express line is written only when its value is non-blank and cleared otherwise, so no
        // label appears with nothing after it.
        if (!item.expressCompany.isNullOrBlank()) {
            helper.setText(R.id.express_name_tv, "快递公司：${item.expressCompany}")
        } else {
            helper.setText(R.id.express_name_tv, "")
        }
        if (!item.expressNo.isNullOrBlank()) {
            helper.setText(R.id.express_num_tv, "快递单号：${item.expressNo}")
        } else {
            helper.setText(R.id.express_num_tv, "")
        }
    }
}
