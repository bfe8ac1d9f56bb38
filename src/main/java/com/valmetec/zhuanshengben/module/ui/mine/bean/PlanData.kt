/*
 * Holds one plan record as a data class of nullable properties, each defaulting to an empty
 * string, zero or null, and Serializable so Java serialization can write it whole.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy cover all seventeen constructor properties; serializing fails at
 * runtime if the value held in user is not itself Serializable.
 */
data class PlanData(
    var channelId: String? = "",
    var channelPasswd: String? = "",
    var closeTime: String? = "",
    var createTime: String? = "",
    var duration: Int? = 0,
    var id: Int? = 0,
    var isLive: Int? = 0,
    var liveCourseId: Int? = 0,
    var liveStatus: Int? = 0,
    var openTime: String? = "",
    var planName: String? = "",
    var updateTime: String? = "",
    var user: Any? = null,
    var userId: String? = "",
    var videoId: String? = "",
    var videoUrl: String? = "",
    var sort: Int? = 0
) : Serializable
