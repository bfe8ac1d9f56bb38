/*
 * Holds one live plan record as plain mutable data: channel credentials, open and close times kept
 * as unparsed strings, status codes, task and video details, and the nested student plans. Being
 * Serializable, the whole object graph is written out together, so StudentLivePlan elements must
 * be serializable too.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

/**
 * Every one of the 21 properties is nullable yet defaults to "", 0 or an empty list, so a
 * no-argument construction exists and absent values start non-null.
 */
data class LivePlan(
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
    var studentLivePlans: List<StudentLivePlan>? = emptyList(),
    var taskStatus: Int? = 0,
    var taskTime: String? = "",
    var taskTitle: String? = "",
    var taskType: Int? = 0,
    var taskUrl: String? = "",
    var updateTime: String? = "",
    var userId: Int? = 0,
    var videoId: String? = "",
    var videoUrl: String? = ""
):Serializable
