/*
 * Holds a points count, a restrictions string and a WeekDate list.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

/**
 * Every field defaults, so weekDates starts empty, not null.
 */
data class SignInfoBean(
    var myPoints: Int? = 0,
    var restrictions: String? = "",
    var weekDates: List<WeekDate>? = listOf()
)
