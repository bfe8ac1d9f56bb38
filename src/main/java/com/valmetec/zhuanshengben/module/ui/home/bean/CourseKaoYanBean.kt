/*
 * Holds a list of entries, each carrying a name, sort and status values, timestamps and its own
 * list of banners, with every property nullable and given a default.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

/**
 * Extending ArrayList makes an instance itself the list of entries, so callers index or iterate it
 * directly.
 */
class CourseKaoYanBean : ArrayList<CourseKaoYanBean.CourseKaoYanBeanItem>() {
    /**
     * Since every parameter has a default, a no-argument constructor exists; deleteTime and
     * updateTime default to a new Any(), not null.
     */
    data class CourseKaoYanBeanItem(
        var banners: List<Banner>? = listOf(),
        var createTime: String? = "",
        var deleteTime: Any?=Any(),
        var id: Int? = 0,
        var tsyName: String? = "",
        var tsySort: Int? = 0,
        var tsyStatus: Int? = 0,
        var updateTime: Any? = Any()
    )

    /**
     * Banners follow the same defaults, with deleteTime and updateTime also defaulting to Any().
     */
    data class Banner(
        var bannerSort: Int? = 0,
        var bannerStatus: Int? = 0,
        var bannerType: Int? = 0,
        var bannerUrl: String? = "",
        var createTime: String? = "",
        var deleteTime: Any? = Any(),
        var flag: Boolean? = false,
        var id: Int? = 0,
        var imagesUrl: String? = "",
        var linkType: Int? = 0,
        var linkUrl: String? = "",
        var mealId: Int? = 0,
        var updateTime: Any? = Any()
    )
}
