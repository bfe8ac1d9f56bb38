/*
 * Describes one ranked student: a rank, a total score and a nullable SubjectRank list that
 * defaults to empty.
 */
package com.valmetec.zhuanshengben.module.ui.exam.bean

data class MonthTestBeanItem(
    var ranking: Int? = 0,
    var studentId: Int? = 0,
    var studentName: String? = "",
    var subjectRank: List<SubjectRank>? = emptyList(),
    var totalScore: Int? = 0,
    var yearMonthName: String? = ""
)
