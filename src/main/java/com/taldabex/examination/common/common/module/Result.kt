package com.taldabex.examination.common.common.module

/**
 * 考试模块接口的统一返回体：{"code":200,"msg":"...","data":...}，code 为 200 表示成功
 */
data class Result<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
