package com.taldabex.examination.common.common.module

import java.io.Serializable

/**
 * 题库用户信息，由 PreferHelper 保存；majorId 为所报专业 id
 */
data class UserInfo(
    val majorId: String?
) : Serializable
