package com.taldabex.examination.features.examination.question.details.module

import java.io.Serializable

/**
 * 当前题：题型名、题 id、短文题的小题 id（其他题为 null）
 */
data class DetailsInfo(
    val questionTypeName: String,
    val id: String,
    val childId: String?
) : Serializable
