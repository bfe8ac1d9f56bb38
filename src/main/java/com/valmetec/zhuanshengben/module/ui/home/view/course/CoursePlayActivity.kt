/*
 * Hosts one AliVideoFragment that plays a course package's sections, either full-screen or in a
 * 16:9 strip above a details pane. The launchers put the package id, start position, optional type
 * and section list into the Intent, and initView copies them into the fragment and places it in
 * frameLayout. Resume, rotation and window focus all rerun the same layout routine, which also
 * switches the system bars and the details pane. Playback progress leaves through RxBus: the
 * Home/Menu and Back handlers post a CourseRecordEvent built from the fragment's section and time,
 * and the subscriber turns such events into a map for HomeViewModel.addOrUpdatePlayingRecord.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils
import com.aliyun.utils.VcPlayerLog
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.event.CourseRecordEvent
import com.valmetec.zhuanshengben.common.event.PlayVideoEvent
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.databinding.ActivityCourseBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.bean.EditSectionRecordItem
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.video.AliVideoFragment
import java.util.ArrayList
import java.util.HashMap

class CoursePlayActivity : BaseLifeCycleActivity<HomeViewModel, ActivityCourseBinding>() {

    /**
     * Intent extra keys that the launchers write and initView reads back.
     */
    companion object {
        private const val TYPE = "type"
        private const val COURSEPACKAGEID = "CoursePackageId"
        private const val POSITION = "position"
        private const val VIDEOLIST = "videoList"
        private const val SECTIONID = "SectionId"
        private const val VIDEOID = "videoId"
        private const val COURSENAME = "courseName"
        private const val ISCOLLEGEUPGRADE = "isCollegeUpgrade"
        /**
         * Launches with an explicit type; a type of 1 later makes onKey skip stopping the player
         * and posting progress on Back. The position is handed to the fragment as
         * currentVidItemPosition and is also posted in PlayVideoEvent.
         */
        fun newInstance(context: Context, type: Int, coursePackageId: Int, position: Int,
                        videoList: ArrayList<CourseTableBean.SectionDO>) {
            context.startActivity(Intent(context, CoursePlayActivity::class.java)
                    .putExtra(TYPE, type)
                    .putExtra(COURSEPACKAGEID, coursePackageId)
                    .putExtra(POSITION, position)
                    .putExtra(VIDEOLIST, videoList))
        }
        /**
         * Same launch without TYPE, so initView reads the default 0 and Back takes the
         * stop-and-record path of onKey.
         */
        fun newInstance(context: Context, coursePackageId: Int, position: Int,
                        videoList: ArrayList<CourseTableBean.SectionDO>) {
            context.startActivity(Intent(context, CoursePlayActivity::class.java)
                    .putExtra(COURSEPACKAGEID, coursePackageId)
                    .putExtra(POSITION, position)
                    .putExtra(VIDEOLIST, videoList))
        }
    }
    private var mCoursePackageId = 0
    private var mPosition = 0
    private var mSectionId = 0
    private var videoId: String? = null
    private var mType: Int? = 0
    private var mVideoList: ArrayList<CourseTableBean.SectionDO> = arrayListOf()

    override fun initData() {

    }

    override fun initView() {
        val intent = intent
        mType = intent.getIntExtra(TYPE, 0)
        mCoursePackageId = intent.getIntExtra(COURSEPACKAGEID, 0)
        mPosition = intent.getIntExtra(POSITION, 0)
        // VIDEOLIST is required: a missing extra yields null, and the cast to a non-null list
        // throws.
        mVideoList = intent.getSerializableExtra(VIDEOLIST) as ArrayList<CourseTableBean.SectionDO>
        // The fragment is configured through its properties rather than arguments, before the
        // transaction below adds it.
        with(mAliVideoFragment) {
            mType = this@CoursePlayActivity.mType ?: 0
            mCoursePackageId = this@CoursePlayActivity.mCoursePackageId
            currentVidItemPosition = mPosition
            mVideoListBean = mVideoList
        }
        // A restored fragment has lost these fields, so it is removed and this one added.
        supportFragmentManager.findFragmentById(R.id.frameLayout)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        // commit() runs later, not immediately; onResume reaches the fragment's view with
        // requireView(), which throws if that view does not exist yet.
        supportFragmentManager.beginTransaction().add(R.id.frameLayout, mAliVideoFragment).show(mAliVideoFragment).commit()
        // Broadcasts the starting index on RxBus after the fragment has been handed its list.
        RxBus.get().post(PlayVideoEvent(mPosition))

    }

    override fun initDataObserver() {
        mViewModel.mCourseRecordInfo.observe(this, Observer {

        })
    }

    /**
     * Sets window flags, system UI visibility and the video container's size from the current
     * orientation. It edits fl_video's params in place as RelativeLayout params, so the cast fails
     * if fl_video sits in another layout type. Other orientation values change nothing.
     */
    private fun updatePlayerViewMode() {
        val orientation = requireNotNull(resources).configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            findViewById<FrameLayout>(R.id.fl_video).systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            findViewById<FrameLayout>(R.id.fl_details).visibility = View.VISIBLE
            val mLayoutParams = findViewById<FrameLayout>(R.id.fl_video).layoutParams as RelativeLayout.LayoutParams
            // Keeps a 16:9 box: on a 1080-pixel-wide screen the height is 1080*9/16 = 607.5,
            // truncated to 607.
            mLayoutParams.height = (ScreenUtils.getWidth(this).toFloat() * 9.0f / 16.0f).toInt()
            mLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            // On devices matched by isStrangePhone, the full-screen and immersive flags are
            // skipped, so the bars stay visible; the details pane is still hidden and the video
            // still fills the window.
            if (!isStrangePhone) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN)
                findViewById<FrameLayout>(R.id.fl_video).systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
            findViewById<FrameLayout>(R.id.fl_details).visibility = View.GONE
            val mLayoutParams = findViewById<FrameLayout>(R.id.fl_video).layoutParams as RelativeLayout.LayoutParams
            mLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            mLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * True when Build.DEVICE matches one of the listed names, ignoring case. Because && binds
     * tighter than ||, the last two names count only together with their Build.MANUFACTURER. Each
     * read writes a log line, and every landscape pass of updatePlayerViewMode reads it.
     */
    private val isStrangePhone: Boolean
        get() {
            var strangePhone = false
            if ("mx5".equals(Build.DEVICE, ignoreCase = true)
                    || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
                    || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)
                    || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
                    || "hermes".equals(Build.DEVICE, ignoreCase = true)
                    || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true)
                    || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)) {
                strangePhone = true
            }
            VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone)
            return strangePhone
        }

    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
        // When background play is off, the player view is resumed here with autoplay switched on.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliVideoFragment.requireView().findViewById<AliyunVodPlayerView>(R.id.video_view) != null) {
                mAliVideoFragment.requireView().findViewById<AliyunVodPlayerView>(R.id.video_view)?.isAutoPlay = true
                mAliVideoFragment.requireView().findViewById<AliyunVodPlayerView>(R.id.video_view)?.onResume()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This callback fires only for changes the activity handles itself, so the layout is
        // redone here instead of through recreation.
        updatePlayerViewMode()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus can leave the system UI flags changed, so the layout and immersive flags
        // are applied again.
        updatePlayerViewMode()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }


    /**
     * Home and Menu post progress through onShutDown, then return false so the key counts as not
     * consumed; every other key gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_HOME -> {
                // Reading this property runs its getter; the Unit result is discarded.
                onShutDown
                return false
            }
            KeyEvent.KEYCODE_MENU -> {
                onShutDown
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    /**
     * Turns each CourseRecordEvent delivered by RxBus into the request map. Nothing is sent when
     * there is no token, or while the package id is still 0, for example before initView has read
     * the extras.
     */
    @Subscribe
    fun editSectionRecord(event: CourseRecordEvent) {
        val token = UserSession.instance.token
        if (token.isNullOrEmpty() || mCoursePackageId == 0) return
        val editSectionRecordItem = event.editSectionRecordItem
        val mMap = HashMap<String, Any>()
        with(mMap) {
            // The package id is sent under the key mealId.
            put("mealId", mCoursePackageId)
            put("currentDuration", editSectionRecordItem.currentDuration)
            put("sectionId", editSectionRecordItem.sectionId)
        }
        mViewModel.addOrUpdatePlayingRecord(mMap)
    }

    override fun onBackPressed() {
        // The default back handling runs before onKey stops the player and posts progress.
        super.onBackPressed()
        onKey
    }

    /**
     * Posts progress only when the fragment's section is non-null and non-zero. For the seconds
     * value, currentTime.div(1000) is turned into a Double, ceil'd, printed and split at the dot,
     * so a result of 125.0 becomes "125".
     */
    private val onShutDown: Unit
        get() {
            if (mAliVideoFragment.mSectionId != null) {
                if (mAliVideoFragment.mSectionId != 0) {
                    val mEditSectionRecordItem = EditSectionRecordItem(mAliVideoFragment.mSectionId.toString(), Math.ceil(mAliVideoFragment.currentTime.div(1000).toDouble()).toString().split(".")[0])
                    RxBus.get().post(CourseRecordEvent(mEditSectionRecordItem))
                }
            }
        }
    /**
     * For any type except 1, this stops the fragment's mVideo if present. It then posts progress
     * when the fragment's package id is non-zero and its section is non-null; unlike onShutDown, a
     * section of 0 still posts.
     */
    private val onKey: Unit
        get() {
            if (mType != 1) {
                mAliVideoFragment.mVideo?.onStop()
                if (mAliVideoFragment.mCoursePackageId != 0 && mAliVideoFragment.mSectionId != null) {
                    val mEditSectionRecordItem = EditSectionRecordItem(mAliVideoFragment.mSectionId.toString(), Math.ceil(mAliVideoFragment.currentTime.div(1000).toDouble()).toString().split(".")[0])
                    RxBus.get().post(CourseRecordEvent(mEditSectionRecordItem))
                }
            }
        }
    /**
     * Created with the activity and shared by initView, onResume, onShutDown and onKey; a new
     * instance replaces any restored fragment in frameLayout.
     */
    val mAliVideoFragment = AliVideoFragment()
}
