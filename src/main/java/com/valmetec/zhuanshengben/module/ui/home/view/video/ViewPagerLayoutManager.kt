/*
 * A vertical LinearLayoutManager that snaps one item per page with PagerSnapHelper and reports
 * paging to an OnViewPagerListener. The first child laid out signals onInitComplete. Each detached
 * child is released with the direction of the latest scroll. When scrolling stops, the snapped
 * item is reported as selected and flagged if it is the last. mDrift carries the direction from
 * scrollVerticallyBy to the detach callback.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.video

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * @ProjectName: 专升本
 * @Description: 竖向整页翻动的LayoutManager（PagerSnapHelper），翻页时回调 OnViewPagerListener
 */
class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    private val mPagerSnapHelper = PagerSnapHelper()
    private var mOnViewPagerListener: OnViewPagerListener? = null
    /**
     * 最近一次滑动的方向，>= 0 为向下翻页
     */
    private var mDrift = 0

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        mOnViewPagerListener = listener
    }

    private val mChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Fires when the attached view is the layout's only child, as happens on the first
            // layout of a non-empty list.
            if (childCount == 1) mOnViewPagerListener?.onInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            mOnViewPagerListener?.onPageRelease(mDrift >= 0, getPosition(view))
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mPagerSnapHelper.attachToRecyclerView(view)
        // Removing before adding keeps the listener from being registered twice if the manager is
        // attached again.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Nothing is reported when there is no snap view, as with an empty list.
            val snapView = mPagerSnapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            mOnViewPagerListener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // A positive dy scrolls toward later items. The detach callback also counts 0 as forward.
        mDrift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
