/*
 * Wraps a single seek on a player view in a Runnable so it can be run later.
 */
package com.valmetec.zhuanshengben.module.ui.live.view

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.UrlSource

internal class SeekRunnable(
    private val playerView: AliyunVodPlayerView,
    private val urlSource: UrlSource,
    private val duration: Int?
) : Runnable {

    /**
     * duration must be non-null by the time this runs; for example, 90 seeks to 90000.
     */
    override fun run() {
        // duration is in seconds, seekTo expects milliseconds
        playerView.seekTo(duration!! * 1000)
    }
}
