/*
 * A serializable question-type group with type metadata and a mutable, reassignable list of its
 * paper questions.
 */
package com.taldabex.examination.features.examination.topic.module

import java.io.Serializable

data class TopicItem(
    val id: String,
    val questionTypeId: Int,
    var paperQuestionList: MutableList<PaperQuestionItem>,
    val questionTypeName: String,
    val template: String,
    val secondaryFlag:Int
) :Serializable
