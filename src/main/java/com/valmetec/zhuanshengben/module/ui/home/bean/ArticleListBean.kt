/*
 * Holds one page of articles: rows carries the article records and total carries the overall
 * count.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

data class ArticleListBean(
    var rows: List<Row>? = emptyList(),
    var total: Int? = 0
) {
    /**
     * Each row is Serializable, so a single article can be put into a Bundle or Intent; the outer
     * bean is not Serializable.
     */
    data class Row(
        var articleContent: String? = "",
        var articleCover: String? = "",
        var articlePlateId: Int? = 0,
        var articleStatus: Int? = 0,
        var articleTitle: String? = "",
        var createTime: String? = "",
        var deleteTime: String? = "",
        var id: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var plateName: String? = "",
        var updateTime: String? = "",

        ) : Serializable
}
