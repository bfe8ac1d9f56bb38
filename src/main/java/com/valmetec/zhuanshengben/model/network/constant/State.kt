package com.valmetec.zhuanshengben.model.network.constant

/**
 * 界面状态
 * @param code 状态码不能为null
 * @param message 提示信息可选
 * @param tip 页面状况提示语
 */
data class State(
    var code: StateType,
    var message: String = "",
    var tip: Int = 0
)
