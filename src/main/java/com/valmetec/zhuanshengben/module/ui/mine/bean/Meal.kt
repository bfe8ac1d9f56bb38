/*
 * Holds one meal record's fields as a mutable data class, with a default for every property so it
 * can be built with no arguments.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

/**
 * Defaults are non-null: empty strings, zeros, and a new Any() for untyped fields; since Any()
 * instances compare by identity, Meal() == Meal() is false.
 */
data class Meal(
    var courseIds: Any? = Any(),
    var courses: Any? = Any(),
    var createTime: String? = "",
    var deleteTime: String? = "",
    var endTime: String? = "",
    var functId: Int? = 0,
    var id: Int? = 0,
    var labelIds: Any? = Any(),
    var littleLabel: String? = "",
    var mealDetails: String? = "",
    var mealDuration: Int? = 0,
    var mealImage: String? = "",
    var mealLabel: String? = "",
    var mealName: String? = "",
    var mealStage: Any? = Any(),
    var mealStatus: Int? = 0,
    var originalPrice: String? = "",
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var pattern: Any? = Any(),
    var presentPrice: String? = "",
    var startTime: String? = "",
    var tsyId: Int? = 0,
    var updateTime: String? = ""
)
