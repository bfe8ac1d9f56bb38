/*
 * Serializable record holding answer and comment URLs, comment and submit times, a task status,
 * paging values and nested Student and User objects.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments.
 */
data class StudentLivePlan(

    var answerUrl: String? = "",
    var comment: String? = "",
    var commentTime: String? = "",
    var commentUrl: String? = "",
    var id: Int? = 0,
    var livePlanId: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var student: Student? = Student(),
    var studentId: Int? = 0,
    var submitTime: String? = "",
    var taskStatus: Int? = 0,
    var user: User? = User(),
    var userId: Int? = 0
) : Serializable
