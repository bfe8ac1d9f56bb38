// Stand-in for SDK PolyV live (com.plv.livescenes): the answer of a live-room login.
package com.plv.livescenes.feature.login;

import com.plv.livescenes.config.PLVLiveChannelType;

public class PLVLiveLoginResult {
    private final String channelId;
    private final PLVLiveChannelType channelType;

    public PLVLiveLoginResult(String channelId, PLVLiveChannelType channelType) {
        this.channelId = channelId;
        this.channelType = channelType;
    }

    public String getChannelId() { return channelId; }

    public PLVLiveChannelType getChannelTypeNew() { return channelType; }
}
