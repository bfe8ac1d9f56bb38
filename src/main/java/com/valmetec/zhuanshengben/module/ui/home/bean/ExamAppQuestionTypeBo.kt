/*
 * Groups ExamAppQuestionBo answer entries under one id; the list defaults to empty.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class ExamAppQuestionTypeBo(
    var examAppQuestionBoList: List<ExamAppQuestionBo>? = listOf(),
    var id: Int? = 0
)
