/*
 * Wraps a rows list together with a total count and radioUserId.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

data class NoteListBean(
    var radioUserId: Int? = 0,
    var rows: List<Row>? = listOf(),
    var total: Int? = 0
)
