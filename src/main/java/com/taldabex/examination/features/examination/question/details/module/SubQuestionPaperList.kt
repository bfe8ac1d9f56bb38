package com.taldabex.examination.features.examination.question.details.module

import java.io.Serializable

/**
 * 试卷详情里短文题的小题：题目、正确答案、学生答案
 */
data class SubQuestionPaperList(
    val id: String,
    val template: String?,
    val webview: String?,
    val answer: String?,
    val stuAnswer: String?
) : Serializable
