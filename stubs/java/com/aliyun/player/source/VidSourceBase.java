// Stand-in for SDK Aliyun Player (com.aliyun.player.source): what every vid source carries: region, play settings, definitions.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.ArrayList;
import java.util.List;

public abstract class VidSourceBase {
    private String region;
    private VidPlayerConfigGen playConfig;
    private final List<Definition> definitions = new ArrayList<>();

    public String getRegion() { return region; }

    public void setRegion(String region) { this.region = region; }

    public VidPlayerConfigGen getPlayConfig() { return playConfig; }

    public void setPlayConfig(VidPlayerConfigGen playConfig) { this.playConfig = playConfig; }

    public List<Definition> getDefinitions() { return definitions; }

    public void setDefinition(List<Definition> definitions) {
        this.definitions.clear();
        this.definitions.addAll(definitions);
    }

    /** The id of the media this source names. */
    public abstract String getMediaKey();
}
