package com.taldabex.examination.features.examination.topic.module.tidy

import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import java.io.Serializable

/**
 * 短文简答小题要删除的图片：小题、图片地址、图片位置
 */
data class ReadingShortInfo(
    val mSubQuestionsItem: SubQuestionsItem,
    val url: String,
    val position: Int?
) : Serializable
