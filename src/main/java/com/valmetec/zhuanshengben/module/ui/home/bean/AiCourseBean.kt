/*
 * Models a list of course entries as nested serializable data classes. Each item refers to one
 * video library record and a list of popups. Each popup links a video library record to an exam
 * question, which may hold a list of secondary questions. Every constructor parameter has a
 * default, so each class can be built with no arguments, and nested objects default to fresh empty
 * instances rather than null.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

/**
 * The class extends ArrayList directly, so the bean itself is the list and items are read by
 * index. ArrayList is already Serializable, so the whole list can be serialized together with its
 * Serializable items.
 */
class AiCourseBean : ArrayList<AiCourseBean.AiCourseBeanItem>(){
    data class AiCourseBeanItem(
        var aiSort: Int? = 0,
        var aiStatus: Int? = 0,
        var aiVideoLibrary: AiVideoLibrary? = AiVideoLibrary(),
        var aiVideoPopups: List<AiVideoPopup>? = listOf(),
        var createTime: String? = "",
        var deleteTime: String? = "",
        var id: Int? = 0,
        var libraryId: Int? = 0,
        var updateTime: String? = ""
    ):Serializable

    data class AiVideoLibrary(
        var aiDuration: Int? = 0,
        var aiName: String? = "",
        var aiStatus: Int? = 0,
        var aiTeacher: String? = "",
        var aiVideoUrl: String? = "",
        var createTime: String? = "",
        var deleteTime: String? = "",
        var id: Int? = 0,
        var updateTime: String? = ""
    ):Serializable

    /**
     * A popup holds both id fields such as examQuestionId and the nested objects themselves; the
     * two are set separately and are not checked against each other.
     */
    data class AiVideoPopup(
        var aiVideoCourseId: Int? = 0,
        var aiVideoLibrary: AiVideoLibrary? = AiVideoLibrary(),
        var createTime: String? = "",
        var examQuestion: ExamQuestion? = ExamQuestion(),
        var examQuestionId: Int? = 0,
        var id: Int? = 0,
        var libraryId: Int? = 0,
        var popupSecond: Int? = 0,
        var popupType: Int? = 0,
        var updateTime: String? = ""
    ):Serializable

    /**
     * webview is the only non-nullable field in these classes, so Kotlin code can read it without
     * a null check. Every other field may hold null despite its default.
     */
    data class ExamQuestion(
        var analysis: String? = "",
        var answer: String? = "",
        var chapterId: Int? = 0,
        var chapterTitle: String? = "",
        var courseId: Int? = 0,
        var courseName: String? = "",
        var createTime: String? = "",
        var difficulty: Int? = 0,
        var examSecondaryQuestionList: List<ExamSecondaryQuestion>? = listOf(),
        var id: Int? = 0,
        var item: String? = "",
        var paperId: Int? = 0,
        var paperTypeId: Int? = 0,
        var paperTypeName: String? = "",
        var questionStatus: Int? = 0,
        var questionTypeId: Int? = 0,
        var questionTypeName: String? = "",
        var secondaryFlag: Int? = 0,
        var sectionId: Int? = 0,
        var sectionTitle: String? = "",
        var status: Int? = 0,
        var template: String? = "",
        var title: String? = "",
        var webview: String = "",
        var updateTime: String? = "",
        var version: Int? = 0
    ):Serializable

    /**
     * A secondary question refers back to its parent through mainQuestionId and holds only numbers
     * and strings, with no nested objects.
     */
    data class ExamSecondaryQuestion(
        var analysis: String? = "",
        var answer: String? = "",
        var createTime: String? = "",
        var id: Int? = 0,
        var item: String? = "",
        var mainQuestionId: Int? = 0,
        var orderNumber: Int? = 0,
        var questionTypeId: Int? = 0,
        var secondaryFlag: Int? = 0,
        var status: Int? = 0,
        var template: String? = "",
        var title: String? = "",
        var updateTime: String? = "",
        var version: Int? = 0
    ):Serializable
}
