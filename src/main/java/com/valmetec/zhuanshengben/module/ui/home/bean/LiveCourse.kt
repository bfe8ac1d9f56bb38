/*
 * Holds one live course's data; every field is nullable, with strings defaulting to empty and
 * numbers to zero.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class LiveCourse(
    var courseName: String? = "",
    var createTime: String? = "",
    var id: Int? = 0,
    var liveCourseId: Int? = 0,
    var liveName: String? = "",
    var liveStatus: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var updateTime: String? = "",
    var userId: Int? = 0
)
