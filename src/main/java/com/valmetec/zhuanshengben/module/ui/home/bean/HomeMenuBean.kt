/*
 * Models a home menu as a list of menu items, each of which may hold a list of banners; every
 * property is a mutable field with a default, so instances can be built empty and filled in later.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

/**
 * Extends ArrayList directly, so the menu itself is the list of items, with no wrapper fields
 * around it.
 */
class HomeMenuBean : ArrayList<HomeMenuBean.HomeMenuBeanItem>() {
    /**
     * Only choose is non-nullable; every other field starts at an empty or zero value but may
     * still be set to null.
     */
    data class HomeMenuBeanItem(
        var banners: List<Banner>? = emptyList(),
        var createTime: String? = "",
        var deleteTime: String? = "",
        var flag: Boolean? = false,
        var funcSort: Int? = 0,
        var funcStatus: Int? = 0,
        var iconUrl: String? = "",
        var id: Int? = 0,
        var linkUrl: String? = "",
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var parentId: Int? = 0,
        var skipType: Int? = 0,
        var title: String? = "",
        var updateTime: String? = "",
        var choose: Boolean = false
    ) : Serializable

    /**
     * Implements Serializable like the item class, so banners held by an item do not stop that
     * item from being serialized.
     */
    data class Banner(
        var bannerSort: Int? = 0,
        var bannerStatus: Int? = 0,
        var bannerType: Int? = 0,
        var bannerUrl: String? = "",
        var createTime: String? = "",
        var deleteTime: String? = "",
        var flag: Boolean? = false,
        var id: Int? = 0,
        var imagesUrl: String? = "",
        var linkType: Int? = 0,
        var linkUrl: String? = "",
        var mealId: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var updateTime: String? = ""
    ) : Serializable
}
