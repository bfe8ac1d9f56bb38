/*
 * Plays one video in a VideoView and shows its title. newInstance stores the page index and video
 * info, and initView loads the URL. Each VideoVerticalEvent starts playback only in the fragment
 * whose mPosition matches the event and pauses every other one.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.video

import android.net.Uri
import com.hwangjr.rxbus.annotation.Subscribe
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCFragment
import com.valmetec.zhuanshengben.common.event.VideoVerticalEvent
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo
import kotlinx.android.synthetic.main.fragment_video_vertical.*

class VideoVerticalFragment : BaseMVCFragment() {
    var mPosition = 0
    var mVideoInfo = VideoListInfo()

    override fun initView() {
        val uri = Uri.parse(mVideoInfo.videoUrl)
        videoView.setVideoURI(uri)
        videoView.requestFocus()
        title_tv.text = mVideoInfo.title
    }

    @Subscribe
    fun setVideoPlay(event: VideoVerticalEvent) {
        // With event position 3, only the fragment created with position 3 starts playing.
        if (event.position == mPosition) {
            videoView.start()
        } else {
            if (videoView != null) {
                videoView.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses when the fragment leaves the foreground, and onResume does not restart
        // it, so it waits for the next matching event.
        videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun lazyLoad() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_vertical
    }

    companion object {
        fun newInstance(position: Int, videoInfo: VideoListInfo) = VideoVerticalFragment().apply {
            mVideoInfo = videoInfo
            mPosition = position
        }
    }
}
