/*
 * Holds a user's login record and token; every field is nullable and defaults to empty or zero.
 */
package com.valmetec.zhuanshengben.module.ui.login.bean

data class LoginBean (
    var id: Int? = 0,
    var phone: String? = "",
    var loginNum: Int? = 0,
    var headUrl: String? = "",
    var realName: String? = "",
    var nickName: String? = "",
    var token: String?="",
)
