/*
 * Formats the current time and parses HH:mm:ss countdown text back into seconds.
 */
package com.taldabex.examination.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * 当前时间，如 2021-06-01 09:30:00（答题计时记录用）
     */
    fun getTime(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
    }

    /**
     * 倒计时文字 HH:mm:ss 转成秒，如 01:59:58 → 7198；不是这个格式时为 0
     */
    fun formatTurnSecond(time: String): Long {
        val parts = time.trim().split(":")
        // Parts aren't range checked, so 00:90:00 gives 5400; a wrong shape or a non-numeric part
        // gives 0.
        if (parts.size != 3) return 0
        val h = parts[0].toLongOrNull() ?: return 0
        val m = parts[1].toLongOrNull() ?: return 0
        val s = parts[2].toLongOrNull() ?: return 0
        return h * 3600 + m * 60 + s
    }
}
