/*
 * Carries one live-class record; every field is nullable and defaults to an empty string or zero,
 * so no-argument construction works.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class LiveClass(
    var className: String? = "",
    var createTime: String? = "",
    var id: Int? = 0,
    var liveClassId: Int? = 0,
    var liveCourseId: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var updateTime: String? = "",
    var userId: Int? = 0
)
