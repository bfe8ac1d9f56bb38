package com.valmetec.zhuanshengben.common.callback

/**
 * @ProjectName: 专升本
 * @Description: 切换菜单的页面
 */
interface SwitchFragmentCallback {

    /**
     * index is the position of the menu page to switch to.
     */
    fun changeFragment(index: Int)
}
