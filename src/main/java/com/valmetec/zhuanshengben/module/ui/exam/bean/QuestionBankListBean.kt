/*
 * Models groups of course papers, each group keyed by a meal id and name, with each course
 * carrying its paper count.
 */
package com.valmetec.zhuanshengben.module.ui.exam.bean

/**
 * Subclassing ArrayList makes the bean itself the list of groups, usable wherever a list is
 * expected.
 */
class QuestionBankListBean : ArrayList<QuestionBankListBean.ExamListBeanItem>(){
    data class ExamListBeanItem(
        var coursePapers: List<CoursePaper>? = listOf(),
        var mealId: Int? = 0,
        var mealName: String? = ""
    )

    data class CoursePaper(
        var courseId: Int? = 0,
        var courseName: String? = "",
        var paperNum: Int? = 0
    )
}
