/*
 * Event pairing a played flag with a list of CourseDetailsBean sections.
 */
package com.valmetec.zhuanshengben.common.event

import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean

class MealStudyProgressEvent(val isPlayed: Boolean, val mVideoList: ArrayList<CourseDetailsBean.Section>)
