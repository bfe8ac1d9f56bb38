/*
 * Event carrying one CourseDetailsBean.LastSection as read-only sectionInfo.
 */
package com.valmetec.zhuanshengben.common.event

import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean

class ShowLastWatchEvent(val sectionInfo: CourseDetailsBean.LastSection)
