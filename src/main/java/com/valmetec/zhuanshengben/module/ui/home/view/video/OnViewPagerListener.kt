package com.valmetec.zhuanshengben.module.ui.home.view.video

/**
 * @ProjectName: 专升本
 * @Description: ViewPagerLayoutManager 的翻页回调
 */
interface OnViewPagerListener {
    /**
     * 首个item已显示
     */
    fun onInitComplete()

    /**
     * item移出屏幕，isNext 为向下翻页
     */
    fun onPageRelease(isNext: Boolean, position: Int)

    /**
     * 翻到某一页，isBottom 为最后一页
     */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
