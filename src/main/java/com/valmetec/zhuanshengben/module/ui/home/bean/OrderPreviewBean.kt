/*
 * Holds the data for previewing an order of a meal: its names and labels, prices kept as strings,
 * start, end and purchase expiration times, and a list of nested DividePlan records, each with its
 * own name, count, price and status.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

/**
 * Every property is mutable and nullable, with an empty string, zero or empty list as its default,
 * so a no-argument instance is valid, but readers must still handle null if one is assigned.
 */
data class OrderPreviewBean(
    var discountPrice: String? = "",  //实付优惠价格
    var dividePlans: List<DividePlan>? = listOf(),
    var dividePrice: String? = "",
    var endTime: String? = "",
    var functId: Int? = 0,
    var littleLabel: String? = "",
    var mealId: Int? = 0,
    var mealLabel: String? = "",
    var mealName: String? = "",
    var presentPrice: String? = "",

    var startTime: String? = "",
    var title: String? = "",
    var totalPrice: String? = "",
    var mealType: Int? = 0,
    var purchaseExpirationTime: String? = "",
    var tsyId: Int? = 0
) {
    /**
     * Being a data class, equals and hashCode compare all eleven fields, pageNum and pageSize
     * included.
     */
    data class DividePlan(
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
