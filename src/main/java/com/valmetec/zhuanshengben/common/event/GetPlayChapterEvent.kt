/*
 * Event carrying a chapterId as its sole, read-only value.
 */
package com.valmetec.zhuanshengben.common.event

class GetPlayChapterEvent(val chapterId: Int)
