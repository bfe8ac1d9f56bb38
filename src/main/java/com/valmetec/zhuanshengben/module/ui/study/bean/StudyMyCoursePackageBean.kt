/*
 * Models the list of course packages by extending ArrayList, so the list itself is the bean and
 * its elements are package items.
 */
package com.valmetec.zhuanshengben.module.ui.study.bean

class StudyMyCoursePackageBean : ArrayList<StudyMyCoursePackageBean.StudyMyCoursePackageBeanItem>() {
    /**
     * Every field is nullable and defaults to an empty string or zero, so an item can be built
     * with no arguments.
     */
    data class StudyMyCoursePackageBeanItem(
        var endTime: String? = "",
        var functId: Int? = 0,
        var mealDuration: Int? = 0,
        var mealId: Int? = 0,
        var mealName: String? = "",
        var startTime: String? = "",
        var studentId: Int? = 0,
        var studyDuration: Int? = 0,
        var title: String? = "",
        var tsyId: Int? = 0,
        var tsyName: String? = ""
    )
}
