package com.taldabex.examination.features.examination.topic.module.tidy

import com.taldabex.examination.features.examination.topic.module.PaperQuestionItem
import java.io.Serializable

/**
 * 单选 / 判断题选中的选项位置
 */
data class RadioInfo(
    val mPaperQuestionItem: PaperQuestionItem,
    val position: Int
) : Serializable
