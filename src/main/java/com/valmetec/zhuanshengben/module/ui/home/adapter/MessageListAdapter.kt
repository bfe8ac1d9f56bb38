/*
 * Shows message list rows whose title and icon depend on the message type. The when block picks
 * one fixed pair of title text and mipmap icon for each known type code.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.Message

class MessageListAdapter(data: ArrayList<Message>) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message_list, data) {

    override fun convert(helper: BaseViewHolder, item: Message) {
        // The type codes map as follows: 1 is a system message, 2 textbook distribution, 3 a
        // refund notice, 4 internship stamping, and 5 a study-task notice. A value outside 1 to 5
        // matches no branch. In that case, sys_msg_title_tv and sys_msg_logo keep whatever the
        // layout or a previously bound row left in them.
        when (item.messageType) {
            1 -> {
                helper.setText(R.id.sys_msg_title_tv, "系统消息")
                    .setImageResource(R.id.sys_msg_logo, R.mipmap.icon_xitongxiaoxi)
            }
            2 -> {
                helper.setText(R.id.sys_msg_title_tv, "教材发放")
                    .setImageResource(R.id.sys_msg_logo, R.mipmap.icon_jiaocaifafang)
            }
            3 -> {
                helper.setText(R.id.sys_msg_title_tv, "退费通知")
                    .setImageResource(R.id.sys_msg_logo, R.mipmap.icon_tuifeitongzhi)
            }
            4 -> {
                helper.setText(R.id.sys_msg_title_tv, "实习盖章")
                    .setImageResource(R.id.sys_msg_logo, R.mipmap.icon_shixigaizhang)
            }

            5 -> {
                helper.setText(R.id.sys_msg_title_tv, "学习任务通知")
                    .setImageResource(R.id.sys_msg_logo, R.mipmap.icon_xuexirenwu)
            }
        }

    }
}
