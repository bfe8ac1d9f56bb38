// Stand-in for the PolyV live demo module livecommon: holds the account the live rooms are entered with.
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfigFiller {
    private static String userId;
    private static String appId;
    private static String appSecret;

    public static void setupAccount(String userId, String appId, String appSecret) {
        PLVLiveChannelConfigFiller.userId = userId;
        PLVLiveChannelConfigFiller.appId = appId;
        PLVLiveChannelConfigFiller.appSecret = appSecret;
    }

    /** True once an account with all three parts was set up. */
    public static boolean hasAccount() {
        return userId != null && !userId.isEmpty() && appId != null && !appId.isEmpty()
                && appSecret != null && !appSecret.isEmpty();
    }
}
