/*
 * Handles load-more by advancing the fragment's page and asking its presenter for that page. It
 * reads mType, page, pageSize and mPresenter directly from WrongListFragment.
 */
package com.taldabex.examination.body.mine.wrongorcollect.wronglist.view

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.taldabex.examination.utils.PreferHelper

/**
 * 上拉加载下一页
 */
class WrongListLoadMoreListener(
    private val mRefreshLayout: SmartRefreshLayout,
    private val mFragment: WrongListFragment
) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mFragment.page += 1
        // No request is made when the stored user has no majorId.
        PreferHelper.userInfo.majorId?.let {
            mFragment.mPresenter.getWrongList(mFragment.mType, it, mFragment.page, mFragment.pageSize)
        }
        // Ends the indicator immediately; the response arrives later.
        mRefreshLayout.finishLoadMore()
    }
}
