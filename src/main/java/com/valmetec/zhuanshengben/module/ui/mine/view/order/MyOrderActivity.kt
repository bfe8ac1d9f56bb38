/*
 * Hosts the user's orders as four tabbed OrderFragment pages, built in order with the codes 0,
 * 100, 103 and 101. initView reads the starting tab from the intent and sets up the toolbar. It
 * then fills the fragment and title lists in matching order, hands both to the pager adapter and
 * links the tab strip to the pager.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.order

import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.HomePageAdapter
import com.valmetec.zhuanshengben.databinding.CommonTabViewpagerBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

import kotlinx.android.synthetic.main.common_tab_viewpager.*

class MyOrderActivity : BaseLifeCycleActivity<MineViewModel, CommonTabViewpagerBinding>() {

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private var orderType = 0

    private var popupWindow: PopupWindow? = null
    // Index of the page shown first, taken from the intent's "position" extra and 0 when that
    // extra is absent.
    private var position = 0
    private var isDown = true
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    override fun initView() {

        intent?.extras?.run {
            position = getInt("position")
        }

        initToolbar()

        // fragments and titles are paired by index, so each page added here must keep the same
        // place as its title below.
        fragments.add(OrderFragment.setInstance(0))
        fragments.add(OrderFragment.setInstance(100))
        fragments.add(OrderFragment.setInstance(103))
        fragments.add(OrderFragment.setInstance(101))
        titles.add(getString(R.string.quanbu))
        titles.add(getString(R.string.daizhifu))
        titles.add(getString(R.string.yiwancheng))
        titles.add(getString(R.string.yiquxiao))
        viewpager.adapter = HomePageAdapter(supportFragmentManager).apply {
            setData(fragments, titles)
        }
        viewpager.offscreenPageLimit = 0
        sliding_tabs.setViewPager(viewpager)
        // Applied after the adapter is set, since the pager needs its pages before it can select
        // one.
        viewpager.currentItem = position

    }

    private fun initToolbar() = with(mViewBinding) {
        title.tvTitle.setText(R.string.wodedingdan)
        title.back.setOnClickListener { finish() }
    }

    override fun initData() {

    }

    override fun initDataObserver() {
    }


}
