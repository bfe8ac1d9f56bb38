/*
 * Pairs a task id with a count; both are nullable and default to 0.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class StudyTaskNumBean(var taskId: Int? = 0, var unTaskNum: Int? = 0)
