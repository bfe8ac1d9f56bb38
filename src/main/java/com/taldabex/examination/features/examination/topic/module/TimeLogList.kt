package com.taldabex.examination.features.examination.topic.module

/**
 * 答题计时记录：事件（start、pause、resume、end）与时间
 */
data class TimeLogList(
    val event: String,
    val time: String
)
