/*
 * Holds one live class's details, with every nullable field defaulting to an empty string, zero or
 * an empty list.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

/**
 * Java serialization of a bean also writes its nested list elements and user, so those types must
 * be serializable too.
 */
data class LiveClassDetailsBean(
    var className: String? = "",
    var courseName: String? = "",
    var id: Int? = 0,
    var liveClassId: Int? = 0,
    var liveCourseId: Int? = 0,
    var liveName: String? = "",
    var livePlans: List<LivePlan>? = listOf(),
    var user: User? = User(),
    var userId: Int? = 0,
    var materialData: List<MaterialData>? = listOf(),
    var planData: List<PlanData>? = listOf()
):Serializable
