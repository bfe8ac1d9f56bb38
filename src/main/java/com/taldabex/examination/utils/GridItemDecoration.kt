package com.taldabex.examination.utils

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * 列表分割线（setDrawable 设置分割线图片）
 */
class GridItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
