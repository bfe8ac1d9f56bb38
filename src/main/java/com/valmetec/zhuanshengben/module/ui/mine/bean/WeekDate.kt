/*
 * Holds a date, day, integral and sign-in flag, all nullable with defaults.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

data class WeekDate(
        var date: String?="",
        var day: Int? = 0,
        var integral: Int? = 0,
        var isSignIn: Boolean? = false
)
