package com.taldabex.examination.features.shutdownbroadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.taldabex.examination.features.examination.topic.topic.view.TopicActivity

/**
 * 答题中按 Home 键 / 最近任务键（系统发出 ACTION_CLOSE_SYSTEM_DIALOGS）：暂停考试计时
 */
class BroadcastReceiverUtils : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra("reason")
        if (reason == "homekey" || reason == "recentapps") {
            var c: Context? = context
            while (c is ContextWrapper && c !is TopicActivity) c = c.baseContext
            (c as? TopicActivity)?.getOnKey()
        }
    }
}
