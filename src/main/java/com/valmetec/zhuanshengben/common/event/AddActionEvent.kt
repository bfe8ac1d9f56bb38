/*
 * Event holding one ActionBeanItem in a reassignable property.
 */
package com.valmetec.zhuanshengben.common.event

import com.valmetec.zhuanshengben.base.bean.ActionBeanItem

class AddActionEvent(var actionBeanItem: ActionBeanItem)
