// Stand-in for SDK Aliyun Player (com.aliyun.player): per-source play settings (the preview limit in seconds).
package com.aliyun.player;

public class VidPlayerConfigGen {
    private int previewTime;

    public void setPreviewTime(int seconds) { previewTime = seconds; }

    public int getPreviewTime() { return previewTime; }
}
