package com.valmetec.zhuanshengben.common.utils

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * 注册 LoadSir：target 的位置换成可切换的空数据/失败页面，点击重试时执行 onReload
 */
@Suppress("UNCHECKED_CAST")
fun LoadServiceInit(target: Any, onReload: () -> Unit): LoadService<Any> =
    LoadSir.getDefault().register(target) { onReload() } as LoadService<Any>
