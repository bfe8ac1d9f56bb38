/*
 * Event carrying an integer type, fixed at construction.
 */
package com.valmetec.zhuanshengben.common.event

class RefreshEvent(val type: Int)
