/*
 * Holds one entry pairing a student with a paper: start time, duration, grades and position, all
 * nullable with empty-string or zero defaults.
 */
package com.valmetec.zhuanshengben.module.ui.exam.bean

data class OnlineMonthBeanItem(
    var examStartDateTime: String? = "",
    var recordDetailId: String? = "",
    var paperId: Int? = 0,
    var paperName: String? = "",
    var position: Int? = 0,
    var studentId: Int? = 0,
    var duration: String? = "",
    var studentName: String? = "",
    var totalGrade: Int? = 0,
    var totalNum: Int? = 0
)
