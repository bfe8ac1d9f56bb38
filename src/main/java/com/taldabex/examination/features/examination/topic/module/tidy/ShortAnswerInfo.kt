package com.taldabex.examination.features.examination.topic.module.tidy

import java.io.Serializable

/**
 * 简答题输入的文字
 */
data class ShortAnswerInfo(
    val id: String,
    val text: String
) : Serializable
