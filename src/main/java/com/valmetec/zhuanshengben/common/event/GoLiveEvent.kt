package com.valmetec.zhuanshengben.common.event

/**
 * @ProjectName: 专升本
 * @Description: 进入直播间，id 为直播频道号
 */
class GoLiveEvent(val id: String)
