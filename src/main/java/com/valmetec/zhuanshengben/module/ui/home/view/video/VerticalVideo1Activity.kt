/*
 * Shows a list of videos as vertical pages, one VideoVerticalFragment per item, starting at the
 * position passed in the intent. The list and the start position arrive as the intent extras that
 * newInstance puts. Each page change is broadcast over RxBus as a VideoVerticalEvent carrying the
 * page index. The starting index is broadcast once, one second after setup.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.video

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.event.VideoVerticalEvent
import com.valmetec.zhuanshengben.module.ui.home.bean.VideoListInfo

class VerticalVideo1Activity : BaseMVCActivity() {

    /**
     * 播放位置
     */
    private var mPosition = 0

    private lateinit var mVPAdapter: VerticalVideoPagerAdapter
    /**
     * Built in list order, so page index i holds the fragment for mVideoListInfo[i].
     */
    private var mFragment = ArrayList<Fragment>()
    private var mVideoListInfo = ArrayList<VideoListInfo>()

    override fun layoutId(): Int {
        return R.layout.activity_video_vertical1
    }

    override fun initView() {
        mPosition = intent.getIntExtra("position", 0)
        // The cast is unchecked; the extra must be the ArrayList put by newInstance.
        mVideoListInfo = intent.getSerializableExtra("list") as ArrayList<VideoListInfo>
        mBaseLayout.visibility = View.GONE
        initVP()
        findViewById<ImageView>(R.id.back_img).setOnClickListener {
            finish()
        }
        // The start index needs this separate post because setting currentItem in initVP raises no
        // event: the listener is added only after it.
        Handler().postDelayed({
            RxBus.get().post(VideoVerticalEvent(mPosition))
        },1000)

    }

    private fun initVP() {
        mVideoListInfo.forEachIndexed{ index, videoListInfo ->
            mFragment.add(VideoVerticalFragment.newInstance(index,videoListInfo))
        }
        mVPAdapter = VerticalVideoPagerAdapter(mFragment,supportFragmentManager)
        findViewById<VerticalViewPager>(R.id.vp_video_list).adapter = mVPAdapter
        findViewById<VerticalViewPager>(R.id.vp_video_list).currentItem = mPosition
        // Keeps up to three pages on each side of the current one attached.
        findViewById<VerticalViewPager>(R.id.vp_video_list).offscreenPageLimit = 3

        findViewById<VerticalViewPager>(R.id.vp_video_list).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Skips the post when the selected page equals the stored one, so the same index
                // is not announced twice in a row.
                if (mPosition != position){
                    mPosition = position
                    RxBus.get().post(VideoVerticalEvent(position))
                }
            }

        })
    }

    override fun start() {

    }

    override fun initData() {

    }

    companion object {
        /**
         * Starts the activity directly instead of returning it; the list goes in as a Serializable
         * extra under "list".
         */
        fun newInstance(context: Context, position : Int,videoList : ArrayList<VideoListInfo>) {
            val intent = Intent(context,VerticalVideo1Activity::class.java)
            intent.putExtra("position",position)
            intent.putExtra("list",videoList)
            context.startActivity(intent)
        }
    }
}
