package com.taldabex.examination.body.mine.wrongorcollect.wronglist.module

/**
 * 错题本的一类（按试卷分类）：课程 id、试卷 id、试卷名、错题数
 */
data class WrongListInfo(
    val courseId: String?,
    val paperId: String?,
    val paperName: String?,
    val count: Int
)
