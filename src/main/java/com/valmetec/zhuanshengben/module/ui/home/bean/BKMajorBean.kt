/*
 * Holds a list of Row entries and a total count, where each Row repeats the HotSchool fields and
 * adds its own list of HotSchool entries; every property is nullable and has a default.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class BKMajorBean(
    var rows: List<Row>? = emptyList(),
    var total: Int? = 0
) {



    data class HotSchool(
        var basCode: String? = "",
        var basName: String? = "",
        var code: String? = "",
        var id: Int? = 0,
        var lastYearNum: String? = "",
        var mathType: String? = "",
        var name: String? = "",
        var schoolName: String? = "",
        var type: String? = "",
        var yearNum: String? = ""
    )

    /**
     * Shares every HotSchool field and adds hotSchools, so one Row nests HotSchool records one
     * level deep.
     */
    data class Row(
        var basCode: String? = "",
        var basName: String? = "",
        var code: String? = "",
        var hotSchools: ArrayList<HotSchool>? = arrayListOf(),
        var id: Int? = 0,
        var lastYearNum: String? = "",
        var mathType: String? = "",
        var name: String? = "",
        var schoolName: String? = "",
        var type: String? = "",
        var yearNum: String? = ""
    )


}
