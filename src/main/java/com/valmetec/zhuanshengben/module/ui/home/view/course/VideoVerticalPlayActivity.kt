/*
 * Plays a course's sections in a player fragment, and switches the layout between a portrait 16:9
 * player with details below and a landscape fullscreen player. initView reads the launch extras
 * and passes them to an AliVideoFragment before adding it. When the user presses back, home or
 * menu, the fragment's section id and elapsed seconds are posted as a CourseRecordEvent. The
 * subscriber editSectionRecord turns that event into a progress record for HomeViewModel, but only
 * when a user token exists and a course package id was supplied. The two newInstance overloads
 * build the launching intent.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.course

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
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
import com.valmetec.zhuanshengben.databinding.ActivityVideoVerticalPlayBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.bean.EditSectionRecordItem
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean.SectionDO
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import com.valmetec.zhuanshengben.module.ui.video.AliVideoFragment
import kotlin.math.ceil

class VideoVerticalPlayActivity :
    BaseLifeCycleActivity<HomeViewModel, ActivityVideoVerticalPlayBinding>() {
    /**
     * Read from the TYPE extra, which is 0 when absent; a value of 1 makes back navigation skip
     * stopping the player and posting progress.
     */
    private var mType: Int? = 0
    /**
     * Sent as mealId with every progress record; a value of zero makes editSectionRecord drop the
     * event.
     */
    private var mCoursePackageId = 0
    private var mSectionId = 0
    private var videoId: String? = null
    private var mPosition = 0
    private var mVideoList = ArrayList<SectionDO>()
    /**
     * Built with the activity and filled in by initView before it is attached to R.id.container.
     */
    val mAliVideoFragment = AliVideoFragment()

    override fun initView() {
        val intent = intent
        mType = intent.getIntExtra(TYPE, 0)
        mCoursePackageId = intent.getIntExtra(COURSEPACKAGEID, 0)
        mPosition = intent.getIntExtra(POSITION, 0)
        // The VIDEOLIST extra must be present, because the cast to a non-null list fails on a
        // missing extra.
        mVideoList =
            intent.getSerializableExtra(VIDEOLIST) as ArrayList<SectionDO>
        // The fragment's fields are set before the transaction, so the fragment already has the
        // list and start position when its lifecycle begins.
        mAliVideoFragment.apply {
            this.mType = this@VideoVerticalPlayActivity.mType ?: 0
            this.mCoursePackageId = this@VideoVerticalPlayActivity.mCoursePackageId
            this.currentVidItemPosition = mPosition
            this.mVideoListBean = mVideoList
        }
        // A restored fragment has lost these fields, so it is removed and this one added.
        supportFragmentManager.findFragmentById(R.id.container)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        // commit() is asynchronous, so the fragment view may not exist until the transaction runs.
        supportFragmentManager.beginTransaction().add(R.id.container, mAliVideoFragment)
            .show(mAliVideoFragment)
            .commit()
        // Announces the starting list position on the bus right after the fragment transaction is
        // queued.
        RxBus.get().post(PlayVideoEvent(mPosition))
    }

    override fun initData() {

    }

    override fun initDataObserver() {
        mViewModel.mCourseRecordInfo.observe(this, Observer {

        })
    }

    @SuppressLint("NewApi")
    private fun updatePlayerViewMode() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            findViewById<FrameLayout>(R.id.fl_video).systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            val tempParams: RelativeLayout.LayoutParams =
                findViewById<FrameLayout>(R.id.fl_video).layoutParams as RelativeLayout.LayoutParams
            findViewById<FrameLayout>(R.id.fl_details).visibility = View.VISIBLE
            // Keeps a 16:9 box at full width; on a 1080 px wide screen the height is 1080 × 9 / 16
            // = 607.5, which truncates to 607.
            tempParams.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
            tempParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // On listed devices only the fullscreen window flags and immersive flags are skipped;
            // the details pane is still hidden and the player still fills the screen.
            if (!isStrangePhone) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                findViewById<FrameLayout>(R.id.fl_video).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            findViewById<FrameLayout>(R.id.fl_details).visibility = View.GONE
            val tempParams: RelativeLayout.LayoutParams =
                findViewById<FrameLayout>(R.id.fl_video).layoutParams as RelativeLayout.LayoutParams
            tempParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            tempParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        }
    }

    // Devices on which the fullscreen flags are not applied in landscape
    private val isStrangePhone: Boolean
        get() {
            // Because && binds tighter than ||, "V4" matches only with manufacturer Meitu and
            // "m1metal" only with Meizu, while the other device names match on Build.DEVICE alone,
            // ignoring case.
            var strangePhone =
                "mx5"
                    .equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) || "Z00A_1".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) || "hwH60-L02".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) || "hermes"
                    .equals(
                        Build.DEVICE,
                        ignoreCase = true
                    ) || "V4".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true) || "m1metal"
                    .equals(
                        Build.DEVICE,
                        ignoreCase = true
                    ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
            // Logs the device and result every time the property is read.
            VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone)
            return strangePhone
        }

    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
        // Resuming is skipped when background playback is enabled, since the player then keeps
        // playing on its own; requireView() needs the fragment view to have been created by now.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliVideoFragment.requireView().findViewById<View>(R.id.video_view) != null) {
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

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Home and menu keys save progress and return false without calling super; all other keys get
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_HOME -> getOnShutDown()
            KeyEvent.KEYCODE_MENU -> getOnShutDown()
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
        return false
    }

    /**
     * super runs first, so the activity is already finishing when progress is saved.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        getOnKey()
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }


    private fun getOnKey() {
        // Type 1 launches neither stop the player nor post progress on back.
        if (mType == null || mType != 1) {
            mAliVideoFragment.mVideo?.onStop()
            // The check uses the fragment's own course package id; the activity copy is checked
            // again in editSectionRecord.
            if (mAliVideoFragment.mCoursePackageId != 0) {
                val sectionId = mAliVideoFragment.mSectionId.toString()
                val currentDuration =
                    (ceil(mAliVideoFragment.currentTime / 1000.0) as Double).toString()
                val str = currentDuration.split(".").toTypedArray()
                val editSectionRecordItem =
                    EditSectionRecordItem(sectionId, str[0])
                RxBus.get().post(CourseRecordEvent(editSectionRecordItem))
            }
        }
    }

    /**
     * Unlike getOnKey, this ignores mType, leaves the player running, and keys on a non-zero
     * section id instead of the course package id.
     */
    private fun getOnShutDown() {
        if (mAliVideoFragment.mSectionId == null) {
            return
        }
        if (mAliVideoFragment.mSectionId != 0) {
            val sectionId = mAliVideoFragment.mSectionId.toString()
            val currentDuration =
                (ceil(mAliVideoFragment.currentTime / 1000.0) as Double).toString()
            val str = currentDuration.split(".").toTypedArray()
            val editSectionRecordItem =
                EditSectionRecordItem(sectionId, str[0])
            RxBus.get().post(CourseRecordEvent(editSectionRecordItem))
        }
    }

    @Subscribe
    fun editSectionRecord(event: CourseRecordEvent) {
        // Records are sent only for a signed-in user with a non-empty token.
        if (UserSession.instance.token.isNullOrEmpty()) {
            return
        }
        if (mCoursePackageId == 0) {
            return
        }
        // The map carries the course package id as mealId plus the section id and whole-second
        // duration strings from the event.
        val map = HashMap<String, Any>()
        val editSectionRecordItem = event.editSectionRecordItem
        map["mealId"] = mCoursePackageId
        map["currentDuration"] = editSectionRecordItem.currentDuration
        map["sectionId"] = editSectionRecordItem.sectionId
        mViewModel.addOrUpdatePlayingRecord(map)
    }

    companion object {
        private const val TYPE = "type"
        private const val COURSEPACKAGEID = "CoursePackageId"
        private const val POSITION = "position"
        private const val VIDEOLIST = "videoList"
        private const val COURSENAME = "courseName"
        private const val VIDEOID = "videoId"
        private const val SECTIONID = "SectionId"
        private const val ISCOLLEGEUPGRADE = "isCollegeUpgrade"

        /**
         * Passes an explicit type, so callers can choose whether back navigation saves progress.
         */
        fun newInstance(
            context: Context,
            type: Int,
            coursePackageId: Int,
            position: Int,
            videoList: ArrayList<SectionDO>
        ) {
            context.startActivity(
                Intent(
                    context,
                    VideoVerticalPlayActivity::class.java
                ).putExtra(TYPE, type)
                    .putExtra(COURSEPACKAGEID, coursePackageId)
                    .putExtra(POSITION, position)
                    .putExtra(VIDEOLIST, videoList as java.io.Serializable)
            )
        }

        /**
         * Leaves out TYPE, so initView reads the default 0 and back navigation stops the player
         * and posts progress.
         */
        fun newInstance(
            context: Context,
            coursePackageId: Int,
            position: Int,
            videoList: ArrayList<SectionDO>
        ) {
            context.startActivity(
                Intent(
                    context,
                    VideoVerticalPlayActivity::class.java
                ).putExtra(COURSEPACKAGEID, coursePackageId)
                    .putExtra(POSITION, position)
                    .putExtra(VIDEOLIST, videoList as java.io.Serializable)
            )
        }
    }

}
