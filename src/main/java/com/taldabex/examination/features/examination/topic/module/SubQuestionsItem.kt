package com.taldabex.examination.features.examination.topic.module

import java.io.Serializable

/**
 * 短文题（阅读理解）的小题：模板、题目 html、选项（简答小题为 null）
 */
data class SubQuestionsItem(
    val id: String,
    val template: String?,
    val webview: String?,
    val item: List<SubQuestionsChoiceItem>?
) : Serializable
