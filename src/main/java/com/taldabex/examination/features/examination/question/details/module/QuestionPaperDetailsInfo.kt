/*
 * Serializable record of an id, template, type name, optional type id and a reassignable list of
 * QuestionPaperList items.
 */
package com.taldabex.examination.features.examination.question.details.module

import com.taldabex.examination.features.examination.question.list.module.QuestionPaperList

import java.io.Serializable

data class QuestionPaperDetailsInfo(
    val id: String,
    val template: String,
    val questionTypeName: String,
    val questionTypeId: String?,
    var paperQuestionList: List<QuestionPaperList>
) : Serializable
