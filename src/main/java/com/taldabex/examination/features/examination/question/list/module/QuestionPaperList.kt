/*
 * Plain data holder for one question paper record; Serializable lets it be written with Java
 * serialization, for example into an Android Bundle.
 */
package com.taldabex.examination.features.examination.question.list.module

import com.taldabex.examination.features.examination.question.details.module.SubQuestionPaperList

import java.io.Serializable

/**
 * webview, mistakesCount and collectCount are var so they can change after creation.
 */
data class QuestionPaperList(
        val id: String,
        val template: String?,
        var webview: String?,
        var mistakesCount: String?,
        var collectCount: String?,
        val answer: String?,
        val stuAnswer: String?,
        val examPaperSecondaryQuestionList: List<SubQuestionPaperList>
) : Serializable
