package com.taldabex.examination.features.examination.question.details.module

import com.taldabex.examination.features.examination.question.list.module.QuestionPaperList

/**
 * 试卷详情里的一道题：所属题型的名称、id、模板，以及题目本身
 */
data class QuestionDetailsItem(
    val questionTypeName: String,
    val id: String?,
    val template: String,
    val paperQuestionList: QuestionPaperList
)
