package com.valmetec.zhuanshengben.module.ui.mine.bean

import java.io.Serializable

/**
 * 老师/用户信息（直播班级的答疑老师等）
 */
data class User(
    var userName: String? = "",
    var nickName: String? = "",
    var avatar: String? = ""
) : Serializable
