// Stand-in for SDK Aliyun Player (com.aliyun.player.nativeclass): buffering and network settings, changed in place by the caller.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mStartBufferDuration = 500;
    public int mHighBufferDuration = 3000;
    public int mMaxBufferDuration = 50000;
    public int mMaxDelayTime = 5000;
    public int mMaxProbeSize = -1;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public String mReferrer;
    public String mHttpProxy;
    public boolean mEnableSEI = false;
    public boolean mClearFrameWhenStop = false;
}
