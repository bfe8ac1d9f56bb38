package com.taldabex.examination.features.examination.topic.module

import java.io.Serializable

/**
 * 交卷时的一个题型：模板、题型 id、该题型下每道题的作答
 */
data class ExamList(
    val type: String,
    val id: String,
    val examAppQuestionBoList: MutableList<ExamInfo>
) : Serializable
