/*
 * Holds one option and its value, with a nullable selected flag.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class Item(
        var option: String?="",
        var value: String?="",
        var isSelected:Boolean?=false
)
