/*
 * A Serializable data class holding one collected question's fields, all nullable, so it can be
 * passed in an Intent or Bundle.
 */
package com.taldabex.examination.body.mine.wrongorcollect.details.module

import java.io.Serializable

data class DetailsInfo(
    val itemId: String?,
    val collectCount: Int?,
    val questionTitle: String?,
    val paperName: String?,
    val createTime: String?,
    val recordId: String?,
    val paperId: String?,
    val paperQuestionId: String?,
    val paperQuestionTypeId: String?
) : Serializable
