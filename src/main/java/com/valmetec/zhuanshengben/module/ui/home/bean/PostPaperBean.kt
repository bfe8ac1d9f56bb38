/*
 * Carries a paper's code, id, question-type entries, time interval and time logs, all defaulting
 * to empty or zero.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class PostPaperBean(
    var examAppQuestionTypeBoList: List<ExamAppQuestionTypeBo>?= emptyList(),
    var paperCode: String?="",
    var paperId: Int?=0,
    var timeInterval: Int?=0,
    var timeLogList: List<TimeLog>?= emptyList()
)
