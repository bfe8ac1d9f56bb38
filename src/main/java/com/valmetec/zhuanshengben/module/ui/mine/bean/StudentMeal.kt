/*
 * Serializable record pairing a student ID with a nested Meal, a creation time and a study
 * duration.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

data class StudentMeal(
    var createTime: String? = "",
    var meal: Meal? = Meal(),
    var mealId: Int? = 0,
    var studentId: Int? = 0,
    var studyDuration: Int? = 0
) : Serializable
