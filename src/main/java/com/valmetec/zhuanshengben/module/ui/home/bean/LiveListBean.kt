package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

/**
 * 直播列表（分页）
 */
data class LiveListBean(
    var rows: List<Row>? = emptyList(),
    var total: Int? = 0
) {
    /**
     * liveStatus：1 直播中，0 已结束（有开始和结束时间），2 未开始
     */
    data class Row(
        var id: Int? = 0,
        var title: String? = "",
        var coverImg: String? = "",
        var liveStatus: Int? = 0,
        var startTime: String? = "",
        var stopTime: String? = "",
        var channelId: String? = ""
    ) : Serializable
}
