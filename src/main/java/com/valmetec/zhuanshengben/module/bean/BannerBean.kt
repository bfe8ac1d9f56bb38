/*
 * BannerBean is itself an ArrayList of BannerBeanItem, so a whole banner list is held in one
 * object.
 */
package com.valmetec.zhuanshengben.module.bean

class BannerBean : ArrayList<BannerBean.BannerBeanItem>(){
    /**
     * Every field is nullable and defaults to 0 or an empty string, so an item can be built with
     * no arguments.
     */
    data class BannerBeanItem(
        var bannerSort: Int? = 0,
        var bannerStatus: Int? = 0,
        var bannerType: Int? = 0,
        var bannerUrl: String? = "",
        var createTime: String? = "",
        var deleteTime: String? = "",
        var id: Int? = 0,
        var linkType: Int? = 0,
        var imagesUrl: String? = "",
        var linkUrl: String? = "",
        var richText: String? = "",
        var mealId: Int? = 0,
        var updateTime: String? = ""
    )
}
