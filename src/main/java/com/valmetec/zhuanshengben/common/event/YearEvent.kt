package com.valmetec.zhuanshengben.common.event

/**
 * @ProjectName: 专升本
 * @Description: 切换年制
 */
class YearEvent(val yearNum: String)
