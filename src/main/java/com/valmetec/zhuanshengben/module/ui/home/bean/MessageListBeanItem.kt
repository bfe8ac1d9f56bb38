/*
 * Pairs a stored message count with a list of messages; both default to zero or empty.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

data class MessageListBeanItem(
    var messageNum: Int? = 0,
    var messages: List<Message>? = listOf()
):Serializable
