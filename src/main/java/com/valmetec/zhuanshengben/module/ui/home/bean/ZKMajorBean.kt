/*
 * Pairs a code with a name; both default to empty strings, not null.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class ZKMajorBean(var code:String? = "",var name:String? = "")
