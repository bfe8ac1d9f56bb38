/*
 * Gives a mutable ArrayList of ActionBeanItem entries its own type name.
 */
package com.valmetec.zhuanshengben.base.bean

class ActionBean:ArrayList<ActionBeanItem>()
