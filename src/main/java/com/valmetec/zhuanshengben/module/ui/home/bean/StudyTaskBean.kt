/*
 * A list of StudyTaskBeanItem entries that extends ArrayList and adds no behavior of its own.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class StudyTaskBean : ArrayList<StudyTaskBeanItem>()
