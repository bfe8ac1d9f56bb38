/*
 * Holds a course name with its ranking and score, each nullable with empty-string or zero default.
 */
package com.valmetec.zhuanshengben.module.ui.exam.bean

data class SubjectRank(
    var courseName: String? = "",
    var ranking: Int? = 0,
    var score: Int? = 0
)
