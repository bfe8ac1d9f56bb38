/*
 * Shows short or long toasts and silently skips a null or empty message, so callers need not check
 * it first.
 */
package com.valmetec.zhuanshengben.common.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

object ToastUtil {
    fun showToast(context: Context?, message: String?) {
        if (!TextUtils.isEmpty(message))
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(context: Context?, message: String?) {
        if (!TextUtils.isEmpty(message))
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
