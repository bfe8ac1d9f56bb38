/*
 * Holds one page of results: a list of Row entries plus an overall total. Every property is
 * mutable and nullable with a default, so the class can be built with no arguments.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class PreachBean(
    var rows: List<Row>? = emptyList(),
    var total: Int? = 0
) {
    /**
     * One entry in the list, with string timestamps, a video id and URL, integer counters, and its
     * own pageNum and pageSize.
     */
    data class Row(
        var createTime: String? = "",
        var deleteTime: String? = "",
        var duration: Int? = 0,
        var glance: Int? = 0,
        var id: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var preachCover: String? = "",
        var preachDetails: String? = "",
        var preachName: String? = "",
        var preachSort: Int? = 0,
        var preachStatus: Int? = 0,
        var updateTime: String? = "",
        var videoId: String? = "",
        var videoUrl: String? = ""
    )
}
