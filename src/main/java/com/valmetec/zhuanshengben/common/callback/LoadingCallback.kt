/*
 * Contract for reporting success, or a message tagged with a StateType.
 */
package com.valmetec.zhuanshengben.common.callback

import com.valmetec.zhuanshengben.model.network.constant.StateType

interface LoadingCallback {

    fun showSuccess()

    fun showInfo(msgType: StateType, msg: String)
}
