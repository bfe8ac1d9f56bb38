/*
 * Event pairing a played flag with one CourseDetailsBean.Course entry.
 */
package com.valmetec.zhuanshengben.common.event

import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean

class CourseProgressEvent(val isPlayed: Boolean, val courseDetailsInfo: CourseDetailsBean.Course)
