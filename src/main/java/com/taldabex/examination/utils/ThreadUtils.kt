/*
 * Runs the runnable inline on the main thread, or posts it to a main-looper handler from any other
 * thread.
 */
package com.taldabex.examination.utils

import android.os.Handler
import android.os.Looper

/**
 * 切到主线程执行
 */
object ThreadUtils {

    private val mHandler = Handler(Looper.getMainLooper())

    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mHandler.post(runnable)
        }
    }
}
