package com.taldabex.examination.features.examination.topic.module.tidy

import com.taldabex.examination.features.examination.topic.module.PaperQuestionItem

/**
 * 答题页的一页：一道题及其所属题型（TopicItem 按题展开）
 */
data class TopicList(
    val id: String,
    val questionTypeId: Int,
    val paperQuestionList: PaperQuestionItem,
    val questionTypeName: String,
    val template: String,
    val secondaryFlag: Int
)
