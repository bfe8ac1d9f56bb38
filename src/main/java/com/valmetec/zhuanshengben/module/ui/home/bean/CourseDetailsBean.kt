/*
 * Holds the details of one course package as a tree: courses hold chapters and chapters hold
 * sections, alongside audition sections, teachers, tasks, live courses and the last watched
 * section. Every class here is Serializable, so the whole tree can go into a Bundle or Intent as
 * one object. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor whose defaults stay in place for any field the data leaves out.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

/**
 * 课程套餐详情（getMealById）：套餐信息、课程-章-节的课表、试听课、老师、作业、直播课
 * mealType：1 线下面授课 2 录播课 3 公开课 4 直播课；alreadyBought：1 已购买
 */
data class CourseDetailsBean(
    var alreadyBought: Int? = 0,
    var mealName: String? = "",
    var mealImage: String? = "",
    var mealDetails: String? = "",
    var mealType: Int? = 0,
    var presentPrice: String? = "",
    var originalPrice: String? = "",
    var purchaseExpirationTime: String? = "",
    var lessonNum: Int? = 0,
    var mealDuration: Int? = 0,   //套餐总时长
    var studyDuration: Int? = 0,  //已学时长
    var lastSection: LastSection? = null,
    var courses: List<Course>? = arrayListOf(),
    var auditionCourse: List<Section>? = arrayListOf(),
    var teachers: List<Teacher>? = arrayListOf(),
    var tasks: List<TaskJson>? = arrayListOf(),
    var liveCourses: List<LiveCourse>? = arrayListOf()
) : Serializable {

    /**
     * id is nullable, which is why CourseTable1Adapter keeps its collapse set as HashSet<Int?>.
     */
    data class Course(
        var id: Int? = 0,
        var courseName: String? = "",
        var chapters: List<Chapter>? = arrayListOf()
    ) : Serializable

    /**
     * isShowSections is a non-null Boolean defaulting to false, unlike the nullable fields around
     * it, and nothing here sets it.
     */
    data class Chapter(
        var id: Int? = 0,
        var chapterName: String? = "",
        var sections: List<Section>? = arrayListOf(),
        var isShowSections: Boolean = false  //是否展开小节
    ) : Serializable

    /**
     * isTask is a non-null Boolean defaulting to false, while audition and isLastWatch are
     * nullable Ints.
     */
    data class Section(
        var id: Int? = 0,
        var sectionName: String? = "",
        var videoUrl: String? = "",
        var duration: Int? = 0,
        var currentDuration: Int? = 0,  //已经播放的时长
        var audition: Int? = 0,         //1 可试听
        var isLastWatch: Int? = 0,      //是否是上次观看
        var isTask: Boolean = false     //是否有作业
    ) : Serializable

    /**
     * 上次观看的小节
     */
    data class LastSection(
        var id: Int? = 0,
        var chapterId: Int? = 0,
        var sectionName: String? = ""
    ) : Serializable

    /**
     * Every field is a nullable String defaulting to empty, so readers still have to handle null.
     */
    data class Teacher(
        var teacherName: String? = "",
        var teacherIdentity: String? = "",
        var content: String? = "",
        var headUrl: String? = ""
    ) : Serializable

    /**
     * 小节作业
     */
    data class TaskJson(
        var sectionId: Int? = 0
    ) : Serializable

    /**
     * channelId is the value LiveCourseTableListAdapter posts in GoLiveEvent. That adapter shows
     * status 2 as ended and every other non-1 value as not started.
     */
    data class LiveCourse(
        var id: Int? = 0,
        var liveName: String? = "",
        var channelId: String? = "",
        var startTime: String? = "",
        var liveStatus: Int? = 0   //1 直播中
    ) : Serializable
}
