/*
 * Plays one course video above its details and adapts the player to screen orientation. initView
 * reads the course from the intent, wraps its video in a one-item list for AliVideoFragment, drops
 * any restored fragments and adds the configured player and FamousTeacherDetailsFragment.
 * updatePlayerViewMode runs again on resume, configuration change and focus change. onResume also
 * resumes the player view unless background playback is enabled, and onDestroy passes destruction
 * on to the player fragment's mVideo.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.famousteacher

import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils
import com.aliyun.utils.VcPlayerLog
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityFamousTeacherCourseBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.bean.FamousTeacherCourseBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.video.AliVideoFragment

class FamousTeacherCourseActivity : BaseLifeCycleActivity<HomeViewModel, ActivityFamousTeacherCourseBinding>() {

    private var mType = 0
    /**
     * Stays an empty Row when the intent has no extras, so the player and details get its default
     * fields.
     */
    private var mFamousTeacherCourse = FamousTeacherCourseBean.Row()

    private val mAliVideoFragment = AliVideoFragment()
    private val mFamousTeacherDetailsFragment = FamousTeacherDetailsFragment()
    private var mVideoList = ArrayList<CourseTableBean.SectionDO>()

    override fun initView() {
        // When extras exist, info must hold a FamousTeacherCourseBean.Row, because the non-null
        // cast throws otherwise.
        intent.extras?.let {
            mType = it.getInt("type")
            mFamousTeacherCourse = it.getSerializable("info") as FamousTeacherCourseBean.Row
        }
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // The player fragment takes a list of sections, so the course's single videoUrl is wrapped
        // as one SectionDO and selected as item 0.
        val vidPlayBean = CourseTableBean.SectionDO()
        vidPlayBean.videoUrl = mFamousTeacherCourse.videoUrl
        mVideoList.add(vidPlayBean)
        mAliVideoFragment.mType = 1
        mAliVideoFragment.mCoursePackageId = 0
        mAliVideoFragment.currentVidItemPosition = 0
        mAliVideoFragment.mVideoListBean = mVideoList
        // Restored fragments have lost these fields and mInfo, so they are removed and these added.
        supportFragmentManager.findFragmentById(R.id.fl_video)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        // commitNow completes each removal before the adds below, so a container never holds the
        // restored and the new fragment together.
        supportFragmentManager.findFragmentById(R.id.fl_details)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        supportFragmentManager.beginTransaction().add( R.id.fl_video, mAliVideoFragment).show(mAliVideoFragment).commitAllowingStateLoss()
        // Assigned before the add so the details fragment has the course when it is created.
        mFamousTeacherDetailsFragment.mInfo = mFamousTeacherCourse
        supportFragmentManager.beginTransaction().add(R.id.fl_details, mFamousTeacherDetailsFragment).show(mFamousTeacherDetailsFragment).commitAllowingStateLoss()
    }

    /**
     * Chooses the layout by current orientation. Portrait shows the details pane and a 16:9 video
     * strip; landscape hides details and lets the video fill the screen. Because it runs on
     * resume, configuration change and every focus change, the mode is reapplied after each of
     * these events.
     */
    private fun updatePlayerViewMode() {
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //Show status bar and title bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Zero clears the immersive flags set in landscape, bringing back the status and
            // navigation bars.
            findViewById<FrameLayout>(R.id.fl_video).systemUiVisibility = 0x0
            findViewById<FrameLayout>(R.id.fl_details).visibility = View.VISIBLE

            val params = findViewById<FrameLayout>(R.id.fl_video).layoutParams as LinearLayout.LayoutParams
            // Height is 9/16 of screen width, truncated: a width of 1080 gives 607.5 and so 607
            // pixels.
            params.height = (9.0f * ScreenUtils.getWidth(this) / 16).toInt()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // On devices matched by isStrangePhone the window stays non-fullscreen; only the
            // details pane is hidden and the video enlarged.
            if (!isStrangePhone()) {
                //Hide status bar and title bar.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                findViewById<FrameLayout>(R.id.fl_video).systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            findViewById<FrameLayout>(R.id.fl_details).visibility = View.GONE
            val params = findViewById<FrameLayout>(R.id.fl_video).layoutParams as LinearLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun isStrangePhone(): Boolean {
        // && binds tighter than ||, so the last two entries match only when both device and
        // manufacturer agree; every comparison ignores case.
        val isStrange = "mx5".equals(Build.DEVICE, ignoreCase = true) ||
                "Redmi Note2".equals(Build.DEVICE, ignoreCase = true) ||
                "Z00A_1".equals(Build.DEVICE, ignoreCase = true) ||
                "hwH60-L02".equals(Build.DEVICE, ignoreCase = true) ||
                "hermes".equals(Build.DEVICE, ignoreCase = true) ||
                "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true) ||
                "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange)
        return isStrange
    }

    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
        //判断是否支持后台播放，如果支持则不需要调用
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            // The player view is looked up in the player fragment's view on each resume, and it is
            // set to autoplay and resumed only when found.
            if (mAliVideoFragment.requireView().findViewById<AliyunVodPlayerView>(R.id.video_view) != null) {
                mAliVideoFragment.requireView().findViewById<AliyunVodPlayerView>(R.id.video_view).setAutoPlay(true)
                mAliVideoFragment.requireView().findViewById<AliyunVodPlayerView>(R.id.video_view).onResume()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updatePlayerViewMode()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips the release when the player fragment's mVideo is null.
        mAliVideoFragment.mVideo?.onDestroy()
    }

}
