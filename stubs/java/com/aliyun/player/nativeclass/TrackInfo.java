// Stand-in for SDK Aliyun Player (com.aliyun.player.nativeclass): one stream track (video bitrate, audio, subtitle or definition).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    private final int index;
    private final Type type;
    private final String description;

    public TrackInfo(int index, Type type, String description) {
        this.index = index;
        this.type = type;
        this.description = description;
    }

    public int getIndex() { return index; }

    public Type getType() { return type; }

    public String getDescription() { return description; }
}
