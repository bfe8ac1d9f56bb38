/*
 * The lists are changed in place, so DetailsAdapter, which holds this object, sees the new content
 * when it rebinds.
 */
package com.taldabex.examination.body.mine.wrongorcollect.details.module

/**
 * 错题 / 收藏详情页的数据：类型（错题集、收藏夹）、总题数、题型列表、题目列表
 */
class ItemInfo {
    var type: String = ""
    var num: Int = 0
    val mTypeList: MutableList<TypeInfo> = mutableListOf()
    val mDetailsList: MutableList<DetailsInfo> = mutableListOf()
}
