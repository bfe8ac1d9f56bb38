/*
 * Plain holder for one home tab: an id, a title and a subtitle.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class HomeTabBean(
    var id:Int = 0,
    var title:String="",
    var sub_title:String=""
)
