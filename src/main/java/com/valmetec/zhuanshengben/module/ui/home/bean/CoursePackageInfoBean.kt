/*
 * Models one course package as nested data classes whose fields are all nullable vars, defaulting
 * to 0, false, an empty string or an empty list when built without arguments. The outer bean ties
 * a purchase count to the package itself (MealDO), its FuncType entry and its teacher list, and
 * MealDO in turn holds the package's MealStage list. Callers only read or set properties.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

/**
 * 课程套餐数据类
 * */
data class CoursePackageInfoBean(
    var alreadyBought: Int? = 0,
    var mealDO: MealDO? = MealDO(),
    var funcType: FuncType? = FuncType(),
    var teacherDOList: List<TeacherDO?>? = emptyList()
) {
    /**
     * Prices and all time fields are held as strings. The courseIds, courses and labelIds lists
     * have untyped elements, so callers must cast each element themselves.
     */
    data class MealDO(
        var courseIds: List<Any?>? = emptyList(),
        var courses: List<Any?>? = emptyList(),
        var createTime: String? = "",
        var deleteTime: String? = "",
        var endTime: String? = "",
        var functId: Int? = 0,
        var id: Int? = 0,
        var labelIds: List<Any?>? = emptyList(),
        var littleLabel: String? = "",
        var mealDetails: String? = "", // 课程描述
        var mealImage: String? = "", // 课程图片
        var mealLabel: String? = "", // 课程标签
        var mealName: String? = "", // 套餐名称
        var mealStage: List<MealStage?>? = emptyList(),
        var mealStatus: Int? = 0,
        var originalPrice: String? = "", // 原价
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var pattern: Int? = 0,
        var presentPrice: String? = "", // 现价
        var startTime: String? = "",
        var tsyId: Int? = 0,
        var updateTime: String? = ""
    )

    /**
     * Every field may be reassigned to null after construction, so reads still need null checks
     * despite the defaults.
     */
    data class FuncType(
        var createTime: String? = "",
        var deleteTime: String? = "",
        var flag: Boolean? = false,
        var funcSort: Int? = 0,
        var funcStatus: Int? = 0,
        var iconUrl: String? = "",
        var id: Int? = 0,
        var linkUrl: String? = "",
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var parentId: Int? = 0,
        var skipType: Int? = 0,
        var title: String? = "",
        var updateTime: String? = ""
    )

    /**
     * The only class here that implements Serializable. Java serialization works because every
     * field is a String, Int or Boolean, and the class is nested rather than inner, so it keeps no
     * reference to the outer bean.
     */
    data class TeacherDO(
        var content: String? = "",
        var createTime: String? = "",
        var deleteTime: String? = "",
        var flag: Boolean? = false,
        var gender: Int? = 0,
        var headUrl: String? = "", // 头像
        var id: Int? = 0, // 老师id
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var sortNum: Int? = 0,
        var teacherIdentity: String? = "", // 老师标签
        var teacherName: String? = "", // 老师名称
        var teacherSort: Int? = 0,
        var teacherStatus: Int? = 0,
        var updateTime: String? = ""
    ) : Serializable

    /**
     * Used as the element type of MealDO.mealStage. Both that list and each of its elements may be
     * null, so readers must check both levels.
     */
    data class MealStage(
        var createTime: String? = "",
        var deleteTime: String? = "",
        var id: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var stageName: String? = "",
        var stageNum: Int? = 0,
        var stageSort: Int? = 0,
        var stageStatus: Int? = 0,
        var updateTime: String? = ""
    )
}
