/*
 * Holds a video's id and URL together with a QR code URL; fields default to empty or zero.
 */
package com.valmetec.zhuanshengben.module.ui.login.bean

data class KnowledgePointsBean (
    var createTime: String? = "",
    var id: Int? = 0,
    var qrCodeUrl: String? = "",
    var uuid: String? = "",
    var videoId: String? = "",
    var videoUrl: String? = "",
)
