// Stand-in for library Umeng share (com.umeng.socialize): the app keys of the share platforms.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> appIds = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        appIds.put("WEIXIN", appId);
        appIds.put("WEIXIN_CIRCLE", appId);
    }

    public static void setQQZone(String appId, String appKey) {
        appIds.put("QQ", appId);
        appIds.put("QZONE", appId);
    }

    /** Whether the platform of that name was given its keys. */
    static boolean isConfigured(String platform) {
        return appIds.containsKey(platform);
    }
}
