/*
 * Returns fixed id-label options as CustomCityData. Each call builds a new ArrayList, so callers
 * can change it freely.
 */
package com.valmetec.zhuanshengben.common.utils

import com.lljjcoder.bean.CustomCityData

/**
 * @ProjectName: 专升本
 * @Description: 固定选项数据（选课助手问卷、院校查询筛选）
 */
object DefaultDataUtils {

    /**
     * first becomes the id and second the label, in the order listed.
     */
    private fun list(vararg items: Pair<String, String>) =
        ArrayList(items.map { CustomCityData(it.first, it.second) })

    /**
     * 上课方式（id 为套餐类型 mealType：1 线下面授 2 录播 4 直播）
     */
    fun getCourseType1Data() = list("4" to "线上直播", "2" to "线上录播", "1" to "线下面授")

    /**
     * 薄弱科目（id 为课程 courseId）
     */
    fun getCourseType2Data() = list(
        "4" to "语文", "1" to "高数一", "2" to "高数二",
        "3" to "高数三", "5" to "英语", "6" to "计算机"
    )

    /**
     * 备考时间
     */
    fun getCourseType3Data() = list("1" to "3个月以内", "2" to "3-6个月", "3" to "半年以上")

    /**
     * 办学性质
     */
    fun getHotCollegeType1Data() = list("1" to "公办", "2" to "民办")

    /**
     * 院校类别
     */
    fun getHotCollegeType2Data() = list(
        "1" to "综合类", "2" to "理工类", "3" to "师范类", "4" to "财经类",
        "5" to "医药类", "6" to "农林类", "7" to "政法类", "8" to "艺术类"
    )
}
