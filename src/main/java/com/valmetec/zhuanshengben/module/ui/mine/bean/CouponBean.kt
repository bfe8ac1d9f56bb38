/*
 * Holds one coupon's name, prices, status, times and paging fields, all nullable with defaults.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

data class CouponBean(
    var codeUrl: Any? = Any(),
    var couponName: String? = "",
    var couponPrice: String? = "",
    var couponStatus: Int? = 0,
    var createTime: String? = "",
    var deleteTime: String? = "",
    var endTime: Any? = Any(),
    var forPrice: String? = "",
    var id: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var startTime: Any? = Any(),
    var studentDOList: Any? = Any(),
    var updateTime: String? = ""
)
