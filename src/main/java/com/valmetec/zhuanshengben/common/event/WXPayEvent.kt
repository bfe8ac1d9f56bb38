package com.valmetec.zhuanshengben.common.event

/**
 * @ProjectName: 专升本
 * @Description: 微信支付结果  1 成功，2 失败，3 取消
 */
class WXPayEvent(val message: Int)
