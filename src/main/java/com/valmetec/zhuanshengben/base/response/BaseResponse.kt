/*
 * Generic reply wrapper: data, code defaulting to -1, msg defaulting to empty.
 */
package com.valmetec.zhuanshengben.base.response

open class BaseResponse<T>(
    var data: T,
    var code: Int = -1,
    var msg: String = ""
)
