// Stand-in for SDK Aliyun Player (com.aliyun.player.nativeclass): the local cache settings.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable = false;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
