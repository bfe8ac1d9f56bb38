/*
 * Holds rows and a total, and every field has a default, so an instance can be built with no
 * arguments.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class ArticleModuleBean(
    var rows: List<Row>? = listOf(),
    var total: Int? = 0
) {
    /**
     * Of the row's fields, only isSelected is non-nullable, and it starts as false.
     */
    data class Row(
        var createTime: String? = "",
        var deleteTime: String? = "",
        var id: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var plateName: String? = "",
        var plateStatus: Int? = 0,
        var updateTime: String? = "",
        var isSelected: Boolean = false
    )
}
