// Stand-in for the PolyV live demo module livecommon: the playback cache module put into a screen's dependency store.
package com.easefun.polyv.livecommon.module.modules.player.playback.di;

import com.plv.foundationsdk.component.di.PLVDependModule;

public class PLVPlaybackCacheModule extends PLVDependModule {
    public static final PLVPlaybackCacheModule instance = new PLVPlaybackCacheModule();

    private PLVPlaybackCacheModule() {
    }
}
