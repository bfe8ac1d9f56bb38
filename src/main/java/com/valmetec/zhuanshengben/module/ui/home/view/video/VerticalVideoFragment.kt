/*
 * Shows a vertically paged list of videos and moves one shared AliyunVodPlayerView into whichever
 * page is current. getInstance supplies the list and start index. initView connects the
 * RecyclerView to VideoAdapter and ViewPagerLayoutManager, whose first-layout and page-selected
 * callbacks call playCurVideo. playCurVideo finds the page's rl_container, moves the player into
 * it, and then autoPlayVideo either resumes a paused player or gives it the page's URL. isPlay
 * records that playback was started, so that onDestroy only stops a player that has run.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.video

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.UrlSource
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.databinding.FragmentVideoBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.VideoAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class VerticalVideoFragment : BaseLifeCycleFragment<HomeViewModel, FragmentVideoBinding>() {
    private var isPlay = false
    var position = 0
    private var mList: MutableList<VideoListInfo> = ArrayList()

    private var isShow = true
    /**
     * Created on first access and built on the same mList instance; it is null if no context is
     * attached at that moment.
     */
    private val mVideoAdapter by lazy {
        context?.let { VideoAdapter(mList, it) }
    }

    private val mViewPagerLayoutManager: ViewPagerLayoutManager by lazy {
         ViewPagerLayoutManager(activity).apply {
            setOnViewPagerListener(object : OnViewPagerListener {
                override fun onInitComplete() {
                    // 复写onInitComplete方法，执行第一次播放视频
                    playCurVideo(position)
                }

                override fun onPageRelease(isNext: Boolean, position: Int) {
                }

                // This position parameter shadows the fragment's field, and playCurVideo compares
                // the two to decide whether to move the player.
                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    playCurVideo(position)
                }
            })
        }
    }

    /**
     * A single player is shared by every page, and with looping on, the current video repeats
     * until another page is selected.
     */
    private val mAliyunVodPlayerView by lazy {
          AliyunVodPlayerView(context, true).apply {
            // 是否自动播放
            setAutoPlay(true)
              setLoop(true)
        }
    }
    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initView() {
        val rv: RecyclerView = requireView().findViewById(R.id.recycler_video)
        rv.onFlingListener = null
        rv.adapter = mVideoAdapter
        rv.layoutManager = mViewPagerLayoutManager
        // At this point the page at position may not be laid out yet, so this call can do nothing;
        // onInitComplete calls it again once layout finishes.
        playCurVideo(position)
        requireView().findViewById<RecyclerView>(R.id.recycler_video).scrollToPosition(position)
        // Loads the start video even before the player is attached to a page, so for position 2
        // mList[2] is requested at once; position must be a valid index into mList, or this
        // throws.
        autoPlayVideo(position)
    }


    override fun onResume() {
        super.onResume()
        // 获得焦点
        view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
    }

    fun playCurVideo(pos: Int) {
        // Returns at once when pos equals position and the player is already attached, so
        // selecting the current page again does not restart its video.
        if (pos == position && mAliyunVodPlayerView.parent != null) {
            return
        }
        // findViewByPosition returns null for a page that is not laid out, and in that case the
        // call does nothing and position keeps its old value.
        val itemView: View? = mViewPagerLayoutManager.findViewByPosition(pos)
        if (itemView != null) {
            itemView.findViewById<ViewGroup>(R.id.rl_container).apply {
                //重置位置并自动播放
                position = pos;
                dettachParentView(this)
                autoPlayVideo(position)
            }
        }
    }

    /**
     * Removes the player from whatever container holds it and inserts it at index 0, so it is
     * drawn beneath the container's other children.
     */
    private fun dettachParentView(rootView: ViewGroup) {
        if (mAliyunVodPlayerView.parent != null) {
            (mAliyunVodPlayerView.parent as ViewGroup).removeView(mAliyunVodPlayerView)
        }
        rootView.addView(mAliyunVodPlayerView, 0)
    }

    // 设置播放地址播放视频
    private fun autoPlayVideo(position: Int) {
        // When isShow is false, nothing is played and isPlay is left unchanged.
        if (isShow) {
            // 4 为暂停状态
            if (mAliyunVodPlayerView.playerState == 4) {
                // 如果暂停状态就调用resume
                mAliyunVodPlayerView.onResume()
            } else {
                // 否则设置播放地址播放视频
                mAliyunVodPlayerView.apply {
                    // A null or blank URL leaves the player's previous source in place, yet isPlay
                    // is still set to true below.
                    mList[position].videoUrl.takeUnless { it.isNullOrBlank() }?.let {
                        setLocalSource(UrlSource().apply {
                            setUri(
                                mList[position].videoUrl
                            )
                        })
                    }
                }
            }
            isPlay = true
        }
    }

    private fun stopVideo() {
        if (isPlay) {
            isPlay = false
            mAliyunVodPlayerView.onStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop and destroy are skipped when isPlay is false, for example if autoPlayVideo never
        // ran with isShow set.
        if (isPlay) {
            mAliyunVodPlayerView.onStop()
            mAliyunVodPlayerView.onDestroy()
        }
    }



    companion object {
        /**
         * The list and index are assigned straight to fields and the Bundle stays empty; mList is
         * the caller's own list object, not a copy.
         */
        fun getInstance(videoList: ArrayList<VideoListInfo>, pos : Int) = VerticalVideoFragment().apply {
            arguments = Bundle()
            mList = videoList
            position = pos
        }
    }
}
