/*
 * Keeps the exam token and a Gson-serialized UserInfo in one private SharedPreferences file, read
 * back on every access.
 */
package com.taldabex.examination.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.examination.common.common.module.UserInfo

/**
 * 考试模块的本地存储（SharedPreferences）：token 与题库用户信息
 */
object PreferHelper {

    private const val NAME = "examination"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_INFO = "userInfo"

    /**
     * Fetched from the application context on each access, not cached.
     */
    private val sp: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    val token: String?
        get() = sp.getString(KEY_TOKEN, null)

    /**
     * Storing a null token removes the key, so token then reads back as null.
     */
    fun saveToken(token: String?) {
        sp.edit().putString(KEY_TOKEN, token).apply()
    }

    /**
     * 未保存过时返回空的用户信息（majorId 为 null）
     */
    val userInfo: UserInfo
        get() = sp.getString(KEY_USER_INFO, null)?.let { GsonUtils.fromJson(it, UserInfo::class.java) }
            ?: UserInfo(null)

    fun saveUserInfo(userInfo: UserInfo) {
        sp.edit().putString(KEY_USER_INFO, GsonUtils.toJson(userInfo)).apply()
    }
}
