// Stand-in for Tencent Bugly (crash-report and upgrade service): init keeps the app context and id; nothing is reported.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;

    private static String appId;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext();
        Bugly.appId = appId;
    }
}
