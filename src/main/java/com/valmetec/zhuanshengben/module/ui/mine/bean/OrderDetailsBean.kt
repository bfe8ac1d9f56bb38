/*
 * Holds one order's details as mutable, nullable fields, each with a non-null default, so the
 * class can be built with no arguments and fills its nested coupon and meal with fresh instances.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

/**
 * Fields typed Any? start as a bare Any instance rather than null, so a null check alone cannot
 * tell whether such a field was ever assigned.
 */
data class OrderDetailsBean(
    var amount: String? = "",
    var cancelTime: Any? = Any(),
    var coupon: CouponBean? = CouponBean(),
    var couponId: Any? = Any(),
    var createTime: String? = "",
    var deleteTime: Any? = Any(),
    var dividePlan: Any? = Any(),
    var dividePlanId: Any? = Any(),
    var failureTime: String? = "",
    var id: Int? = 0,
    var meal: Meal? = Meal(),
    var mealId: Int? = 0,
    var orderNum: String? = "",
    var orderStatus: Int? = 0,
    var outTradeNo: Any? = Any(),
    var payId: Any? = Any(),
    var payMethod: Int? = 0,
    var payStatus: Int? = 0,
    var payTime: Any? = Any(),
    var prepayId: Any? = Any(),
    var student: Any? = Any(),
    var studentId: Int? = 0
)
