/*
 * Binds internship seal-application messages into list rows. Each row shows the message's send
 * time and content, then picks a status label and whether the edit link is visible from
 * applyStatus and progress. When applyStatus is 2, progress chooses among seven labels; any other
 * applyStatus shows the rejection label. The edit link opens PerfectInternshipInfoActivity for the
 * row's seal application.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.Message
import com.valmetec.zhuanshengben.module.ui.home.view.msgtype.PerfectInternshipInfoActivity
import java.io.Serializable

class MessageInternshipListAdapter(data: ArrayList<Message>) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message_internship, data) {

    /**
     * Runs on every bind. The click listener is reset on each bind, so a recycled row always opens
     * the id of the item it currently shows.
     */
    override fun convert(helper: BaseViewHolder, item: Message) {
        val editTv = helper.getView<TextView>(R.id.edit_info_tv)
        val statusTv = helper.getView<TextView>(2131298303)
        helper.setText(R.id.article_type_tv, item.sendTime)
            .setText(R.id.des_tv, item.content)

        // Example: applyStatus 2 with progress 2 shows the failure label with the edit link
        // visible, while applyStatus 2 with progress 3 hides the link.
        when (item.applyStatus) {
            2 -> {
                when (item.progress) {
                    // A null progress is handled exactly like 0.
                    0, null -> {
                        statusTv.text = "申请通过"
                        editTv.visibility = View.VISIBLE
                    }
                    1 -> {
                        statusTv.text = "待核验"
                        editTv.visibility = View.GONE
                    }
                    2 -> {
                        statusTv.text = "申请失败"
                        editTv.visibility = View.VISIBLE
                    }
                    3 -> {
                        statusTv.text = "等待盖章"
                        editTv.visibility = View.GONE
                    }
                    4 -> {
                        statusTv.text = "盖章完成"
                        editTv.visibility = View.GONE
                    }
                    5 -> {
                        statusTv.text = "盖章已收到"
                        editTv.visibility = View.GONE
                    }
                    6 -> {
                        statusTv.text = "邮寄通知"
                        editTv.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
            else -> {
                statusTv.text = "实习盖章申请审核不通过"
                editTv.visibility = View.GONE
            }
        }

        editTv.setOnClickListener {
            context.startActivity(Intent(context, PerfectInternshipInfoActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra, so a null id is passed
                // through as well.
                putExtra("id", item.sealApplyId as Serializable?)
            })
        }
    }
}
