/*
 * Draws five stars in a row and fills them from starMark, kept between 0 and 5 in half steps.
 * Sizes come from the content height: each star is that wide and each gap is a quarter of it, the
 * same rule onMeasure uses. While clickable, touches turn the x position into a whole star count.
 */
package com.valmetec.zhuanshengben.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * @ProjectName: 专升本
 * @Description: 星级评分条，5颗星，分数可为半星；clickable(true) 时可点击/滑动打分
 */
class StarBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val starCount = 5
    private var starMark = 0f
    private var canClick = true
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E0E0E0") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB400") }
    private val starPath = Path()

    /**
     * 是否可点击打分
     */
    fun clickable(clickable: Boolean) {
        canClick = clickable
    }

    /**
     * 设置分数（0~5），按半星取整
     */
    fun setStarMark(mark: Float) {
        // Input is clamped first, then rounded to halves: 3.3 becomes 6.6, rounds to 7 and gives
        // 3.5, while 3.2 gives 3.0.
        starMark = (Math.round(mark.coerceIn(0f, starCount.toFloat()) * 2) / 2f)
        invalidate()
    }

    private val starSize get() = (height - paddingTop - paddingBottom).toFloat()
    private val starGap get() = starSize / 4

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Default content height is 16dp unless the spec fixes it. For 48 px stars the width is
        // 5×48 + 12×4 = 288, plus padding.
        val h = resolveSize((resources.displayMetrics.density * 16).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        val size = h - paddingTop - paddingBottom
        val w = paddingLeft + paddingRight + size * starCount + size / 4 * (starCount - 1)
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), h)
    }

    override fun onDraw(canvas: Canvas) {
        val size = starSize
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (size + starGap)
            buildStar(left, paddingTop.toFloat(), size)
            canvas.drawPath(starPath, emptyPaint)
            // With starMark 3.5, stars 0–2 fill fully, star 3 is clipped to its left half and star
            // 4 stays empty.
            val fill = (starMark - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(left, paddingTop.toFloat(), left + size * fill, paddingTop + size)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(left: Float, top: Float, size: Float) {
        val cx = left + size / 2
        val cy = top + size / 2
        val outer = size / 2
        val inner = outer * 0.4f
        starPath.reset()
        // Ten vertices 36° apart, starting at the top point (-90°), alternating the outer radius
        // and an inner radius of 40% of it.
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians((-90 + k * 36).toDouble())
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canClick) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val x = event.x - paddingLeft
                // Rounds up to whole stars. With 48 px stars and 12 px gaps, x = 50 gives 1 and x
                // = 61 gives 2; left of the content gives 0, and past the end is clamped to 5.
                setStarMark(Math.ceil((x / (starSize + starGap)).toDouble()).toFloat())
                if (event.action == MotionEvent.ACTION_UP) performClick()
            }
        }
        // Every event is consumed while clickable, so MOVE and UP keep arriving after DOWN.
        return true
    }
}
