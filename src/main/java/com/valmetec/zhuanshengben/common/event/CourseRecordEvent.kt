/*
 * Event carrying one EditSectionRecordItem, read-only after construction.
 */
package com.valmetec.zhuanshengben.common.event

import com.valmetec.zhuanshengben.module.bean.EditSectionRecordItem

class CourseRecordEvent(val editSectionRecordItem: EditSectionRecordItem)
