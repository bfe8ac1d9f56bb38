// Stand-in for SDK PolyV live (com.plv.livescenes): the live-room login. No PolyV service is reached: a login with every field given succeeds (as a cloud-class channel) on the next turn of the main loop; one with a field missing fails. destroy drops a login not yet answered.
package com.plv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.plv.livescenes.config.PLVLiveChannelType;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(userId)
                    || TextUtils.isEmpty(channelId)) {
                String msg = "登录直播间失败：账号或频道号为空";
                listener.onLoginFailed(msg, new IllegalArgumentException(msg));
            } else {
                listener.onLoginSuccess(new PLVLiveLoginResult(channelId, PLVLiveChannelType.CLOUDCLASS));
            }
        });
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
