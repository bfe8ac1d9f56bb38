/*
 * Binds study-task messages into list rows with the study-task item layout. Each row only gets its
 * send time in article_type_tv and its content in des_tv, with no status logic or click handling.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.Message

class MessageStudyTaskListAdapter(data: ArrayList<Message>) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message_study_task, data) {

    override fun convert(helper: BaseViewHolder, item: Message) {
        helper.setText(R.id.article_type_tv, item.sendTime)
            .setText(R.id.des_tv, item.content)
    }
}
