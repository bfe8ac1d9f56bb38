/*
 * Window and layout helpers. fullScreen lets the content draw under the status bar,
 * getBottomBarHeight reads the system navigation bar height, and the two factories build layout
 * params that are full width and wrap their height.
 */
package com.valmetec.zhuanshengben.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

object ThirdUtils {
    private const val SDK_PAY_FLAG = 1
    private const val SDK_AUTH_FLAG = 1
    private var mActivity: Activity? = null

    fun fullScreen(activity: Activity) {
        // Below API 19 nothing changes. API 19 and 20 can only make the status bar translucent,
        // while API 21 and later make it fully transparent.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                val window = activity.window
                val decorView = window.decorView
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = option
                // statusBarColor is drawn only when the window has this flag.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                // The changed attributes take effect only when they are assigned back to the
                // window.
                window.attributes = attributes
            }
        }
    }

    fun getBottomBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        var height = 0
        // When the framework does not define config_showNavigationBar, the result is 0. Otherwise
        // the framework's navigation_bar_height dimension is returned in pixels.
        if (resourceId != 0) {
            val resourceId2 = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            height = context.resources.getDimensionPixelSize(resourceId2)
        }
        return height
    }


    fun getRelativeLayout(context: Context, gravity1: Int? = null, gravity2: Int? = null): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        if (gravity1 != null)
            // Each non-null argument is added as a RelativeLayout rule with no anchor view, such
            // as ALIGN_PARENT_BOTTOM; a null argument is skipped.
            layoutParams.addRule(gravity1)
        if (gravity2 != null)
            layoutParams.addRule(gravity2)
        return layoutParams
    }

    fun getLinearLayout(context: Context): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
