/*
 * Holds a course's id and address plus optional playback progress, and is Serializable.
 */
package com.valmetec.zhuanshengben.module.bean

import java.io.Serializable

data class CourseItem(
    val courseId: String //课程ID
    , val courseUrl:  String
    , val currentDuration: String?//播放进度
): Serializable
