/*
 * Logs at error level under one tag; null is logged as the text null.
 */
package com.valmetec.zhuanshengben.common.utils

import android.util.Log

/**
 * @ProjectName: 专升本
 * @Description: 日志
 */
object LogUtil {
    private const val TAG = "zhuanshengben"

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
