// Stand-in for the Aliyun player demo module aliyunplayerbase: asks the demo's auth service for play credentials; no such service is configured here, so every request answers with its error callback.
package com.aliyun.player.aliyunplayerbase.net;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.aliyunplayerbase.bean.AliyunMps;
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;

public class GetAuthInformation {
    static final String NO_SERVICE = "未配置播放鉴权服务";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnGetStsInfoListener {
        void onGetStsError(String errorMsg);

        void onGetStsSuccess(AliyunSts.StsBean dataBean);
    }

    public interface OnGetPlayAuthInfoListener {
        void onGetPlayAuthError(String errorMsg);

        void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean dataBean);
    }

    public interface OnGetMpsInfoListener {
        void onGetMpsError(String errorMsg);

        void onGetMpsSuccess(AliyunMps.MpsBean dataBean);
    }

    /**
     * In this stub every request fails on the next main-loop turn with NO_SERVICE and no network
     * call is made; the real class asks a server for the credentials.
     */
    public void getVideoPlayStsInfo(OnGetStsInfoListener listener) {
        handler.post(() -> listener.onGetStsError(NO_SERVICE));
    }

    public void getVideoPlayLiveStsInfo(OnGetStsInfoListener listener) {
        handler.post(() -> listener.onGetStsError(NO_SERVICE));
    }

    public void getVideoPlayAuthInfo(OnGetPlayAuthInfoListener listener) {
        handler.post(() -> listener.onGetPlayAuthError(NO_SERVICE));
    }

    public void getVideoPlayMpsInfo(OnGetMpsInfoListener listener) {
        handler.post(() -> listener.onGetMpsError(NO_SERVICE));
    }
}
