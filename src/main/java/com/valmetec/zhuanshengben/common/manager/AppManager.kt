/*
 * Process-wide singleton holding a stack of activities that callers add and remove themselves.
 * finishAllActivity finishes every tracked activity not already finishing and empties the stack.
 * exitApp also finishes the passed context when it is an activity.
 */
package com.valmetec.zhuanshengben.common.manager

import android.app.Activity
import android.content.Context
import java.util.Stack

/**
 * @ProjectName: 专升本
 * @Description: activity堆栈管理
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 从堆栈移除Activity
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        // A copy is walked, because finishing may remove entries through onDestroy.
        ArrayList(activityStack).forEach { if (!it.isFinishing) it.finish() }
        // Cleared afterwards, so activities not yet destroyed are no longer tracked.
        activityStack.clear()
    }

    /**
     * 退出应用程序：结束所有Activity（含调用者）
     */
    fun exitApp(context: Context) {
        finishAllActivity()
        (context as? Activity)?.finish()
    }

    companion object {
        private val appManager = AppManager()

        fun getInstance(): AppManager = appManager
    }
}
