/*
 * Event carrying a single read-only integer position.
 */
package com.valmetec.zhuanshengben.common.event

class SwitchFragmentEvent(val position: Int)
