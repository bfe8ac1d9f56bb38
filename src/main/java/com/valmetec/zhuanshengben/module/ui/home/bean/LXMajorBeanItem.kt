/*
 * Holds one code and name pair; both default to empty strings.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class LXMajorBeanItem(
    var code: String? = "",
    var name: String? = ""
)
