package com.taldabex.examination.body.mine.wrongorcollect.collectlist.module

/**
 * 收藏夹的一个科目：课程 id、课程名、收藏题数
 */
data class CollectListInfo(
    val courseId: String?,
    val courseName: String?,
    val count: Int
)
