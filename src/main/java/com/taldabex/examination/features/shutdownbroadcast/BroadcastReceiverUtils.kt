/*
 * Turns the system's close-dialogs broadcast into a bus event. Only the home key and recent-apps
 * reasons post onHomeKey, which BusUtils delivers to getOnKey. Every other action or reason is
 * ignored.
 */
package com.taldabex.examination.features.shutdownbroadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.taldabex.examination.utils.BusUtils

/**
 * 答题中按 Home 键 / 最近任务键（系统发出 ACTION_CLOSE_SYSTEM_DIALOGS）：暂停考试计时
 */
class BroadcastReceiverUtils : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra("reason")
        if (reason == "homekey" || reason == "recentapps") {
            // 交给答题页（TopicActivity.getOnKey）
            BusUtils.post("onHomeKey")
        }
    }
}
