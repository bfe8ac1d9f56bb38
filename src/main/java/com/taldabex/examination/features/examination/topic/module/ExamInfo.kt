package com.taldabex.examination.features.examination.topic.module

import java.io.Serializable

/**
 * 一道题的作答：答案、图片（简答题）、小题作答（短文题）
 */
data class ExamInfo(
    val id: String,
    var answer: String?,
    val imgs: MutableList<String>?,
    val examAppSecondaryQuestionBoList: MutableList<ExamItem>?
) : Serializable
