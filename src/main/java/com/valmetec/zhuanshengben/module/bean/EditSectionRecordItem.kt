/*
 * Serializable pair of a section id and its current duration, both kept as strings.
 */
package com.valmetec.zhuanshengben.module.bean

import java.io.Serializable

class EditSectionRecordItem(
    val sectionId: String,
    val currentDuration: String

) : Serializable
