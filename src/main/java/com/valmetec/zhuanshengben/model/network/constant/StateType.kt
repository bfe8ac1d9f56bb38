/*
 * Lists the kinds of page state a screen can be in.
 */
package com.valmetec.zhuanshengben.model.network.constant

enum class StateType {
    SUCCESS, ERROR, EMPTY, NETWORK_ERROR, TIP
}
