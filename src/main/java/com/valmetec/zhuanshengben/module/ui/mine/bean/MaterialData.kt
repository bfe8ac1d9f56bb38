/*
 * Describes one teaching material linked to a live course, with type, status, URL and timestamps
 * as strings.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

/**
 * All ten properties are nullable vars defaulting to "" or 0; equality and copy cover every one.
 */
data class MaterialData(
    var createTime: String? = "",
    var deleteTime: String? = "",
    var id: Int? = 0,
    var liveCourseId: Int? = 0,
    var mateStatus: Int? = 0,
    var mateType: Int? = 0,
    var mateUrl: String? = "",
    var paperId: Int? = 0,
    var title: String? = "",
    var updateTime: String? = ""
) : Serializable
