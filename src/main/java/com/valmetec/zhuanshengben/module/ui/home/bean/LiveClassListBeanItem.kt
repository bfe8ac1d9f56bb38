/*
 * Links a student id to a live class and course; fields default to zero or new instances.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class LiveClassListBeanItem(
    var id: Int? = 0,
    var liveClass: LiveClass? = LiveClass(),
    var liveCourse: LiveCourse? = LiveCourse(),
    var liveClassId: Int? = 0,
    var liveCourseId: Int? = 0,
    var studentId: Int? = 0
)
