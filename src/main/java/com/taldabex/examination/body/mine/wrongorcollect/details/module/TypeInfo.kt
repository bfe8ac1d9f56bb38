package com.taldabex.examination.body.mine.wrongorcollect.details.module

/**
 * 错题 / 收藏里的一个题型：题型 id、名称、题数
 */
data class TypeInfo(
    val questionTypeId: String,
    val questionTypeName: String?,
    val count: Int
)
