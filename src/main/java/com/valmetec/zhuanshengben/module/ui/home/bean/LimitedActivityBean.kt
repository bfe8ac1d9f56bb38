/*
 * Holds activity records as a list: the class itself extends ArrayList, so callers index and
 * iterate it directly.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class LimitedActivityBean : ArrayList<LimitedActivityBean.LimitedActivityBeanItem>() {
    /**
     * Every field is nullable with an empty or zero default, so an item can be built with no
     * arguments.
     */
    data class LimitedActivityBeanItem(
        var activityStatus: Int? = 0,
        var content: String? = "",
        var contentType: Int? = 0,
        var coverImg: String? = "",
        var createTime: String? = "",
        var deleteTime: String? = "",
        var endTime: String? = "",
        var id: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var startTime: String? = "",
        var title: String? = "",
        var updateTime: String? = ""
    )
}
