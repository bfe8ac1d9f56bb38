/*
 * Event carrying a position pos that receivers may reassign.
 */
package com.valmetec.zhuanshengben.common.event

class SlideToTkEvent(var pos: Int)
