/*
 * A list type for message groups; its size override just returns the inherited count.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.util.ArrayList

class MessageListBean : ArrayList<MessageListBeanItem>() {
    override val size: Int
        get() = super.size
}
