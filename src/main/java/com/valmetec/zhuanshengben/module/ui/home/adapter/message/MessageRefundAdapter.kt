/*
 * Binds refund messages into list rows using the system item layout. Each row shows the send time
 * and content, then derives a status label and an optional action button from applyStatus and
 * progress. Every bind first resets the label to the generic refund notice and hides the button.
 * Any applyStatus other than 2 or 3, or a progress value with no branch, therefore keeps those
 * defaults. When the button is shown, it opens either the refund-evidence upload screen or the
 * refund details screen for the row's refund application.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.Message
import com.valmetec.zhuanshengben.module.ui.home.view.msgtype.RefundDetailsActivity
import com.valmetec.zhuanshengben.module.ui.home.view.msgtype.RefundUploadEvidenceActivity
import java.io.Serializable

class MessageRefundAdapter(data: ArrayList<Message>) : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message_system, data) {

    override fun convert(helper: BaseViewHolder, item: Message) {

        val statusTv = helper.getView<TextView>(2131298303)
        val btnTv = helper.getView<TextView>(R.id.btn_tv)

        // These defaults are set before the branches so that a recycled row does not keep the
        // label or button state of the item it showed before.
        statusTv.text = "退费通知"
        btnTv.visibility = View.GONE

        helper.setText(R.id.article_type_tv, item.sendTime)
            .setText(R.id.des_tv, item.content)

        when (item.applyStatus) {
            2 -> {
                when (item.progress) {
                    // The button becomes visible only for progress 0 or null, 2 and 5. Its text
                    // names the screen that the click leads to.
                    0, null -> {
                        btnTv.text = "查看退费明细"
                        btnTv.visibility = View.VISIBLE
                        statusTv.text = "退费申请通过"
                    }
                    1 -> {
                        statusTv.text = "待核验"
                        btnTv.visibility = View.GONE
                    }
                    2 -> {
                        btnTv.text = "查看退费明细"
                        btnTv.visibility = View.VISIBLE
                        statusTv.text = "检验信息有误"
                    }
                    3 -> {
                        btnTv.visibility = View.GONE
                        statusTv.text = "待审批"
                    }
                    4 -> {
                        btnTv.visibility = View.GONE
                        statusTv.text = "打款处理中"
                    }
                    5 -> {
                        btnTv.text = "点击上传退费证明"
                        btnTv.visibility = View.VISIBLE
                        statusTv.text = "退款完成"
                    }
                    6 -> {
                        btnTv.visibility = View.GONE
                        statusTv.text = "收到退费证明"
                    }
                }
            }
            3 -> {
                btnTv.visibility = View.GONE
                statusTv.text = "退费申请不通过"
            }
        }

        // The target is chosen from progress at click time. Progress 5 opens the upload screen.
        // The other visible cases (0, null, 2) open the details screen, passing refundDetails
        // under the "img" key alongside the id.
        btnTv.setOnClickListener {

            if (item.progress == 5) {
                context.startActivity(Intent(context, RefundUploadEvidenceActivity::class.java).apply {
                    putExtra("id", item.refundApplyId as Serializable?)
                })
            } else {
                context.startActivity(Intent(context, RefundDetailsActivity::class.java).apply {
                    putExtra("id", item.refundApplyId as Serializable?)
                    putExtra("img", item.refundDetails)
                })
            }
        }
    }
}
