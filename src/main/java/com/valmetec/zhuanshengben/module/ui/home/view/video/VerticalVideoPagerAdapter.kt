/*
 * Serves a fixed list of fragments, one per video, to a ViewPager. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and the state adapter
 * may destroy off-screen pages while keeping their saved state.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * @ProjectName: 专升本
 * @Description: 竖屏视频页的适配器，一个视频一个fragment
 */
class VerticalVideoPagerAdapter(private val fragments: ArrayList<Fragment>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
