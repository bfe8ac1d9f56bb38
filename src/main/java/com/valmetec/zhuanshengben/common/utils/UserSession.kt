/*
 * Exposes the logged-in user's session fields as properties of one lazily built singleton. Each
 * getter and setter goes straight to MMKVUtil under a fixed key, with no copy kept in memory. The
 * getters assert a non-null result with !!, so reading a key that decodes to null throws a
 * NullPointerException.
 */
package com.valmetec.zhuanshengben.common.utils

class UserSession private constructor() {
    /**
     * JvmName fixes the Java accessor names as getIsLuckAward and setIsLuckAward instead of
     * Kotlin's default isLuckAward and setLuckAward.
     */
    @get:JvmName("getIsLuckAward")
    @set:JvmName("setIsLuckAward")
    var isLuckAward: String
        get() = MMKVUtil.decodeString("SP_IS_LUCK_AWARD")!!
        set(value) {
            MMKVUtil.encode("SP_IS_LUCK_AWARD", value)
        }
    @get:JvmName("getIsSelectCourse")
    @set:JvmName("setIsSelectCourse")
    var isSelectCourse: String
        get() = MMKVUtil.decodeString("SP_IS_SELECT_COURSE")!!
        set(value) {
            MMKVUtil.encode("SP_IS_SELECT_COURSE", value)
        }
    var historySearch: String
        get() = MMKVUtil.decodeString("SP_HISTORY_SEARCH")!!
        set(value) {
            MMKVUtil.encode("SP_HISTORY_SEARCH", value)
        }
    @get:JvmName("getZYHistorySearch")
    @set:JvmName("setZYHistorySearch")
    var zyHistorySearch: String
        get() = MMKVUtil.decodeString("SP_ZY_HISTORY_SEARCH")!!
        set(value) {
            MMKVUtil.encode("SP_ZY_HISTORY_SEARCH", value)
        }
    var uId: String
        get() = MMKVUtil.decodeString("SP_USER_ID")!!
        set(value) {
            MMKVUtil.encode("SP_USER_ID", value)
        }
    var userName: String
        get() = MMKVUtil.decodeString("SP_KEY_USERNAME")!!
        set(value) {
            MMKVUtil.encode("SP_KEY_USERNAME", value)
        }
    var userAvatar: String
        get() = MMKVUtil.decodeString("SP_KEY_AVATAR")!!
        set(value) {
            MMKVUtil.encode("SP_KEY_AVATAR", value)
        }
    var token: String
        get() = MMKVUtil.decodeString("SP_KEY_TOKEN")!!
        set(value) {
            MMKVUtil.encode("SP_KEY_TOKEN", value)
        }
    /**
     * Stored under the SP_IS_FIRST_OPEN key.
     */
    var appStatus: Boolean
        get() = MMKVUtil.decodeBoolean("SP_IS_FIRST_OPEN")!!
        set(value) {
            MMKVUtil.encode("SP_IS_FIRST_OPEN", value)
        }

    companion object {
        /**
         * lazy initializes under synchronization by default, so concurrent first calls still share
         * one instance, and the private constructor blocks any other instance.
         */
        val instance: UserSession by lazy { UserSession() }
    }
}
