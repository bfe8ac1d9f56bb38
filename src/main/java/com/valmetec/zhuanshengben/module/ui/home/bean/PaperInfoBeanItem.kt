/*
 * Groups a paper's questions under one question type; every field defaults to zero or empty, and
 * only paperCode cannot be reassigned.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class PaperInfoBeanItem(
    var id: Int?=0,
    var paperQuestionList: ArrayList<PaperQuestion>?= arrayListOf(),
    var questionTypeId: Int?=0,
    val paperCode: String?="",
    var questionTypeName: String?="",
    var name: String?="",
    var template: String?="",
)
