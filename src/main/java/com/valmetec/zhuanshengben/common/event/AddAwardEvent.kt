package com.valmetec.zhuanshengben.common.event

/**
 * @ProjectName: 专升本
 * @Description: 打赏金额
 */
class AddAwardEvent(var awardValue: String)
