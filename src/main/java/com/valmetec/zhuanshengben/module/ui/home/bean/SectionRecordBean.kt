/*
 * A list of SectionRecordBeanItem entries that extends ArrayList and adds no members.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class SectionRecordBean : ArrayList<SectionRecordBeanItem>()
