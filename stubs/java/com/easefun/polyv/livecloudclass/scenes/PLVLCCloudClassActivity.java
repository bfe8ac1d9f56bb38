// Stand-in for the PolyV live demo module livecloudclass: the cloud-class live room. It shows the channel and the viewer; no live picture, chat or PolyV service.
package com.easefun.polyv.livecloudclass.scenes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.plv.livescenes.config.PLVLiveChannelType;

public class PLVLCCloudClassActivity extends Activity {
    private static final String EXTRA_CHANNEL_ID = "channelId";
    private static final String EXTRA_VIEWER_ID = "viewerId";
    private static final String EXTRA_VIEWER_NAME = "viewerName";
    private static final String EXTRA_VIEWER_AVATAR = "viewerAvatar";

    /** Opens the live room of the channel for the viewer, once an account is set up. */
    public static PLVLaunchResult launchLive(Activity activity, String channelId, PLVLiveChannelType channelType,
                                             String viewerId, String viewerName, String viewerAvatar) {
        if (activity == null) return PLVLaunchResult.error("activity 为空");
        if (!PLVLiveChannelConfigFiller.hasAccount()) return PLVLaunchResult.error("未设置直播账号");
        if (TextUtils.isEmpty(channelId)) return PLVLaunchResult.error("频道号为空");
        if (channelType != PLVLiveChannelType.CLOUDCLASS) return PLVLaunchResult.error("频道类型不是云课堂");
        if (TextUtils.isEmpty(viewerId)) return PLVLaunchResult.error("观众ID为空");
        Intent intent = new Intent(activity, PLVLCCloudClassActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_VIEWER_ID, viewerId)
                .putExtra(EXTRA_VIEWER_NAME, viewerName)
                .putExtra(EXTRA_VIEWER_AVATAR, viewerAvatar);
        activity.startActivity(intent);
        return PLVLaunchResult.success();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        // Only the channel id and the viewer name are shown as text; the viewer id and avatar put
        // into the intent are never read back here.
        text.setText("直播间 " + intent.getStringExtra(EXTRA_CHANNEL_ID)
                + "\n观众 " + intent.getStringExtra(EXTRA_VIEWER_NAME));
        setContentView(text);
    }
}
