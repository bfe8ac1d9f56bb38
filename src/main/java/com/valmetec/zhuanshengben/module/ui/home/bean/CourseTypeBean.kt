/*
 * Course type with an id, a name and a choose flag that defaults to false.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class CourseTypeBean(var id: Int, var name: String, var choose: Boolean = false)
