/*
 * Payment event carrying a string result map and a PayEventType tag.
 */
package com.valmetec.zhuanshengben.common.event

/**
 * @ProjectName: 专升本
 * @Description: 支付界面
 */
class PayEvent(result: MutableMap<String, String>, eventType: PayEventType) {
    var mResult: MutableMap<String, String>
    var eventType: PayEventType

    enum class PayEventType {
        ORDER_PAY,
        HOT_GOODS,
        DONATION_GOODS,
        ORDER_INFO,
        BALANCE
    }

    /**
     * Keeps the caller's map itself, not a copy.
     */
    init {
        this.eventType = eventType
        this.mResult = result
    }
}
