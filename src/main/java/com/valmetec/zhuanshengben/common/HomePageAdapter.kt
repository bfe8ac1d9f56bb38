/*
 * Pager adapter serving fragments and tab titles from two parallel lists that setData replaces
 * wholesale; the page count follows the fragment list only, so titles needs at least as many
 * entries or getPageTitle throws for higher positions.
 */
package com.valmetec.zhuanshengben.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A null fm throws NullPointerException here at construction.
 */
class HomePageAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Copies the given lists' contents, so later changes to the caller's lists do not reach the
     * adapter.
     */
    fun setData(fragments: ArrayList<Fragment>, titles: ArrayList<String>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        this.titles.clear()
        this.titles.addAll(titles)
    }

    fun setData(fragments: ArrayList<Fragment>, titles: Array<String>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        this.titles.clear()
        this.titles.addAll(titles)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
