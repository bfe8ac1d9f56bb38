/*
 * Holds one page of course rows, each carrying its own nested teacher record. Every property is a
 * nullable var with a non-null default, so the classes can be built without arguments and filled
 * in later.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

/**
 * The rows list starts empty rather than null, but callers may still assign null to it.
 */
data class FamousTeacherCourseBean(
    var rows: List<Row>? = emptyList(),
        var total: Int? = 0
) {
    /**
     * Java serialization of a Row also writes its teacherDO, which works because TeacherDO is
     * Serializable too.
     */
    data class Row(
            var clazzName: String? = "",
            var coverImg: String? = "",
            var homeImg: String? = "",
            var createTime: String? = "",
            var deleteTime: String? = "",
            var id: Int? = 0,
            var pageNum: Int? = 0,
            var pageSize: Int? = 0,
            var sort: Int? = 0,
            var status: Int? = 0,
            var mealId: Int? = 0,
            var teacherDO: TeacherDO? = TeacherDO(),
            var teacherId: Int? = 0,
            var updateTime: String? = "",
            var videoUrl: String? = ""
    ): Serializable

    /**
     * Each Row built without a teacher argument gets its own fresh default instance.
     */
    data class TeacherDO(
            var content: String? = "",
            var createTime: String? = "",
            var deleteTime: String? = "",
            var gender: Int? = 0,
            var headUrl: String? = "",
            var id: Int? = 0,
            var pageNum: Int? = 0,
            var pageSize: Int? = 0,
            var teacherIdentity: String? = "",
            var teacherName: String? = "",
            var teacherSort: Int? = 0,
            var teacherStatus: Int? = 0,
            var updateTime: String? = ""
    ): Serializable
}
