/*
 * Holds radioUserId, a list of detail rows and a total count; each is a nullable var that defaults
 * to an empty list or zero.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

data class IntegralDetailListBean(
    var radioUserId: Int? = 0,
    var rows: List<Row>? = emptyList(),
    var total: Int? = 0
) {

    data class Row(
        var comMsgInfoId: Int? = 0,
        var id: Int? = 0,
        var title: String? = "",
        var inTime: String? = "",
        var integral: Int? = 0,
        var pointsRuleId: Int? = 0,
        var studentId: Int? = 0
    )
}
