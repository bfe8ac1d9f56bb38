/*
 * Event carrying only a read-only integer position.
 */
package com.valmetec.zhuanshengben.common.event

class PlayVideoEvent(val position: Int)
