/*
 * Event carrying a single relevanceId, fixed once constructed.
 */
package com.valmetec.zhuanshengben.common.event

class CheckProgressEvent(val relevanceId: Int)
