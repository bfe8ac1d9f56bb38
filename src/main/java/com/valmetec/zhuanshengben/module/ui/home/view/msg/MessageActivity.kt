/*
 * Builds the message centre. initData requests the grouped list, and the observer files each group
 * into mMessages and mUnRead by message type and fills that type's summary row with the latest
 * content, its time and an unread badge. Tapping a row opens a dialog listing that type's messages
 * through a type-specific adapter. If the type has unread messages, each unread one is marked
 * read, and every read response requests the whole list again, so rows and badges refresh. Both
 * maps are filled only by a list response, so a tap before the first one shows an empty dialog.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msg

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityMessageBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.message.MessageInternshipListAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.message.MessageRefundAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.message.MessageStudyTaskListAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.message.MessageSystemListAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.message.MessageTextBookListAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.Message
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

/**
 * 消息中心：按类型（1 系统消息 2 教材发放 3 退费通知 4 实习盖章 5 学习任务）显示最新一条消息和未读数，
 * 点击某一类查看该类全部消息并标为已读
 */
class MessageActivity : BaseLifeCycleActivity<HomeViewModel, ActivityMessageBinding>() {

    /**
     * 各类型的消息，key 为 messageType
     */
    private val mMessages = HashMap<Int, ArrayList<Message>>()
    /**
     * Unread count per message type, taken from each group's messageNum (null stored as 0).
     * showMessages checks it before sending read requests.
     */
    private val mUnRead = HashMap<Int, Int>()

    override fun initView() {
        mViewBinding.title.tvTitle.text = "消息"
        mViewBinding.title.back.setOnClickListener { finish() }
        with(mViewBinding) {
            systemMsgCl.setOnClickListener { showMessages(1) }
            textBookMsgCl.setOnClickListener { showMessages(2) }
            refundMsgCl.setOnClickListener { showMessages(3) }
            intershipCl.setOnClickListener { showMessages(4) }
            studyTaskCl.setOnClickListener { showMessages(5) }
        }
    }

    override fun initData() {
        showLoading()
        mViewModel.getMessageList()
    }

    override fun initDataObserver() {
        mViewModel.mMessageListInfo.observe(this) { bean ->
            dismissLoading()
            // Both maps are rebuilt on every response, so a refresh after marking messages read
            // replaces the old counts instead of merging with them.
            mMessages.clear()
            mUnRead.clear()
            bean.forEachIndexed { index, item ->
                val list = ArrayList(item.messages ?: emptyList())
                // The type comes from the group's first message. An empty group falls back to its
                // position: an empty third group is treated as type 3 (refund). A type outside
                // 1..5 is stored but fills no row.
                val type = list.firstOrNull()?.messageType ?: (index + 1)
                mMessages[type] = list
                mUnRead[type] = item.messageNum ?: 0
                with(mViewBinding) {
                    when (type) {
                        1 -> setGroup(list, item.messageNum, sysMessageInfoTv, sysTimeTv, unReadMsgNumTv)
                        2 -> setGroup(list, item.messageNum, textBookMessageInfoTv, textBookTimeTv, textBookUnReadMsgNumTv)
                        3 -> setGroup(list, item.messageNum, refundMessageInfoTv, refundTimeTv, refundUnReadMsgNumTv)
                        4 -> setGroup(list, item.messageNum, internshipMessageInfoTv, internshipTimeTv, internshipUnReadMsgNumTv)
                        5 -> setGroup(list, item.messageNum, messageInfoTv, timeTv, studyTaskUnReadMsgNumTv)
                    }
                }
            }
        }
        // 标为已读后刷新未读数
        mViewModel.mReadMessageInfo.observe(this) {
            mViewModel.getMessageList()
        }
    }

    /**
     * Fills one summary row, treating the first message as the latest. With no messages the row
     * reads "暂无消息" and the time is empty. The badge is visible only for a count above zero; null
     * or 0 hides it.
     */
    private fun setGroup(list: List<Message>, unRead: Int?, infoTv: TextView, timeTv: TextView, numTv: TextView) {
        infoTv.text = list.firstOrNull()?.content ?: "暂无消息"
        timeTv.text = list.firstOrNull()?.sendTime ?: ""
        numTv.text = unRead.toString()
        numTv.visibility = if (unRead != null && unRead > 0) View.VISIBLE else View.GONE
    }

    /**
     * 弹出该类型的消息列表，并把该类型标为已读
     */
    private fun showMessages(type: Int) {
        val list = mMessages[type] ?: arrayListOf()
        // Any type other than 1 to 4 falls through to the study-task adapter.
        val adapter: BaseQuickAdapter<Message, *> = when (type) {
            1 -> MessageSystemListAdapter(list)
            2 -> MessageTextBookListAdapter(list)
            3 -> MessageRefundAdapter(list)
            4 -> MessageInternshipListAdapter(list)
            else -> MessageStudyTaskListAdapter(list)
        }
        // The dialog's content is a bare RecyclerView built on each tap; it has no layout resource
        // of its own.
        Dialog(this).apply {
            setContentView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            })
        }.show()
        // Only messages whose readStatus is not 1 get a request, one per message. Each response
        // reaches the mReadMessageInfo observer, which reloads the full list.
        if ((mUnRead[type] ?: 0) > 0) {
            list.filter { it.readStatus != 1 }.forEach { mViewModel.readMessage(hashMapOf("id" to it.id!!)) }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
