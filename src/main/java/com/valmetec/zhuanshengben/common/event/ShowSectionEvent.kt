/*
 * Event carrying a single read-only chapterId.
 */
package com.valmetec.zhuanshengben.common.event

class ShowSectionEvent(val chapterId: Int)
