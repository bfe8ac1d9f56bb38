/*
 * A plain holder pairing an event with its data text; both fields are nullable but default to
 * empty strings rather than null.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class TimeLog(var data:String? = "",var event:String? = ""){

}
