/*
 * Supplies five fixed home tabs, with ids 0 to 4, each with two labels.
 */
package com.valmetec.zhuanshengben.module.bean

import com.valmetec.zhuanshengben.module.ui.home.bean.HomeTabBean

object DefaultData {
    val homeTabData: ArrayList<HomeTabBean>
        get() {
            val list = ArrayList<HomeTabBean>()
            list.add(HomeTabBean(0, "精选课", "热门好课"))
            list.add(HomeTabBean(1, "免费课", "限时免费"))
            list.add(HomeTabBean(2, "公共课", "名师讲堂"))
            list.add(HomeTabBean(3, "专业课", "小班授课"))
            list.add(HomeTabBean(4, "管理课", "管理授课"))
            return list
        }
}
