/*
 * Serializable record pairing a chapter id with its list of section records.
 */
package com.valmetec.zhuanshengben.module.bean

import java.io.Serializable

data class EditSectionRecordInfo(
    val chapterId: String,

    val mEditSectionRecordItem: List<EditSectionRecordItem>

) : Serializable
