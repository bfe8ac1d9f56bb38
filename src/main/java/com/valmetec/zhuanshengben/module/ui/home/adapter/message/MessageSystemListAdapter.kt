/*
 * Binds system messages into list rows with the system item layout, the same layout
 * MessageRefundAdapter uses. Each row only gets its send time and content, with no status or click
 * handling.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.Message

class MessageSystemListAdapter(data: ArrayList<Message>) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message_system, data) {

    override fun convert(helper: BaseViewHolder, item: Message) {

        helper.setText(R.id.article_type_tv, item.sendTime)
            .setText(R.id.des_tv, item.content)

    }
}
