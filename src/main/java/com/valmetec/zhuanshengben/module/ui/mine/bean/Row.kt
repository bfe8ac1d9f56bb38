/*
 * Holds one record of twenty-five nullable, mutable values, each defaulting to an empty string or
 * zero, with no behaviour beyond what a Kotlin data class generates.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

/**
 * Every parameter has a default, so Row() needs no arguments, and equals and copy cover all
 * twenty-five values.
 */
data class Row(
    var checkTime: String? = "",
    var collectCount: Int? = 0,
    var content: String? = "",
    var deleteStatus: Int? = 0,
    var deleteTime: String? = "",
    var grade: String? = "",
    var headUrl: String? = "",
    var headerId: Int? = 0,
    var id: Int? = 0,
    var isTop: Int? = 0,
    var nickName: String? = "",
    var onlyMine: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var phone: String? = "",
    var praiseCount: Int? = 0,
    var publishTime: String? = "",
    var realName: String? = "",
    var status: Int? = 0,
    var studentId: Int? = 0,
    var title: String? = "",
    var topSort: Int? = 0,
    var transmitCount: Int? = 0,
    var type: Int? = 0,
    var year: Int? = 0
)
