package com.taldabex.examination.features

/**
 * 交卷（getRecord）的返回：答题记录 id 与试卷 id
 */
data class FeaturesResult(
    val recordDetailId: String?,
    val paperId: String?
)
