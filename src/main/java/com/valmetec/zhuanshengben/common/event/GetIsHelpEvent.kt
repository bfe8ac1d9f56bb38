/*
 * Event pairing an integer type with an isHelpChoose flag.
 */
package com.valmetec.zhuanshengben.common.event

class GetIsHelpEvent(val type: Int, val isHelpChoose: Boolean)
