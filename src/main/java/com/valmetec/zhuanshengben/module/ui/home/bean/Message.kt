/*
 * Holds one message record in nullable mutable fields that default to empty strings or zero, so it
 * can be built without arguments.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

/**
 * As a Serializable data class, it gets field-wise equality and copy, and it can be serialized
 * whole.
 */
data class Message(
    var content: String? = "",
    var deleteStatus: Int? = 0,
    var expressCompany: String? = "",
    var expressNo: String? = "",
    var id: Int? = 0,
    var messageType: Int? = 0,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var readStatus: Int? = 0,
        //已读时间
    var readTime: String? = "",
    var sealApplyId: Int? = 0,
        //接收时间
    var sendTime: String? = "",
    var studentId: Int? = 0,
    var skipStatus: Int? = 0,
    var applyStatus: Int? = 0,
    var refundApplyId:Int?=0,
    var taskId:Int?=0,
    var refundDetails:String?="",
    var progress: Int? = 0




): Serializable
