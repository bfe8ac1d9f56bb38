// Stand-in for the Aliyun player demo module alivcplayerexpand: the player settings shared by every screen, with their defaults.
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

public class GlobalPlayerConfig {

    public enum PLAYTYPE { URL, STS, AUTH, MPS }

    /** How sources are given; this app plays addresses. */
    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.URL;

    public static String mVid = "";
    public static String mRegion = "cn-shanghai";
    public static String mPlayAuth = "";
    public static String mStsAccessKeyId = "";
    public static String mStsAccessKeySecret = "";
    public static String mStsSecurityToken = "";
    public static String mMpsRegion = "cn-shanghai";
    public static String mMpsAuthInfo = "";
    public static String mMpsHlsUriToken = "";
    public static String mMpsAccessKeyId = "";
    public static String mMpsAccessKeySecret = "";
    public static String mMpsSecurityToken = "";
    public static String mLiveStsAccessKeyId = "";
    public static String mLiveStsAccessKeySecret = "";
    public static String mLiveStsSecurityToken = "";
    public static String mLiveStsDomain = "";
    public static String mLiveStsApp = "";
    public static String mLiveStsStream = "";
    /** Expiry of the live STS credentials, UTC, e.g. 2024-01-01T08:00:00Z; empty when none. */
    public static String mLiveExpiration = "";

    /** Seconds a vid source may be previewed; 0 plays it whole. */
    public static int mPreviewTime = 0;
    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static boolean IS_WATERMARK = false;
    /** Cache folder, appended to FileUtils.getDir(context). */
    public static final String CACHE_DIR_PATH = "player_cache";

    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mMaxProbeSize = -1;
        public static int mNetworkTimeout = 15000;
        public static int mNetworkRetryCount = 2;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
        public static boolean mAutoSwitchOpen = false;
        public static boolean mEnablePlayBackground = false;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static long mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
