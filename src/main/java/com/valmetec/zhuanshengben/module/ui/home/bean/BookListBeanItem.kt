/*
 * Holds one book record: ten nullable mutable fields, each defaulting to an empty string or zero
 * when not supplied.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

data class BookListBeanItem(
    var bookImg: String? = "",
    var bookName: String? = "",
    var bookPdf: String? = "",
    var bookStatus: Int? = 0,
    var createTime: String? = "",
    var deleteTime: String? = "",
    var id: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var updateTime: String? = ""
)
