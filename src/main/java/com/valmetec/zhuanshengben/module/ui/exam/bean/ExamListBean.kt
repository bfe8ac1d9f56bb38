/*
 * Holds a list of exam rows and a total count; every field is nullable and defaults to zero, an
 * empty string or an empty list.
 */
package com.valmetec.zhuanshengben.module.ui.exam.bean

import java.io.Serializable

/**
 * //线上考试
 */
data class ExamListBean(
    var rows: List<Row>? = emptyList(),
    var total: Int? = 0
) {
    /**
     * Only Row implements Serializable; the outer bean does not.
     */
    data class Row(
        var id: Int? = 0,
        var duration: Int? = 0,
        var examStartDateTime: String? = "",
        var examEndDateTime: String? = "",
        var examStartShowTime: String? = "",
        var code: String? = "",
        var paperName: String? = "",
        var paperTypeId: Int? = 0,
        var examStatus: Int? = 0,
        var questionNum: Int? = 0
    ) : Serializable
}
