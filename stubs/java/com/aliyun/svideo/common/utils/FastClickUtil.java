// Stand-in for the Aliyun demo module svideo common: tells a click that follows the previous one too closely.
package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick = -1;

    /** True when less than half a second passed since the last click that was let through. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < MIN_INTERVAL_MS) return true;
        lastClick = now;
        return false;
    }
}
