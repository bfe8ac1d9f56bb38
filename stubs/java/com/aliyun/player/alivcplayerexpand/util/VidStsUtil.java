// Stand-in for the Aliyun player demo module alivcplayerexpand: fetches fresh STS credentials for a vid from the demo's auth service; none is configured here, so it answers onFail.
package com.aliyun.player.alivcplayerexpand.util;

import android.os.Handler;
import android.os.Looper;

public class VidStsUtil {

    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    public static void getVidSts(String vid, OnStsResultListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFail);
    }
}
