package com.valmetec.zhuanshengben.base.bean

import java.io.Serializable

/**
 * 无数据的返回体（如发送验证码），带上服务端的 code 和 msg
 */
class BaseBean : Serializable {
    var errorCode: Int = 0
    var errorMsg: String = ""
}
