/*
 * Holds a course list as the bean itself: the class extends ArrayList of course items, and each
 * item carries its own list of teachers.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

/**
 * 我的课程
 */
class MyCourseBean : ArrayList<MyCourseBean.MyCourseBeanItem>() {

    /**
     * One course entry; every field is nullable but has a non-null default.
     */
    data class MyCourseBeanItem(
        var id: Int? = 0,
        var isExpire: Int? = 0,
        var lessonNum: Int? = 0,
        var mealName: String? = "",
        var mealType: Int? = 0,
        var originalPrice: Int? = 0,
        var presentPrice: Int? = 0,
        var liveStatus: Int? = 0,
        var teachers: List<Teacher>? = listOf()
    )

    /**
     * Entry of a course item's teachers list.
     */
    data class Teacher(
        var content: String? = "",
        var gender: Int? = 0,
        var headUrl: String? = "",
        var id: Int? = 0,
        var teacherIdentity: String? = "",
        var teacherName: String? = ""
    )
}
