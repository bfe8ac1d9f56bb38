/*
 * Makes a horizontal ViewPager page vertically. Touch coordinates are swapped and rescaled before
 * the parent handles them, so a vertical swipe reads as a horizontal one. A page transformer then
 * cancels the horizontal slide and moves each page vertically instead.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * @ProjectName: 专升本
 * @Description: 上下滑动翻页的ViewPager（竖屏视频）
 */
class VerticalViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * 交换触摸事件的横纵坐标，让横向翻页的ViewPager响应竖向滑动
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val w = width.toFloat()
        val h = height.toFloat()
        // On a 1080x1920 view a touch at (0, 960) becomes (960/1920*1080, 0/1080*1920) = (540, 0).
        // The swap is skipped while width or height is 0, which avoids dividing by zero.
        if (w > 0 && h > 0) ev.setLocation(ev.y / h * w, ev.x / w * h)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swapping a second time restores the original coordinates, so children that receive the
        // event afterwards see real positions.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swapXY(ev))

    /**
     * 抵消横向位移，改为纵向位移
     */
    private class VerticalPageTransformer : PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Pages more than one page away are hidden. Within range, translationX cancels
            // ViewPager's horizontal offset and translationY moves the page position page-heights
            // up or down.
            if (position < -1 || position > 1) {
                page.alpha = 0f
            } else {
                page.alpha = 1f
                page.translationX = page.width * -position
                page.translationY = position * page.height
            }
        }
    }
}
