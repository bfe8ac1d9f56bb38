/*
 * Event carrying only an integer position, fixed at construction.
 */
package com.valmetec.zhuanshengben.common.event

class EarPhoneEvent(val position: Int)
