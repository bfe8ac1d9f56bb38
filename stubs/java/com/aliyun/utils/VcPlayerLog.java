// Stand-in for SDK Aliyun Player (com.aliyun.utils): the player's log.
package com.aliyun.utils;

import android.util.Log;

public class VcPlayerLog {
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
