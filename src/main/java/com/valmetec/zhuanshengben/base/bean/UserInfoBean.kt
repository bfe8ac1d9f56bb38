/*
 * Holds one user's profile as mutable, nullable properties whose defaults (empty string, zero or
 * false) let it be built with no arguments.
 */
package com.valmetec.zhuanshengben.base.bean

/**
 * As a data class, it derives equals, hashCode, toString and copy from all listed properties, and
 * null can still be assigned later despite non-null defaults.
 */
data class UserInfoBean(
    var address: String? = "",
    var advancedMathType: String? = "",
    var agreementPdf: String? = "",
    var gender: Int? = 0,
    var grade: String? = "",
    var headUrl: String? = "",
    var id: Int? = 0,
    var idCard: String? = "",
    var loginNum: Int? = 0,
    var macUrl: String? = "",
    var major: String? = "",
    var majorType: String? = "",
    var nickName: String? = "",
    var parentTel: String? = "",
    var password: String? = "",
    var phone: String? = "",
    var prize: String? = "",
    var pointsCenter: Boolean? = false,
    var realName: String? = "",
    var remark: String? = "",
    var schoolName: String? = "",
    var signImage: String? = "",
    var studentStatus: Int? = 0,
    var studentType: Int? = 0,
    var userId: Int? = 0
)
