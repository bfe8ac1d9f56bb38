package com.valmetec.zhuanshengben.module.bean

/**
 * @ProjectName: 专升本
 * @Description: 通用 id + 名称（如反馈类型标签）
 */
data class CommonBean(val id: Int, val name: String)
