/*
 * Holds a list of coupon rows next to a separate total, which nothing here ties to the size of
 * rows.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

data class CouponListBean(
    var rows: List<Row>? = emptyList(),
    var total: Int? = 0
) {

    /**
     * Each field is a nullable var that defaults to an empty string or zero.
     */
    data class Row(
        var couponName: String? = "",
        var couponPrice: Int? = 0,
        var endTime: String? = "",
        var forPrice: Int? = 0,
        var id: Int? = 0,
        var startTime: String? = "",
        var studentId: Int? = 0,
        var useCondition: Int? = 0,
        var userCouponId: Int? = 0,
        var userId: Int? = 0
    )
}
