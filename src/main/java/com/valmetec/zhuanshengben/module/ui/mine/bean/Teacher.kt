/*
 * Holds one teacher record as a mutable data class whose properties are all nullable with
 * empty-string or zero defaults, so an instance can be built with no arguments.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java serialization, and equals and hashCode
 * compare all thirteen properties.
 */
data class Teacher(
        /**
         * 个人介绍
         */
        var content: String? = "",
        /**
         * 创建时间
         */
        var createTime: String? = "",
        /**
         * 删除时间
         */
        var deleteTime: String? = "",
        /**
         * 性别
         */
        var gender: Int? = 0,
        /**
         * 老师头像地址
         */
        var headUrl: String? = "",
        /**
         * 主键
         */
        var id: Int? = 0,
        var pageNum: Int? = 0,
        var pageSize: Int? = 0,
        var teacherIdentity: String? = "",
        var teacherName: String? = "",
        /**
         * 老师展示排序
         */
        var teacherSort: Int? = 0,
        /**
         * 老师状态
         */
        var teacherStatus: Int? = 0,
        var updateTime: String? = ""
) : Serializable
