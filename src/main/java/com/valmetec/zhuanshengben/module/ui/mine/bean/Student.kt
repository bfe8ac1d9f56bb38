/*
 * A mutable, Java-serializable data class holding one student's account, enrollment, payment and
 * profile fields, with a nested meal list and user object.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

/**
 * Defaults are empty strings, zeros, false, an empty list and a new User rather than null, so
 * Student() needs no arguments. Since every property is a constructor var, equals, hashCode and
 * copy cover all of them, and changing one changes the hash. Serialization throws unless the
 * StudentMeal and User objects it holds are serializable too.
 */
data class Student(
    var address: String? = "",
    var advancedMathType: String? = "",
    var agreementPdf: String? = "",
    var changePhone: Int? = 0,

    var createTime: String? = "",
    var deleteTime: String? = "",
    var flag: Boolean? = false,
    var freshmenOrRenewal: String? = "",
    var gender: Int? = 0,
    var grade: String? = "",
    var headUrl: String? = "",
    var id: Int? = 0,
    var idCard: String? = "",
    var loginNum: Int? = 0,
    var macUrl: String? = "",
    var major: String? = "",
    var majorType : String?="",
    var mealName: String? = "",
    var money: String? = "",
    var nickName: String? = "",
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var parentTel: String? = "",
    var password: String? = "",
    var payTime: String? = "",
    var phone: String? = "",
    var prize: String? = "",
    var realName: String? = "",
    var remark: String? = "",
    var schoolName: String? = "",
    var signImage: String? = "",
    var sortNum: Int? = 0,
    var studentMeals: List<StudentMeal>? = emptyList(),
    var studentStatus: Int? = 0,
    var studentType: Int? = 0,
    var studyTotalProgress: String? = "",
    var tuitionFee: String? = "",
    var updateTime: String? = "",
    var user: User? = User(),
    var userId: Int? = 0,
    var userName: String? = ""
) : Serializable
