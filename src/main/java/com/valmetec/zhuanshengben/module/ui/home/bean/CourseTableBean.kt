/*
 * Holds a course timetable as a tree of Serializable data classes: each stage holds courses, each
 * course holds chapters, and each chapter holds sections. Audition sections sit in a flat list of
 * the same section type. Every property is nullable with a default, so each class can be built
 * with no arguments, yet read values may still be null.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

data class CourseTableBean(
    var auditionCourse: List<SectionDO>? = listOf(),
    var courseTableList: List<CourseTable>? = listOf()
) : Serializable {
    /**
     * Has nearly the same fields as SectionDO, but duration is a String and the time and video
     * fields are Any.
     */
    data class AuditionCourse(
        var audition: Int? = 0,
        var chapterId: Int? = 0,
        var createTime: Any? = Any(),
        var deleteTime: Any? = Any(),
        var duration: String? = "",
        var flag: Boolean? = false,
        var id: Int? = 0,
        var percentage: Int? = 0,
        var sectionName: String? = "",
        var sectionNum: Int? = 0,
        var sectionStatus: Int? = 0,
        var updateTime: Any? = Any(),
        var videoId: Any? = Any(),
        var videoUrl: Any? = Any(),
        var teacherName: String? = ""
    )

    data class CourseTable(
        var courseChapterList: List<CourseChapter>? = listOf(),
        var stageId: Int? = 0,
        var stageName: String? = ""
    ) : Serializable

    data class CourseChapter(
        var chapterSectionList: List<ChapterSection>? = listOf(),
        var courseId: Int? = 0,
        var courseName: String? = ""
    ) : Serializable

    data class ChapterSection(
        var chapterId: Int? = 0,
        var chapterName: String? = "",
        var sectionDOList: List<SectionDO>? = listOf()
    ) : Serializable

    /**
     * percentage is stored as its own Int and is not computed from duration or currentDuration;
     * isLastWatch is an Int flag defaulting to 0, not a Boolean.
     */
    data class SectionDO(
        var audition: Int? = 0,
        var chapterId: Int? = 0,
        var createTime: String? = "",
        var deleteTime: String? = "",
        var duration: Int? = 0,
        var flag: Boolean? = false,
        var id: Int? = 0,
        var percentage: Int? = 0,
        var sectionName: String? = "",
        var sectionNum: Int? = 0,
        var sectionStatus: Int? = 0,
        var updateTime: String? = "",
        var videoId: String? = "",
        var videoUrl: String? = "",
        var pullUrl:String? = "",
        var teacherName: String? = "",
        var isLastWatch: Int? = 0,//是否是上次观看
        var currentDuration: Int? = 0  //已经播放的时长
    ) : Serializable
}
