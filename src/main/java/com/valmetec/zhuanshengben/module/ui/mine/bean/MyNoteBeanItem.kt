/*
 * One note entry whose fields are nullable, each given a non-null default.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

data class MyNoteBeanItem(
    var id: Int? = 0,
    var integral: Int? = 0,
    var processNote: Boolean? = false,
    var publishNote: Boolean? = false,
    var content: String? = "",
    var title: String? = ""
)
