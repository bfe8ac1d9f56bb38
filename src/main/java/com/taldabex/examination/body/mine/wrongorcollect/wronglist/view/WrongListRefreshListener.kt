/*
 * Handles pull-to-refresh by setting the fragment's page back to 1 and requesting it with the same
 * type and pageSize that load-more uses.
 */
package com.taldabex.examination.body.mine.wrongorcollect.wronglist.view

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.taldabex.examination.utils.PreferHelper

/**
 * 下拉刷新：重新查询第一页
 */
class WrongListRefreshListener(
    private val mRefreshLayout: SmartRefreshLayout,
    private val mFragment: WrongListFragment
) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mFragment.page = 1
        // Without a majorId nothing is requested, but page is still reset to 1.
        PreferHelper.userInfo.majorId?.let {
            mFragment.mPresenter.getWrongList(mFragment.mType, it, mFragment.page, mFragment.pageSize)
        }
        mRefreshLayout.finishRefresh()
    }
}
