/*
 * Turns media-button broadcasts, such as wired or Bluetooth headset button presses, into an
 * EarPhoneEvent(1) posted on RxBus.
 */
package com.valmetec.zhuanshengben.module.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.common.event.EarPhoneEvent

/**
 * 描述: 监听耳机线控
 *      监听蓝牙耳机点击事件
 */
class EarPhoneReceiver:BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions are ignored. For a matching broadcast the event is posted whatever key or
        // key action it carries.
        if (Intent.ACTION_MEDIA_BUTTON == intent!!.action) {
            val event = intent
                .getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            //发送类型1，通知耳机按键被点击
            RxBus.get().post(EarPhoneEvent(1))
        }
    }
}
