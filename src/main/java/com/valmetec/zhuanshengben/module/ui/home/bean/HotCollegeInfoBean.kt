/*
 * Holds one page of hot college results: a total count and a list of Row entries. Each Row
 * describes a school's location, contact and recruitment details and nests its own Major list. The
 * classes carry only data, with no behaviour beyond what a data class generates.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

/**
 * Every field is nullable even though most have a non-null default, so callers must still handle
 * null. Only Row and Major implement Serializable; this wrapper does not.
 */
data class HotCollegeInfoBean(
    var rows: List<Row>? = listOf(),
    var total: Int? = 0
) {
    /**
     * Four of the time and status fields are typed Any?, so their runtime type is whatever fills
     * them. pageNum and pageSize sit on each row, not on the wrapper.
     */
    data class Row(
        var areaId: Int? = 0,
        var areaName: String? = "",
        var cityId: Int? = 0,
        var cityName: String? = "",
        var createTime: Any? = null,
        var deleteTime: Any? = null,
        var detailsAddress: String? = "",
        var id: Int? = 0,
        var majorNum: Int? = 0,
        var majors: List<Major>? = listOf(),
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var provinceId: Int? = 0,
        var provinceName: String? = "",
        var recruitDetails: String? = "",
        var recruitNum: Int? = 0,
        var schoolName: String? = "",
        var schoolNature: String? = "",
        var schoolSort: Any? = null,
        var schoolStatus: Any? = null,
        var schoolType: String? = "",
        var schoolYear: String? = "",
        var telephone: String? = "",
        var updateTime: Any? = null
    ) : Serializable

    /**
     * Unlike Row, the time fields here are Strings, and lowScore is a String too, so any numeric
     * comparison or date handling must parse these first.
     */
    data class Major(
        var createTime: String? = "",
        var deleteTime: String? = "",
        var hotSchoolId: Int? = 0,
        var id: Int? = 0,
        var lowScore: String? = "",
        var majorName: String? = "",
        var majorStatus: Int? = 0,
        var majorType: String? = "",
        var recruitNum: Int? = 0,
        var updateTime: String? = ""
    ) : Serializable
}
