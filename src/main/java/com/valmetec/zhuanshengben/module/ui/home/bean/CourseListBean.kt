/*
 * A page of course listings: a total count plus rows, each holding one course's prices, status
 * codes and teachers.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

/**
 * Every property is nullable but defaults to an empty list, empty string or zero, so a no-argument
 * instance is valid.
 */
data class CourseListBean(
    var rows: List<Row>? = listOf(),
    var total: Int? = 0
) {
    data class Row(
        var id: Int? = 0,
        var isExpire: Int? = 0,//直播课程的状态（0:未开始，1：直播中,2:已结束）
        var lessonNum: Int? = 0,
        var mealName: String? = "",
        var mealType: Int? = 0,//1提分，2模考，3点睛课,4论坛课 与banner前缀对应
        var originalPrice: Int? = 0,
        var presentPrice: Int? = 0,//现价
        var mealImage: String? = "",
        var sessionTime: String? = "",
        var liveStatus: Int? = 0,//讲师状态   0=="上课中";1=="切麦中";2=="休息中";4=="下课中"
        var teachers: List<Teacher>? = listOf()
    )

    /**
     * Teacher entries sit inside each Row's teachers list.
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
