package com.valmetec.zhuanshengben.module.bean

/**
 * 支付实体
 */
data class PayBean(
    var body: String? = "",
    var orderNum: String? = "",
    var realAmount: String? = "",
    var subject: String? = ""
)
