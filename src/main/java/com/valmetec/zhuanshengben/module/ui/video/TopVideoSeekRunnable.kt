/*
 * A Runnable that, when run, moves the Aliyun player view to duration times 1000.
 */
package com.valmetec.zhuanshengben.module.ui.video

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.UrlSource

internal class TopVideoSeekRunnable(
    private val view: AliyunVodPlayerView,
    private val urlSource: UrlSource,
    private val duration: Int?
) : Runnable {
    override fun run() {
        // duration must be non-null by run time; 45 becomes 45000.
        view.seekTo(duration!! * 1000)
    }
}
