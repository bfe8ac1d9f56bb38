/*
 * Key-value store backed by a private SharedPreferences file, opened lazily through App.instance
 * on first use.
 */
package com.valmetec.zhuanshengben.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.valmetec.zhuanshengben.App

/**
 * @ProjectName: 专升本
 * @Description: 本地键值存储（MMKV 的接口，存于 SharedPreferences）
 * A missing String reads as "" and a missing Boolean as false, as MMKV's defaults.
 */
object MMKVUtil {

    private val sp: SharedPreferences by lazy {
        App.instance.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
    }

    fun encode(key: String, value: Any?) {
        val editor = sp.edit()
        // Boolean, Int, Long and Float keep their type, and null removes the key. Anything else is
        // stored as its toString, so a Double 1.5 reads back through decodeString as "1.5".
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun decodeString(key: String): String? = sp.getString(key, "")

    fun decodeBoolean(key: String): Boolean? = sp.getBoolean(key, false)

    fun removeKey(key: String) {
        sp.edit().remove(key).apply()
    }
}
