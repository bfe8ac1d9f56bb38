/*
 * A serializable paper question holding nullable webview text, optional choice items and a mutable
 * list of sub-questions.
 */
package com.taldabex.examination.features.examination.topic.module

import java.io.Serializable

data class PaperQuestionItem(
    val id: String,
    var webview: String?,
    val questionId:Int,
    val item: List<SubQuestionsChoiceItem>?,
    val examPaperSecondaryQuestionList:MutableList<SubQuestionsItem>
): Serializable
