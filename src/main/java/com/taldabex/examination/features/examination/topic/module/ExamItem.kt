package com.taldabex.examination.features.examination.topic.module

import java.io.Serializable

/**
 * 短文题一道小题的作答：答案、图片（简答小题）
 */
data class ExamItem(
    val id: String,
    var answer: String?,
    val imgs: MutableList<String>?
) : Serializable
