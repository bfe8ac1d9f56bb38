/*
 * One record holding a section id, string progress, an integer current duration and an integer
 * isLastWatch value.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class SectionRecordBeanItem(
    var sectionId: Int? = 0,
    var sectionProgress: String? = "",
    var currentDuration: Int? = 0,
    var isLastWatch: Int? = 0
)
