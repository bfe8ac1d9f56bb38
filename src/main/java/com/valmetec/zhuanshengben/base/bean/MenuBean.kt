/*
 * Pairs an Int icon with a title; both have defaults, so construction needs no arguments.
 */
package com.valmetec.zhuanshengben.base.bean

class MenuBean(
        var icon:Int=0,
        var title:String=""
)
