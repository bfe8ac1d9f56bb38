/*
 * Holds a list of meal entries, each pairing one meal record with its list of divide plans. Every
 * property is nullable but starts with a non-null default, so a fresh instance has no nulls until
 * something assigns one.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import androidx.annotation.Keep

/**
 * Adds nothing to ArrayList, so it behaves as an ordinary mutable list whose element type is fixed
 * to the item class.
 */
class MyByStagesListBean : ArrayList<MyByStagesListBean.MyByStagesListBeanItem>() {
    @Keep
    data class MyByStagesListBeanItem(
        var flag: Boolean? = false,
        var mealDO: MealDO? = MealDO(),
        var mealDividePlanDOList: List<MealDividePlanDO>? = emptyList()
    )

    /**
     * Prices are strings, not numbers, and the Any-typed fields default to a bare Any() rather
     * than null.
     */
    @Keep
    data class MealDO(
        var courseIds: Any? = Any(),
        var courses: Any? = Any(),
        var createTime: String? = "",
        var deleteTime: Any? = Any(),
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
        var originalPrice: String? = "", // 原价
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var pattern: Int? = 0,
        var presentPrice: String? = "",  // 现价
        var startTime: String? = "",
        var tsyId: Int? = 0,
        var updateTime: Any? = Any()
    )
    /**
     * dividePrice is also a string, so any arithmetic on it needs parsing first.
     */
    @Keep
    data class MealDividePlanDO(
        var createTime: String? = "",
        var divideName: String? = "",
        var divideNum: Int? = 0,
        var dividePrice: String? = "",
        var divideStatus: Int? = 0,
        var flag: Boolean? = false,
        var id: Int? = 0,
        var mealId: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var studentId: Int? = 0
    )
}
