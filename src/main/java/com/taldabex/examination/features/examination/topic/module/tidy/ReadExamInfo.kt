package com.taldabex.examination.features.examination.topic.module.tidy

import com.taldabex.examination.features.examination.topic.module.SubQuestionsItem
import java.io.Serializable

/**
 * 短文单选小题选中的选项位置
 */
data class ReadExamInfo(
    val position: Int,
    val mSubQuestionsItem: SubQuestionsItem
) : Serializable
