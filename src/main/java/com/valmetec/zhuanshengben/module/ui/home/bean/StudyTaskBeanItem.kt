/*
 * Carries one task entry: meal, course, chapter and section ids and names, a video URL, current
 * and total durations, and two time strings.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

/**
 * Every property is nullable and mutable but defaults to 0 or empty, so a no-argument constructor
 * exists.
 */
data class StudyTaskBeanItem(
    var chapterId: Int? = 0,
    var chapterName: String? = "",
    var courseId: Int? = 0,
    var courseName: String? = "",
    var currentDuration: Int? = 0,
    var duration: Int? = 0,
    var mealId: Int? = 0,
    var mealName: String? = "",
    var revisitTime: String? = "",
    var sectionId: Int? = 0,
    var sectionName: String? = "",
    var sendTime: String? = "",
    var videoUrl: String? = ""
)
