package com.valmetec.zhuanshengben.common.event

/**
 * @ProjectName: 专升本
 * @Description: 检测第一次学习APP
 */
class MainFEvent(val firstOpenApp: Boolean)
