/*
 * Holds version fields that are all nullable and default to empty or zero; versionCode is kept as
 * a String and isForce as an Int.
 */
package com.valmetec.zhuanshengben.module.bean

data class VersionUpdateBean(
    var appUrl: String? = "",
    var description: String? = "",
    var id: Int? = 0,
    var inTime: String? = "",
    var isForce: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var versionCode: String? = "",
    var versionName: String? = ""
)
