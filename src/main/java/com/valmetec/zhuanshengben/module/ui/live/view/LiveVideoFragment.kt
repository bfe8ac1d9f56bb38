/*
 * Hosts one AliyunVodPlayerView that plays a course section from a list, and reports how far the
 * viewer has watched. initView registers the fragment on RxBus, wires every player callback
 * through small listener classes that hold the fragment weakly, applies the shared
 * GlobalPlayerConfig, then starts the section at currentVidItemPosition. While playback runs,
 * onInfo and onPlayStateSwitch post CourseRecordEvent progress records through RxBus. Expired
 * credentials are renewed through GetAuthInformation or VidStsUtil, and the new values are written
 * back into GlobalPlayerConfig before the source is set again. Fields such as mVideoListBean,
 * currentVidItemPosition, mHistoryLiveUrl and isVideo are read in initView, so callers must set
 * them before the view is created.
 */
package com.valmetec.zhuanshengben.module.ui.live.view

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.sdk.android.oss.common.utils.DateUtil
import com.aliyun.player.IPlayer
import com.aliyun.player.VidPlayerConfigGen
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener
import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.aliyun.player.alivcplayerexpand.util.VidStsUtil
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog
import com.aliyun.player.alivcplayerexpand.view.control.ControlView
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue
import com.aliyun.player.alivcplayerexpand.view.more.TrackInfoView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.bean.AliyunMps
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts
import com.aliyun.player.aliyunplayerbase.net.GetAuthInformation
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.LiveSts
import com.aliyun.player.source.StsInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.aliyun.player.source.VidMps
import com.aliyun.player.source.VidSts
import com.aliyun.svideo.common.utils.FastClickUtil
import com.aliyun.svideo.common.utils.FileUtils
import com.aliyun.svideo.common.utils.ToastUtils
import com.aliyun.utils.VcPlayerLog
import com.bumptech.glide.Glide
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.event.CourseRecordEvent
import com.valmetec.zhuanshengben.common.event.PlayVideoEvent
import com.valmetec.zhuanshengben.common.utils.SysUtils
import com.valmetec.zhuanshengben.common.utils.LogUtil
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.module.bean.EditSectionRecordItem
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean

import java.lang.ref.WeakReference
import java.util.ArrayList

class LiveVideoFragment : Fragment() {

    /**
     * Id of the video now loaded. changePlayVidSource and onPrepared set it, and refresh reads it
     * to rebuild a VidSts, VidAuth or VidMps; while it is null, refresh hands the player a null
     * source.
     */
    private  var  mCurrentVideoId:String? =null
    /**
     * 视频播放的视图
     */
    var mVideo: AliyunVodPlayerView? = null

    /**
     * Set back to true in onDestroy; no shown code reads it.
     */
    private var isFirst = true

    // 当前是否在请求中
    private var inRequest = false


    /**
     * Only hideShowMoreDialog updates this, and only when the new mode is Small, so after entering
     * full screen it still holds the previous Small value.
     */
    private var currentScreenMode = AliyunScreenMode.Small

    // 当前的网络错误状态
    private var currentError = ErrorInfo.Normal

    /**
     * Stays 0 here and is passed to setScreenBrightness at the end of initAliyunPlayerView, after
     * the activity brightness has been set.
     */
    private var mCurrentBrightValue = 0

    /**
     * Set by onError when the error code matches ERROR_SERVER_POP_UNKNOWN, and cleared in
     * onStsRetrySuccess once new STS values are applied.
     */
    private var mIsTimeExpired = false


    /**
     * 弹出的更多设置或轨道选择dialog
     */
    private var showMoreDialog: AlivcShowMoreDialog? = null

    /**
     * Position, in milliseconds, of the last progress report, or of where playback moved back to;
     * onInfo compares against it.
     */
    var timeFlag: Long = 0 // 触发记录播放时长的时间标记

    /**
     * Latest playback position in milliseconds from the CurrentPosition info event;
     * onPlayStateSwitch turns it into whole seconds for the record it posts.
     */
    var currentTime: Long = 0 // 当前播放进度时间

    /**
     * Index into mVideoListBean of the section to play; initView and playVideo read it, so it must
     * be a valid index whenever the list is non-empty.
     */
    var currentVidItemPosition: Int = 0

    /**
     * Section id sent in progress records; onPlayStateSwitch posts nothing while it is null or 0,
     * and onDestroy resets it to 0.
     */
    var mSectionId: Int? = 0

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var LessonId: String

    /**
     * When this is 1, onInfo skips the six-second progress reports; any other value enables them.
     */
    var mType: Int = 0

    /**
     * Plain field with no reads in the shown code.
     */
    var mCoursePackageId: Int = 0


    /**
     * Plain flag with no reads in the shown code.
     */
    var mIsLive = false

    /**
     * Passed to the player view through setVideo during initView, so it must be set before the
     * view is created.
     */
    var isVideo = false

    /*
    视频列表
     */
    var mVideoListBean: List<CourseTableBean.SectionDO> = ArrayList()
    /**
     * When non-empty, leaving full screen during URL playback finishes the host activity (see
     * MyOrientationChangeListener).
     */
    var mLocalVideoPath: String? = null
    /**
     * initView loads this URL as a local source before any section is played; if sections are also
     * present, playVideo sets its own source afterwards, so the section's source is the last one
     * set.
     */
    var mHistoryLiveUrl: String? = null

    /**
     * Chooses what onCompletion does for URL playback: true calls onNext, false replays the same
     * video.
     */
    var isContinues: Boolean = true


    /**
     * Inflates the player layout without attaching it; the layout must contain video_view,
     * tv_watermark, iv_back and iv_cover, which later code finds by id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_aliyun_video, container, false)
    }


    /**
     * All player setup waits until the view exists, because initView looks up the player view
     * inside it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * The layout is resized on every configuration change so the player matches the new
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * Entering or leaving multi-window mode can change the orientation, so the layout is
     * recomputed the same way.
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        updatePlayerViewMode()
    }

    /**
     * Order matters: listeners and config are applied to the player before any source is set, so
     * the first prepare already sees them. RxBus registration here is paired with the unregister
     * in onDestroy.
     */
    private fun initView(view: View) {
        RxBus.get().register(this)
        val aliyunVodPlayerView = view.findViewById<AliyunVodPlayerView>(R.id.video_view)
        aliyunVodPlayerView.setVideo(isVideo)
        mVideo = aliyunVodPlayerView
        // Must run before initPlayerConfig, because that method assumes mVideo is already
        // assigned.
        initAliyunPlayerView()
        initPlayerConfig()
        //会获取历史直播地址,并把数据传入播放器内
        if (!TextUtils.isEmpty(mHistoryLiveUrl)) {
            mVideo?.let {
                val urlSource = UrlSource()
                urlSource.uri = mHistoryLiveUrl
                it.setLocalSource(urlSource)
            }
        }
        //播放视频
        if (mVideoListBean.isNotEmpty()) {
            // Uses the same index as the playVideo call below, so the section id in progress
            // records matches the video being played.
            mSectionId = mVideoListBean[currentVidItemPosition].id
            playVideo(mVideoListBean[currentVidItemPosition])
        }
    }

    /**
     * Each listener wraps this fragment in a WeakReference, so the player view holding a listener
     * does not keep a destroyed fragment reachable; a cleared reference makes the callback do
     * nothing.
     */
    private fun initAliyunPlayerView() {
        if (null != mVideo) {
            mVideo!!.setKeepScreenOn(true)
            mVideo!!.setAutoPlay(true)
            mVideo!!.lockScreen(false)
            mVideo!!.needOnlyFullScreenPlay(false)
            mVideo!!.setOnPreparedListener(MyPrepareListener(this))
            mVideo!!.setNetConnectedListener(MyNetConnectedListener(this))
            mVideo!!.setOnCompletionListener(MyCompletionListener(this))
            mVideo!!.setOnFirstFrameStartListener(MyFrameInfoListener(this))
            mVideo!!.setOnTrackChangedListener(MyOnTrackChangedListener(this))
            mVideo!!.setOnStoppedListener(MyStoppedListener(this))
            mVideo!!.setOrientationChangeListener(MyOrientationChangeListener(this))
            mVideo!!.setOnTimeExpiredErrorListener(MyOnTimeExpiredErrorListener(this))
            mVideo!!.setOnShowMoreClickListener(MyShowMoreClickLisener(this))
            mVideo!!.setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(this))
            mVideo!!.setOnSeekCompleteListener(MySeekCompleteListener(this))
            mVideo!!.setOnSeekStartListener(MySeekStartListener(this))
            mVideo!!.setOnFinishListener(MyOnFinishListener(this))
            mVideo!!.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
            mVideo!!.setOnErrorListener(MyOnErrorListener(this))

            // 设置当前亮度
            mVideo!!.setScreenBrightness(BrightnessDialog.getActivityBrightness(activity))

            mVideo!!.setOnTrackInfoClickListener(MyOnTrackInfoClickListener(this))
            mVideo!!.setOnInfoListener(MyOnInfoListener(this))
            mVideo!!.setOutOnSeiDataListener(MyOnSeiDataListener(this))
            mVideo!!.setOnTipClickListener(MyOnTipClickListener(this))
            mVideo!!.setOnTipsViewBackClickListener(MyOnTipsViewBackClickListener(this))
            mVideo!!.setOutOnVerifyStsCallback(MyOnVerifyStsCallback(this))
            // 开启native层日志
            mVideo!!.enableNativeLog()

            // Multi-window is turned off on the player view no matter which mode the activity is
            // in.
            mVideo!!.setMultiWindow(false)

            /**
             * 设置屏幕亮度
             */
            mVideo!!.setScreenBrightness(mCurrentBrightValue)


            /**
             * 开始监测网路
             */
            mVideo!!.startNetWatch()
        }
    }

    /**
     * 更新播放器相关设置，从GlobalPlayerConfig读取。
     */
    private fun initPlayerConfig() {


        // Copies decoder, mirror and rotation settings, then buffer, timeout, proxy and SEI
        // values, from the shared GlobalPlayerConfig into the player's own config object. Numeric
        // values are converted with toInt before assignment.
        if (mVideo != null) {
            mVideo!!.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
            mVideo!!.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
            mVideo!!.setRenderRotate(GlobalPlayerConfig.mRotateMode)
            //设置水印
            GlobalPlayerConfig.IS_WATERMARK = false

            //重新从config中获取配置，然后设置
            val playerConfig = mVideo!!.getPlayerConfig()
            playerConfig.mStartBufferDuration =
                GlobalPlayerConfig.PlayConfig.mStartBufferDuration.toInt()
            playerConfig.mHighBufferDuration =
                GlobalPlayerConfig.PlayConfig.mHighBufferDuration.toInt()
            playerConfig.mMaxBufferDuration =
                GlobalPlayerConfig.PlayConfig.mMaxBufferDuration.toInt()
            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime.toInt()
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout.toInt()
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize.toInt()

            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
            playerConfig.mNetworkRetryCount =
                GlobalPlayerConfig.PlayConfig.mNetworkRetryCount.toInt()
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop
        }
        // Cache setup runs even when mVideo is null; initCacheConfig then skips its work because
        // it uses mVideo?.run.
        initCacheConfig()
    }


    /**
     * position must be a valid index into mVideoListBean, or the list access throws; the index is
     * stored first, so the rest of the code sees the new section.
     */
    private fun changePlaySource(position: Int) {
        currentVidItemPosition = position
        changePlayVidSource(mVideoListBean[position])
    }

    /**
     * Builds a fresh CacheConfig each time from GlobalPlayerConfig.PlayCacheConfig. The directory
     * is the app directory returned by FileUtils with CACHE_DIR_PATH appended, and the duration
     * limit is in seconds, converted to Long.
     */
    private fun initCacheConfig() {
        mVideo?.run {
            val config = CacheConfig()
            //开启缓存功能
            config.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
            //指定缓存文件存放位置，注意此路径必须为app专有目录。
            val dir = FileUtils.getDir(this@LiveVideoFragment.context) + GlobalPlayerConfig.CACHE_DIR_PATH
            config.mDir = dir
            //能够缓存多少秒的视频
            config.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS.toLong()
            config.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
            setCacheConfig(config)
        }
    }


    /**
     * 切换本地视频源。
     *
     * @param duration 位置, 单位s
     */
    private fun changePlayLocalSource(url: String, duration: Int?) {
        // The same UrlSource object is handed to the player and to the delayed runnable below.
        val source = UrlSource()
        source.uri = url
        if (mVideo != null) {
            mVideo!!.setLocalSource(source)
            // Only a non-null, non-zero duration moves the control bar and schedules the delayed
            // runnable; for example, duration 30 sets the control view position to 30000 ms.
            if (duration != 0 && duration != null) {
                if (mVideo!!.mControlView != null) {
                    mVideo!!.mControlView.setVideoPosition(duration * 1000)
                }
                // Handler() binds to the looper of the calling thread, which is the main thread
                // for the lifecycle calls that reach here; the runnable runs one second after
                // setLocalSource.
                val handler = Handler()
                val runnable = PlayLocalSourceRunnable(mVideo!!, source, duration)
                handler.postDelayed(runnable, 1000)
            }
        }
    }
    /**
     * Receives the player view, source and start second as constructor parameters.
     */
    private class PlayLocalSourceRunnable(mVideo: AliyunVodPlayerView, source : UrlSource, duration: Int?) :

        Runnable {
        override fun run() {
        }

    }

    /**
     * 改变videoId资源源
     */
    private fun changePlayVidSource(videoListItem: CourseTableBean.SectionDO) {
        // A null mVideo makes the call do nothing, and mCurrentVideoId stays unchanged in that
        // case.
        if (mVideo != null) {
            // 因为缓存配置是全局的，如果在播放其他资源的时候更改过，就需要在这里再更新一次缓存配置
            initCacheConfig()
            val videoId = videoListItem.videoId
            mCurrentVideoId = videoId
            // videoId!! throws if the section has no video id.
            val vidSts = getVidSts(videoId!!)
            mVideo?.setVidSts(vidSts)
        }
    }

    /**
     * 获取一个VidSts对象
     *
     * @return VidSts对象
     */
    private fun getVidSts(vid: String): VidSts {
        // Credentials come from the global STS fields, so onStsRetrySuccess and refresh must
        // update those fields before calling this, or the stale values are used.
        val vidSts = VidSts()
        vidSts.vid = vid
        vidSts.region = GlobalPlayerConfig.mRegion
        vidSts.accessKeyId = GlobalPlayerConfig.mStsAccessKeyId
        vidSts.securityToken = GlobalPlayerConfig.mStsSecurityToken
        vidSts.accessKeySecret = GlobalPlayerConfig.mStsAccessKeySecret
        // Preview is set only for a positive mPreviewTime; 0 or a negative value leaves the source
        // without a play config.
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            //打开试看
            val vidPlayerConfigGen = VidPlayerConfigGen()
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidSts.setPlayConfig(vidPlayerConfigGen)
        }

        //打开了多码率的自动清晰度
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            //自动清晰度切换
            val list: MutableList<com.aliyun.player.source.Definition> = java.util.ArrayList()
            list.add(com.aliyun.player.source.Definition.DEFINITION_AUTO)
            vidSts.setDefinition(list)
        }
        return vidSts
    }

    /**
     * Built like getVidSts but authorised by mPlayAuth instead of STS keys; refresh calls it after
     * storing a new playAuth.
     */
    private fun getVidAuth(vid: String): VidAuth {
        val vidSts = VidAuth()
        vidSts.vid = vid
        vidSts.region = GlobalPlayerConfig.mRegion
        vidSts.playAuth = GlobalPlayerConfig.mPlayAuth
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            //打开试看
            val vidPlayerConfigGen = VidPlayerConfigGen()
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidSts.setPlayConfig(vidPlayerConfigGen)
        }

        //打开了多码率的自动清晰度
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            //自动清晰度切换
            val list: MutableList<com.aliyun.player.source.Definition> = java.util.ArrayList()
            list.add(com.aliyun.player.source.Definition.DEFINITION_AUTO)
            vidSts.setDefinition(list)
        }
        return vidSts
    }


    /**
     * Fills a live STS source from the mLiveSts* fields of GlobalPlayerConfig; onVerifySts
     * refreshes those same key fields when they expire.
     */
    private fun getLiveSts(mUrlPath: String): LiveSts {
        val liveSts = LiveSts()
        liveSts.url = mUrlPath
        liveSts.region = GlobalPlayerConfig.mRegion
        liveSts.accessKeyId = GlobalPlayerConfig.mLiveStsAccessKeyId
        liveSts.accessKeySecret = GlobalPlayerConfig.mLiveStsAccessKeySecret
        liveSts.securityToken = GlobalPlayerConfig.mLiveStsSecurityToken
        liveSts.domain = GlobalPlayerConfig.mLiveStsDomain
        liveSts.app = GlobalPlayerConfig.mLiveStsApp
        liveSts.stream = GlobalPlayerConfig.mLiveStsStream
        return liveSts
    }

    /**
     * 获取一个VidMPS对象
     *
     * @return VidMPS对象
     */
    private fun getVidMps(vid: String): VidMps {
        // The vid parameter becomes the media id; region and credentials come from the Mps fields
        // that the MPS branch of refresh writes.
        val vidMps = VidMps()
        vidMps.mediaId = vid
        vidMps.region = GlobalPlayerConfig.mMpsRegion
        vidMps.accessKeyId = GlobalPlayerConfig.mMpsAccessKeyId
        vidMps.accessKeySecret = GlobalPlayerConfig.mMpsAccessKeySecret
        vidMps.securityToken = GlobalPlayerConfig.mMpsSecurityToken
        vidMps.authInfo = GlobalPlayerConfig.mMpsAuthInfo
        vidMps.hlsUriToken = GlobalPlayerConfig.mMpsHlsUriToken
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            //打开试看
            val vidPlayerConfigGen = VidPlayerConfigGen()
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidMps.setPlayConfig(vidPlayerConfigGen)
        }

        //打开了多码率的自动清晰度
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            //自动清晰度切换
            val list: MutableList<com.aliyun.player.source.Definition> = java.util.ArrayList()
            list.add(com.aliyun.player.source.Definition.DEFINITION_AUTO)
            vidMps.setDefinition(list)
        }
        return vidMps
    }


    /**
     * Once the player is prepared, the id reported in the media info replaces whatever
     * changePlayVidSource stored.
     */
    private fun onPrepared() {
        if (mVideo != null) {
            val mediaInfo = mVideo!!.getMediaInfo()
            mCurrentVideoId = mediaInfo.videoId
        }
    }


    /**
     * 视频播放结束
     */
    private fun onCompletion() {
        // Any open dialog is closed first, so it does not stay over the replay or the next video.
        hideAllDialog()
        // Only URL playback continues on its own: isContinues true calls onNext and false calls
        // rePlay. Every other play type shows the replay control instead.
        if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL) {

            //列表循环的场景 || 有下一个视频
            //自动播放下一个视频
            if (isContinues) {
                onNext()
            } else {
                if (mVideo != null) {
                    mVideo!!.rePlay()
                }
            }
        } else {
            if (mVideo != null) {
                mVideo!!.showReplay()
            }
        }
    }

    /**
     * 隐藏全部弹窗
     */
    private fun hideAllDialog() {
        // showMoreDialog keeps only the most recently built dialog, so only that one can be
        // dismissed here.
        if (showMoreDialog != null) {
            if (showMoreDialog!!.isShowing())
                showMoreDialog!!.dismiss()
        }
    }

    private fun onNext() {

    }

    /**
     * Forwards the player's completion callback to onCompletion while the fragment is still
     * reachable.
     */
    private class MyCompletionListener(skinActivity: LiveVideoFragment) :

        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<LiveVideoFragment> = WeakReference(skinActivity)
        override fun onCompletion() {
            val aliyunPlayerSkinActivity = activityWeakReference.get()
            aliyunPlayerSkinActivity?.onCompletion()
        }

    }

    /**
     * 播放URL资源视频
     */
    private fun playVideo(videoListBean: CourseTableBean.SectionDO) {
        //如果播放视频之前，记录的有，播放该视频的播放进度，那么就设置
        val videoUrl = videoListBean.videoUrl
        // A null or empty videoUrl shows a toast and finishes the host activity, so nothing is
        // played.
        if (videoUrl != null && videoUrl.length != 0) {
            // The saved position is used only when it is non-null, non-zero and less than the
            // section duration. For example, currentDuration 120 with duration 300 resumes at 120
            // s, while 300 of 300 or 0 starts from the beginning. The check reads the entry at
            // currentVidItemPosition, which initView also passes in as videoListBean.
            if (mVideoListBean[currentVidItemPosition].currentDuration != null && (mVideoListBean[currentVidItemPosition].currentDuration == null ||
                        mVideoListBean[currentVidItemPosition].currentDuration != 0
                        && mVideoListBean[currentVidItemPosition].currentDuration!!.toDouble() < mVideoListBean[currentVidItemPosition].duration!!)
            ) {
                videoListBean.videoUrl?.let {
                    changePlayLocalSource(it, videoListBean.currentDuration)
                }
            } else {
                videoListBean.videoUrl?.let {
                    changePlayLocalSource(it, null)
                }
            }
        } else {
            ToastUtil.showToast(context, "视频地址错误，请重试")
            // requireActivity throws if the fragment is no longer attached.
            requireActivity().finish()
        }
    }


    /**
     * Closes the picker dialog, then shows the error code and message in a formatted toast;
     * trackInfo is not used.
     */
    private fun changeTrackFail(
        trackInfo: TrackInfo,
        errorInfo: com.aliyun.player.bean.ErrorInfo
    ) {
        if (showMoreDialog != null) {
            if (showMoreDialog!!.isShowing())
                showMoreDialog!!.dismiss()
        }
        ToastUtils.show(
            context, getString(
                R.string.alivc_player_track_change_error,
                errorInfo.code, errorInfo.msg
            )
        )
    }

    /**
     * A null track returns early and leaves the dialog open.
     */
    private fun changeTrackSuccess(trackInfo: TrackInfo?) {
        if (trackInfo == null) {
            return
        }
        //切换成功，关闭弹窗
        if (showMoreDialog != null) {
            if (showMoreDialog!!.isShowing())
                showMoreDialog!!.dismiss()
        }
        if (trackInfo.type == TrackInfo.Type.TYPE_VIDEO || trackInfo.type == TrackInfo.Type.TYPE_VOD) {
        }
    }

    /**
     * When background playback is enabled, resume does nothing here and playback was never stopped
     * in onStop; otherwise autoplay is switched on again before the player resumes.
     */
    override fun onResume() {
        super.onResume()
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {  //在后台可以播放设置开启的情况下，可以继续播放。否则，将不继续播放。
            if (mVideo != null) {
                mVideo!!.setAutoPlay(true)
                mVideo!!.onResume()
            }
        }
    }

    /**
     * Mirrors onResume: with background playback disabled, autoplay is turned off before stopping,
     * so a source prepared while the page is hidden does not start on its own.
     */
    override fun onStop() {
        super.onStop()
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) { //在后台可以播放设置开启的情况下，可以继续播放。否则，将不继续播放。
            if (mVideo != null) {
                mVideo!!.setAutoPlay(false) //离开页面的时候设置为非自动播放
                mVideo!!.onStop()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }
    private fun onStopped() {}

    /**
     * Bridges the player's stop callback to onStopped through a weak reference.
     */
    private class MyStoppedListener(skinActivity: LiveVideoFragment) : OnStoppedListener {
        private val activityWeakReference: WeakReference<LiveVideoFragment> = WeakReference(skinActivity)
        override fun onStop() {
            val aliyunPlayerSkinActivity = activityWeakReference.get()
            aliyunPlayerSkinActivity?.onStopped()
        }
    }

    /**
     * Destroys the player, clears the section id so no later record carries it, and unregisters
     * from RxBus to match the register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (null != mVideo) {
            mVideo!!.onDestroy()
        }
        isFirst = true


        Log.d("video", "videoFragmentDestroy")
        mSectionId = 0
        RxBus.get().unregister(this)
    }

    private fun onFirstFrameStart() {}

    /**
     * Forwards the first-rendered-frame callback to onFirstFrameStart.
     */
    private class MyFrameInfoListener(skinActivity: LiveVideoFragment) : IPlayer.OnRenderingStartListener {
        private val activityWeakReference: WeakReference<LiveVideoFragment> = WeakReference(skinActivity)
        override fun onRenderingStart() {
            val aliyunPlayerSkinActivity = activityWeakReference.get()
            aliyunPlayerSkinActivity?.onFirstFrameStart()
        }
    }

    /**
     * 当屏幕窗口状态发送改变，例如弹出通知栏的时候，如果在小窗口状态下，需要隐藏分辨率切换菜单
     *
     * @param from             当前的屏幕模式
     * @param currentMode 切换的屏幕模式
     */
    private fun hideShowMoreDialog(from: Boolean, currentMode: AliyunScreenMode) {
        // Dismisses only when the new mode is Small; a change to full screen leaves the dialog and
        // currentScreenMode as they are. from is not read.
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog!!.dismiss()
            currentScreenMode = currentMode
        }
    }

    /**
     * Returning to the small screen during URL playback with a non-empty mLocalVideoPath finishes
     * the host activity; every other change goes to hideShowMoreDialog.
     */
    private class MyOrientationChangeListener(activity: LiveVideoFragment) : AliyunVodPlayerView.OnOrientationChangeListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun orientationChange(
            from: Boolean,
            currentMode: AliyunScreenMode
        ) {
            val momentAlivcPlayerFragment = weakReference.get()
            if (momentAlivcPlayerFragment != null) {
                if (currentMode == AliyunScreenMode.Small
                    && GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL
                    && !TextUtils.isEmpty(momentAlivcPlayerFragment.mLocalVideoPath)
                ) {
                    momentAlivcPlayerFragment.requireActivity().finish()
                } else {
                    momentAlivcPlayerFragment.hideShowMoreDialog(from, currentMode)
                }
            }
        }

    }

    /**
     * Both network callbacks update currentError on the fragment, if it is still reachable.
     */
    private class MyNetConnectedListener(activity: LiveVideoFragment) : AliyunVodPlayerView.NetConnectedListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onReNetConnected(isReconnect: Boolean) {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.onNetUnConnected()
        }

    }

    /**
     * Only records the state; playback is not paused or changed here.
     */
    private fun onNetUnConnected() {

        currentError = ErrorInfo.UnConnectInternet

    }

    /**
     * Any reconnection, whatever isReconnect is, resets the state to Normal.
     */
    private fun onReNetConnected(isReconnect: Boolean) {
        currentError = ErrorInfo.Normal
    }


    /**
     * STS过期，获取新的STS重试资源。
     */
    private fun onStsRetrySuccess(vid: String, akid: String, akSecret: String, token: String) {
        // The new values go into GlobalPlayerConfig before getVidSts runs, because getVidSts reads
        // the credentials from there.
        GlobalPlayerConfig.mVid = vid
        GlobalPlayerConfig.mStsAccessKeyId = akid
        GlobalPlayerConfig.mStsAccessKeySecret = akSecret
        GlobalPlayerConfig.mStsSecurityToken = token

        inRequest = false
        mIsTimeExpired = false
        val vidSts = getVidSts(vid)
        if (mVideo != null) {
            mVideo!!.setVidSts(vidSts)
        }
    }

    /**
     * Receives the result of VidStsUtil.getVidSts and passes a success to onStsRetrySuccess if the
     * fragment is still reachable.
     */
    private class RetryExpiredSts(activity: LiveVideoFragment) : VidStsUtil.OnStsResultListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onSuccess(
            vid: String,
            akid: String,
            akSecret: String,
            token: String,
        ) {
            weakReference.get()?.onStsRetrySuccess(vid, akid, akSecret, token)
        }

        override fun onFail() {}
    }


    private fun onTimExpiredError() {
        // Asks for new STS values for the vid stored globally, not for mCurrentVideoId.
        VidStsUtil.getVidSts(GlobalPlayerConfig.mVid, RetryExpiredSts(this))
    }

    /**
     * Unlike the other listeners this class is public, but it also holds the fragment only weakly.
     */
    class MyOnTimeExpiredErrorListener(activity: LiveVideoFragment) : AliyunVodPlayerView.OnTimeExpiredErrorListener {

        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onTimeExpiredError() {
            weakReference.get()?.onTimExpiredError()
        }
    }

    /**
     * FastClickUtil.isFastClick filters repeated taps so a quick double tap does not open two
     * dialogs.
     */
    private class MyShowMoreClickLisener(activity: LiveVideoFragment) : ControlView.OnShowMoreClickListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun showMore() {
            val momentAlivcPlayerFragment = weakReference.get()
            if (null != momentAlivcPlayerFragment) {
                //弹出更多的对话框，这里做了防抖动处理
                if (FastClickUtil.isFastClick()) {
                    return
                }
                momentAlivcPlayerFragment.showMore(momentAlivcPlayerFragment)
            }
        }

    }

    /**
     * 弹出更多对话框
     */
    private fun showMore(activity: LiveVideoFragment) {
        // Each call builds a new dialog and overwrites showMoreDialog; the controls start from the
        // player's current speed, volume, scale mode and loop state.
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        val showMoreValue = AliyunShowMoreValue()
        showMoreValue.speed = mVideo!!.getCurrentSpeed()
        // The volume is turned into an Int before it is stored in the dialog's initial values.
        showMoreValue.volume = mVideo!!.getCurrentVolume().toInt()
        showMoreValue.scaleMode = mVideo!!.getScaleMode()
        showMoreValue.isLoop = mVideo!!.isLoop()
        val showMoreView = ShowMoreView(requireContext(), showMoreValue)
        showMoreDialog!!.setContentView(showMoreView)
        showMoreDialog!!.show()
        // Radio ids map to SpeedValue constants: normal 1x, then 1.25x, 1.5x and 2x. An id outside
        // these four leaves the speed unchanged.
        showMoreView.setOnSpeedCheckedChangedListener(object : ShowMoreView.OnSpeedCheckedChangedListener {
            override fun onSpeedChanged(group: RadioGroup?, checkedId: Int) {
                // 切换速度
                if (checkedId == R.id.rb_speed_normal) {
                    //正常
                    mVideo!!.changeSpeed(SpeedValue.One)
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    //1.25倍
                    mVideo!!.changeSpeed(SpeedValue.OneQuartern)
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    //1.5倍
                    mVideo!!.changeSpeed(SpeedValue.OneHalf)
                } else if (checkedId == R.id.rb_speed_twice) {
                    //2倍
                    mVideo!!.changeSpeed(SpeedValue.Twice)
                }
            }
        })
        // An unknown radio id falls back to SCALE_ASPECT_FIT, so a scale mode is always applied.
        showMoreView.setOnScaleModeCheckedChangedListener(object : ShowMoreView.OnScaleModeCheckedChangedListener {
            override fun onScaleModeChanged(group: RadioGroup?, checkedId: Int) {
                //切换画面拉伸模式

                val scaleMode: IPlayer.ScaleMode =
                    if (checkedId == R.id.rb_scale_aspect_fit) {
                        //画面自适应
                        IPlayer.ScaleMode.SCALE_ASPECT_FIT
                    } else if (checkedId == R.id.rb_scale_aspect_fill) {
                        //画面缩放填充
                        IPlayer.ScaleMode.SCALE_ASPECT_FILL
                    } else if (checkedId == R.id.rb_scale_to_fill) {
                        //画面拉伸填充
                        IPlayer.ScaleMode.SCALE_TO_FILL
                    } else IPlayer.ScaleMode.SCALE_ASPECT_FIT
                mVideo!!.setScaleMode(scaleMode)
            }
        })
        // Looping is on only when the checked id is rb_loop_open; any other id turns it off.
        showMoreView.setOnLoopCheckedChangedListener(object : ShowMoreView.OnLoopCheckedChangedListener {
            override fun onLoopChanged(group: RadioGroup?, checkedId: Int) {
                //切换是否循环播放
                val isLoop = (checkedId == R.id.rb_loop_open)
                mVideo!!.setLoop(isLoop)
            }
        })
        //左右滑动设置亮度
        if (mVideo != null) {
            showMoreView.setBrightness(mVideo!!.getScreenBrightness())
        }
        // Each progress step sets both the window brightness and the player's stored value, so
        // they stay the same; for example, progress 40 gives a window brightness of 0.4.
        showMoreView.setOnLightSeekChangeListener(object : ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar?) {
            }
            override fun onProgress(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //改变屏幕亮度
                setWindowBrightness(progress)
                // 设置到播放器中去
                if (mVideo != null) {
                    mVideo!!.setScreenBrightness(progress)
                }
            }
            override fun onStop(seekBar: SeekBar?) {
            }

        })
        if (mVideo != null) {
            showMoreView.setVoiceVolume(mVideo!!.getCurrentVolume())
        }

        // The slider value is a percentage scaled to the player's 0..1 volume; progress 50 sets
        // 0.5.
        showMoreView.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar?) {
            }

            override fun onProgress(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (mVideo != null) {
                    mVideo!!.setCurrentVolume(progress / 100f);
                }
            }

            override fun onStop(seekBar: SeekBar?) {
            }
        })

    }

    /**
     * brightness is a 0..100 percentage turned into the 0..1 float that
     * WindowManager.LayoutParams.screenBrightness uses; 100 gives 1.0. The attributes must be
     * assigned back to the window for the change to take effect.
     */
    private fun setWindowBrightness(brightness: Int) {
        val window = requireActivity().window
        val lp = window.attributes
        lp.screenBrightness = brightness / 100f
        window.attributes = lp
    }



    /**
     * 获取url的scheme
     */
    private fun getUrlScheme(url: String): String? {
        // Uri.parse does not check the string; a plain path such as /sdcard/a.mp4 has no scheme,
        // so the result is null.
        val uri =
            Uri.parse(url)
        return uri.scheme
    }

    /**
     * Sends play-button presses to onPlayStateSwitch with the player's state code.
     */
    private class MyPlayStateBtnClickListener(activity: LiveVideoFragment) : AliyunVodPlayerView.OnPlayStateBtnClickListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onPlayBtnClick(playerState: Int) {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.onPlayStateSwitch(playerState)
        }

    }

    /**
     * 当播放、暂停时，记录日志
     *
     * @param playerState 播放状态，当播放为3，暂停为4
     */
    private fun onPlayStateSwitch(playerState: Int) {
        // State 3 posts a progress record built from currentTime, so the last known position is
        // saved each time playback starts. The seconds come from integer division before
        // Math.ceil: for example, 6999 ms gives 6, "6.0" is split on the dot, and "6" is sent.
        if (playerState == 3) {   //播放状态
            LogUtil.e("playerState == started")
            if (mSectionId != 0 && mSectionId != null) {
                val eventContent = EditSectionRecordItem(
                    mSectionId.toString(),
                    Math.ceil((currentTime / 1000).toDouble()).toString().split(".").toTypedArray()[0]
                )
                RxBus.get().post(CourseRecordEvent(eventContent))
            }

        } else if (playerState == 4) { //暂停状态
            LogUtil.e("playerState == paused")
        }
    }

    /**
     * 切换清晰度回调
     */
    private class MyOnTrackChangedListener(activity: LiveVideoFragment) : IPlayer.OnTrackChangedListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onChangedSuccess(trackInfo: TrackInfo) {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.changeTrackSuccess(trackInfo)
        }

        override fun onChangedFail(
            trackInfo: TrackInfo,
            errorInfo: com.aliyun.player.bean.ErrorInfo
        ) {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.changeTrackFail(trackInfo, errorInfo)
        }

    }

    /**
     * Passes the prepared callback to onPrepared, which reads the media info.
     */
    private class MyPrepareListener(skinActivity: LiveVideoFragment) : IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<LiveVideoFragment> = WeakReference(skinActivity)
        override fun onPrepared() {
            val aliyunPlayerSkinActivity = activityWeakReference.get()
            aliyunPlayerSkinActivity?.onPrepared()
        }
    }

    /**
     * 播放出错时，记录STS是否过期
     */
    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        // Only the value of the code is compared; every other error leaves mIsTimeExpired as it
        // is.
        val errorCode = errorInfo.code

        if (errorCode.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
            mIsTimeExpired = true
        }
    }

    /**
     * 字幕显示
     * @param subtitleTrackInfoList 字幕信息
     */
    private fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {
        // Overwrites showMoreDialog with a subtitle picker whose current selection is the player's
        // subtitle track, or null when mVideo is null.
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        val mTrackInfoView = TrackInfoView(requireContext())
        //字幕显示
        mTrackInfoView.setTrackInfoLists(subtitleTrackInfoList)
        //当前选中的字幕
        mTrackInfoView.setCurrentTrackInfo(mVideo?.currentTrack(TrackInfo.Type.TYPE_SUBTITLE))
        showMoreDialog!!.setContentView(mTrackInfoView)
        showMoreDialog!!.show()

        //选择字幕之后的回调
        mTrackInfoView.setOnSubtitleChangedListener(object : TrackInfoView.OnSubtitleChangedListener {
            override fun onSubtitleChanged(selectTrackInfo: TrackInfo) {
                if (mVideo != null) {
                    mVideo!!.selectTrack(selectTrackInfo)
                }
            }

            override fun onSubtitleCancel() {
            }
        })
    }

    /**
     * 音轨选择
     * @param audioTrackInfoList 音轨列表
     */
    private fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {
        // Same pattern as the subtitle picker, for audio tracks, using the current TYPE_AUDIO
        // track.
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        val trackInfoView = TrackInfoView(requireContext())
        trackInfoView.setTrackInfoLists(audioTrackInfoList)
        trackInfoView.setCurrentTrackInfo(mVideo?.currentTrack(TrackInfo.Type.TYPE_AUDIO))

        showMoreDialog!!.setContentView(trackInfoView)
        showMoreDialog!!.show()
        trackInfoView.setOnAudioChangedListener(object : TrackInfoView.OnAudioChangedListener {
            override fun onAudioChanged(info: TrackInfo) {
                if (mVideo != null) {
                    mVideo!!.selectTrack(info)
                }
            }
        })
    }

    /**
     * 多码率选择点击
     * @param bitrateTrackInfoList 支持码率的列表
     */
    private fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {
        // The current selection shown is the TYPE_VIDEO track, since bitrate tracks are video
        // tracks.
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        val mTrackInfoView = TrackInfoView(requireContext())
        //码率信息
        mTrackInfoView.setTrackInfoLists(bitrateTrackInfoList)
        //当前选中的码率
        mTrackInfoView.setCurrentTrackInfo(mVideo?.currentTrack(TrackInfo.Type.TYPE_VIDEO))

        showMoreDialog!!.setContentView(mTrackInfoView)
        showMoreDialog!!.show()
        mTrackInfoView.setOnBitrateChangedListener(object : TrackInfoView.OnBitrateChangedListener {
            override fun onBitrateChanged(info: TrackInfo, checkedId: Int) {
                if (mVideo != null) {
                    //自动清晰度
                    if (checkedId == R.id.auto_bitrate) {
                        mVideo!!.selectAutoBitrateTrack()
                    } else {
                        mVideo!!.selectTrack(info)
                    }
                }
            }
        })
    }

    /**
     * 清晰度选择
     * @param definitionTrackInfoList 清晰度列表
     */
    private fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
        // Definition choices are compared against the current TYPE_VOD track.
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        val mTrackInfoView = TrackInfoView(requireContext())

        mTrackInfoView.setTrackInfoLists(definitionTrackInfoList)
        mTrackInfoView.setCurrentTrackInfo(mVideo?.currentTrack(TrackInfo.Type.TYPE_VOD))
        showMoreDialog!!.setContentView(mTrackInfoView)
        showMoreDialog!!.show()
        mTrackInfoView.setOnDefinitionChangedListener(object : TrackInfoView.OnDefinitionChangedListrener {
            override fun onDefinitionChanged(info: TrackInfo) {
                if (mVideo != null) {
                    mVideo!!.selectTrack(info)
                }
            }

        })
    }

    /**
     * Each of the four track-list taps opens the matching picker on the fragment.
     */
    private class MyOnTrackInfoClickListener(activity: LiveVideoFragment) : ControlView.OnTrackInfoClickListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)

        override fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {
            weakReference.get()?.onSubtitleClick(subtitleTrackInfoList)
        }

        override fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {
            weakReference.get()?.onAudioClick(audioTrackInfoList)
        }

        override fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {
            weakReference.get()?.onBitrateClick(bitrateTrackInfoList)
        }

        override fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
            weakReference.get()?.onDefinitionClick(definitionTrackInfoList)
        }
    }


    /**
     * Passes player errors to onError, which only checks for one error code.
     */
    private class MyOnErrorListener(activity: LiveVideoFragment) : IPlayer.OnErrorListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.onError(errorInfo)
        }

    }


    /**
     * seek完成
     */
    private fun onSeekComplete() {}

    /**
     * Forwards seek-complete events to onSeekComplete.
     */
    private class MySeekCompleteListener(activity: LiveVideoFragment) : IPlayer.OnSeekCompleteListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onSeekComplete() {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.onSeekComplete()
        }

    }

    /**
     * @param position seek开始位置
     */
    private fun onSeekStart(position: Int) {

    }

    /**
     * Forwards the seek start position to onSeekStart.
     */
    private class MySeekStartListener(activity: LiveVideoFragment) : AliyunVodPlayerView.OnSeekStartListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)

        override fun onSeekStart(position: Int) {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.onSeekStart(position)
        }

    }

    /**
     * The player's finish button closes the whole host activity, not just this fragment.
     */
    private class MyOnFinishListener(activity: LiveVideoFragment) : AliyunVodPlayerView.OnFinishListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onFinishClick() {
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.requireActivity()!!.finish()
        }

    }

    /**
     * Gesture brightness changes are applied to the window and stored in the player, the same way
     * the dialog slider does it.
     */
    private class MyOnScreenBrightnessListener(activity: LiveVideoFragment) : AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(activity)
        override fun onScreenBrightness(brightness: Int) {
            //改变屏幕亮度
            val momentAlivcPlayerFragment = weakReference.get()
            momentAlivcPlayerFragment?.setWindowBrightness(brightness)
            // 设置到播放器中去
            if (momentAlivcPlayerFragment?.mVideo != null) {
                momentAlivcPlayerFragment.mVideo!!.setScreenBrightness(brightness)
            }
        }

    }

    /**
     * 播放信息回调
     * @param infoBean
     */
    private fun onInfo(infoBean: InfoBean) {

        // Only cache results, the fallback to software decoding and position updates are handled;
        // every other info code is ignored.
        when (infoBean.code) {
            InfoCode.CacheSuccess -> {
                LogUtil.e(getString(R.string.alivc_player_cache_success))
                ToastUtil.showToast(requireContext(), getString(R.string.alivc_player_cache_success))
            }
            InfoCode.CacheError -> {
                //缓存失败,缓存失败信息由extraMsg带出
                LogUtil.e(infoBean.extraMsg)
                ToastUtil.showToast(requireContext(), infoBean.extraMsg)
            }
            InfoCode.SwitchToSoftwareVideoDecoder -> ToastUtil.showToast(
                requireContext(),
                getString(R.string.alivc_player_switch_to_software_video_decoder)
            )
            // Progress is reported when more than 6000 ms have passed since timeFlag. From
            // timeFlag 0, position 6000 posts nothing, while 6001 posts "6" and moves timeFlag to
            // 6001. Moving back to 2000 first lowers timeFlag to 2000, so the next report comes
            // after 8000.
            InfoCode.CurrentPosition -> {
                currentTime = infoBean.extraValue

                if (infoBean.extraValue < timeFlag) {
                    timeFlag = infoBean.extraValue
                }
                // 非直播类型时，每隔6秒上报一次播放进度
                if (mType != 1 && infoBean.extraValue.minus(timeFlag) > 6000) {
                    timeFlag = infoBean.extraValue
                    var eventContent = EditSectionRecordItem(mSectionId.toString(),Math.ceil((infoBean.extraValue / 1000).toDouble()).toString().split(
                        ".").toTypedArray()[0])
                    RxBus.get().post(CourseRecordEvent(eventContent))
                    LogUtil.e(infoBean.extraValue.toString())
                }

            }
            else -> {
            }
        }
    }

    /**
     * Passes every info event to onInfo, which keeps the progress reporting going.
     */
    private class MyOnInfoListener(aliyunPlayerSkinActivity: LiveVideoFragment) : IPlayer.OnInfoListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(aliyunPlayerSkinActivity)

        override fun onInfo(infoBean: InfoBean) {
            val skinActivity = weakReference.get()
            skinActivity?.onInfo(infoBean)
        }
    }


    /**
     * SEI messages arrive only when mEnableSei was copied into the player config in
     * initPlayerConfig.
     */
    private class MyOnSeiDataListener(aliyunPlayerSkinActivity: LiveVideoFragment) : IPlayer.OnSeiDataListener {

        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(aliyunPlayerSkinActivity)
        override fun onSeiData(type: Int, data: ByteArray) {
            val skinActivity = weakReference.get()
            skinActivity?.onSeiData(type, data)
        }
    }

    /**
     * 当收到sei消息后的回调
     *
     * @param type 自定义的消息类型
     * @param data 随流传递的消息数据
     */
    private fun onSeiData(type: Int, data: ByteArray) {
        // String(ByteArray) decodes with the platform default charset, which is UTF-8 on Android.
        var seiData = String(data)
        LogUtil.e("onSeiData: type = $type data = $seiData")
    }

    /**
     * A loading timeout retries the same source; any other error code goes to refresh(false),
     * which gets new credentials for the current play type.
     */
    private class MyOnTipClickListener(aliyunPlayerSkinActivity: LiveVideoFragment) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(aliyunPlayerSkinActivity)
        override fun onRetryPlay(errorCode: Int) {
            val skinActivity = weakReference.get()
            if (skinActivity != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    if (skinActivity.mVideo != null) {
                        skinActivity.mVideo!!.reTry()
                    }
                } else {
                    skinActivity.refresh(false)
                }
            }
        }

        override fun onReplay() {
        }

        override fun onStopPlay() {}
        override fun onContinuePlay() {}

        // sts过期
        override fun onRefreshSts() {}

        // 结束，退出播放器
        override fun onExit() {
            val skinActivity = weakReference.get()
            skinActivity?.requireActivity()!!.finish()
        }

        override fun onWait() {}

    }

    /**
     * Back presses on the tips view reach onTipsViewClick, which finishes the activity.
     */
    private class MyOnTipsViewBackClickListener(aliyunPlayerSkinActivity: LiveVideoFragment) :
        OnTipsViewBackClickListener {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(aliyunPlayerSkinActivity)
        override fun onBackClick() {
            val liveVideoFragment = weakReference.get()
            liveVideoFragment?.onTipsViewClick()
        }
    }

    private fun onTipsViewClick() {
        requireActivity().finish()
    }


    /**
     * When the fragment is gone, the credentials are reported as Valid, so the player does not
     * wait for a refresh that nobody will run.
     */
    private class MyOnVerifyStsCallback(aliyunPlayerSkinActivity: LiveVideoFragment) :
        IPlayer.OnVerifyStsCallback {
        private val weakReference: WeakReference<LiveVideoFragment> = WeakReference(aliyunPlayerSkinActivity)

        override fun onVerifySts(stsInfo: StsInfo): IPlayer.StsStatus {
            val skinActivity = weakReference.get()
            return skinActivity?.onVerifySts(stsInfo) ?: IPlayer.StsStatus.Valid
        }
    }

    /**
     * 验证STS 信息是否有效。无效时重新获取STS 信息。
     *
     * @param stsInfo stsInfo 信息
     * @return 当前Sts 信息是否有效
     */
    private fun onVerifySts(stsInfo: StsInfo): IPlayer.StsStatus {
        // Valid only while the expiration string is non-empty and the current time is at least
        // five minutes before it. For example, with an expiry of 10000 s, a time of 9700 s is
        // valid and 9701 s starts a refresh. An empty expiration always starts a refresh.
        val expiration = GlobalPlayerConfig.mLiveExpiration
        val timeStamp =
            TimeFormater.getExpirationInGMTFormat(expiration)
        return if (!TextUtils.isEmpty(expiration)
            && DateUtil.getFixedSkewedTimeMillis() / 1000 <= timeStamp - 5 * 60
        ) {
            IPlayer.StsStatus.Valid
        } else {
            // On success the new live keys are saved globally, copied into the same stsInfo object
            // and handed to the player; on error the player is stopped.
            val listener: GetAuthInformation.OnGetStsInfoListener = object : GetAuthInformation.OnGetStsInfoListener {
                override fun onGetStsSuccess(dataBean: AliyunSts.StsBean) {
                    GlobalPlayerConfig.mLiveStsAccessKeyId = dataBean.accessKeyId
                    GlobalPlayerConfig.mLiveStsSecurityToken = dataBean.securityToken
                    GlobalPlayerConfig.mLiveStsAccessKeySecret =
                        dataBean.accessKeySecret
                    GlobalPlayerConfig.mLiveExpiration = dataBean.expiration
                    if (mVideo != null) {
                        stsInfo.accessKeyId =
                            GlobalPlayerConfig.mLiveStsAccessKeyId
                        stsInfo.accessKeySecret =
                            GlobalPlayerConfig.mLiveStsAccessKeySecret
                        stsInfo.securityToken =
                            GlobalPlayerConfig.mLiveStsSecurityToken
                        mVideo!!.updateStsInfo(stsInfo)
                    }
                }

                override fun onGetStsError(msg: String) {
                    mVideo?.onStop()

                }

            }
            // The request finishes later; Pending tells the player to wait until updateStsInfo is
            // called.
            GetAuthInformation().getVideoPlayLiveStsInfo(listener)
            //设置为pending状态.
            IPlayer.StsStatus.Pending
        }
    }


    private fun refresh(isDownload: Boolean) {
        // Each branch gets new credentials for the current play type, saves them in
        // GlobalPlayerConfig, and then rebuilds the source from mCurrentVideoId. Any other type
        // just retries.
        when (GlobalPlayerConfig.mCurrentPlayType) {
            GlobalPlayerConfig.PLAYTYPE.STS -> GetAuthInformation().getVideoPlayStsInfo(object :
                GetAuthInformation.OnGetStsInfoListener {
                override fun onGetStsSuccess(dataBean: AliyunSts.StsBean) {
                    //获取临时密钥成功
                    GlobalPlayerConfig.mStsAccessKeyId = dataBean.accessKeyId
                    GlobalPlayerConfig.mStsSecurityToken = dataBean.securityToken
                    GlobalPlayerConfig.mStsAccessKeySecret = dataBean.accessKeySecret
                    // With no current video id, the player is given a null VidSts.
                    val vidSts = if ((mCurrentVideoId != null)) {
                        getVidSts(mCurrentVideoId!!)
                    } else {
                        null
                    }
                    // isDownload true only updates the stored keys and leaves the player as it is.
                    if (!isDownload) {
                        if (mVideo != null) {
                            mVideo?.setVidSts(vidSts)
                        }
                    }
                }

                override fun onGetStsError(errorMsg: String) {
                    //获取临时密钥失败
                    ToastUtil.showToast(requireContext(), errorMsg)
                }
            })
            GlobalPlayerConfig.PLAYTYPE.AUTH -> GetAuthInformation().getVideoPlayAuthInfo(object :
                GetAuthInformation.OnGetPlayAuthInfoListener {
                override fun onGetPlayAuthSuccess(dataBean: AliyunPlayAuth.PlayAuthBean) {
                    //获取playAuth 成功
                    GlobalPlayerConfig.mPlayAuth = dataBean.playAuth
                    val vidAuth = if ((mCurrentVideoId != null)) {
                        getVidAuth(mCurrentVideoId!!)
                    } else {
                        null
                    }
                    if (!isDownload) {
                        if (mVideo != null) {
                            mVideo?.setAuthInfo(vidAuth)
                        }
                    }
                }

                override fun onGetPlayAuthError(msg: String) {
                    //获取playAuth 失败
                    ToastUtil.showToast(requireContext(), msg)
                }
            })
            // The MPS branch always applies the new source, whatever isDownload is.
            GlobalPlayerConfig.PLAYTYPE.MPS -> GetAuthInformation().getVideoPlayMpsInfo(object :
                GetAuthInformation.OnGetMpsInfoListener {
                override fun onGetMpsSuccess(mps: AliyunMps.MpsBean) {
                    GlobalPlayerConfig.mMpsRegion = mps.regionId
                    GlobalPlayerConfig.mMpsAuthInfo = mps.authInfo
                    GlobalPlayerConfig.mMpsHlsUriToken = mps.hlsUriToken
                    GlobalPlayerConfig.mMpsAccessKeyId = mps.akInfo.accessKeyId
                    GlobalPlayerConfig.mMpsSecurityToken = mps.akInfo.securityToken
                    GlobalPlayerConfig.mMpsAccessKeySecret =
                        mps.akInfo.accessKeySecret
                    val vidMps = if ((mCurrentVideoId != null)) {
                        getVidMps(mCurrentVideoId!!)
                    } else {
                        null
                    }
                    if (mVideo != null) {
                        mVideo!!.setVidMps(vidMps)
                    }
                }

                override fun onGetMpsError(msg: String) {
                    //获取播放信息失败
                    ToastUtil.showToast(requireContext(), msg)
                }
            })
            else -> if (mVideo != null) {
                mVideo!!.reTry()
            }
        }
    }

    /**
     * 动态调整界面
     */
    private fun updatePlayerViewMode() {
        // Portrait leaves full screen and sets a 16:9 height from the screen width, for example
        // width 1080 gives height 607. Landscape makes the view fill the parent and enlarges the
        // watermark.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏的播放界面
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //设置view的布局，宽高之类
            if (mVideo != null) {
                mVideo!!.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            val aliVcVideoViewLayoutParams =
                mVideo!!.layoutParams as RelativeLayout.LayoutParams
            aliVcVideoViewLayoutParams.height = (9f * ScreenUtils.getWidth(requireContext()) / 16).toInt()
            aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //水印
            val watermarkLayoutParams =
                requireView().findViewById<View>(R.id.tv_watermark).layoutParams as RelativeLayout.LayoutParams
            // In landscape the watermark gets a 100 dp end margin and 50 sp text.
            watermarkLayoutParams.marginEnd = SysUtils.dp2Px(requireContext(), 100f)
            requireView().findViewById<TextView>(R.id.tv_watermark).setTextSize(50f)
            requireView().findViewById<View>(R.id.tv_watermark).setLayoutParams(watermarkLayoutParams)

            //横屏的播放界面
            if (!isStrangePhone) {
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                if (mVideo != null) {
                    // The immersive-sticky flags hide the navigation and status bars while letting
                    // the user swipe them back for a moment.
                    mVideo!!.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
            //设置view的布局，宽高
            val aliVcVideoViewLayoutParams =
                mVideo!!.layoutParams as RelativeLayout.LayoutParams
            aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * 奇怪的手机
     *
     * @return 判断是否是一些奇怪的手机，这类手机上，默认不开启全屏操作
     */
    private val isStrangePhone: Boolean
        get() {
            // Compares Build.DEVICE with a fixed list of names, ignoring case. Because && binds
            // tighter than ||, the last two names count only together with their manufacturer.
            val strangeBrand: Boolean =
                Build.DEVICE.equals("mx5", ignoreCase = true) || Build.DEVICE.equals(
                    "Redmi Note2",
                    ignoreCase = true
                ) || Build.DEVICE.equals("Z00A_1", ignoreCase = true) || Build.DEVICE.equals(
                    "hwH60-L02",
                    ignoreCase = true
                ) || Build.DEVICE.equals("hermes", ignoreCase = true)
                    || Build.DEVICE.equals("V4", ignoreCase = true) && Build.MANUFACTURER.equals(
                    "Meitu",
                    ignoreCase = true
                )
                    || (Build.DEVICE.equals("m1metal", ignoreCase = true) && Build.MANUFACTURER.equals(
                    "Meizu",
                    ignoreCase = true
                ))
            VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangeBrand)
            return strangeBrand
        }

    /**
     * Shows the back button and loads param into the cover image with Glide; requireView throws if
     * called before onCreateView or after the view is destroyed.
     */
    fun getVideoCover(param : String){
        requireView().findViewById<ImageView>(R.id.iv_back).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_cover).apply {
            visibility = View.VISIBLE
            Glide.with(requireContext()).load(param).into(this)
        }
    }


    /**
     * Same as getVideoCover, but the cover comes from a drawable resource id.
     */
    fun getLiveCover(param : Int) {
        requireView().findViewById<ImageView>(R.id.iv_back).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_cover).apply {
            visibility = View.VISIBLE
            setImageResource(param)
        }
    }

    /**
     * Only stores the index; to affect the first video, it must be called before the view is
     * created, because initView reads it then.
     */
    fun getVideoPosition(param : Int){
        currentVidItemPosition = param
    }

    fun getCourseUrl(event: PlayVideoEvent) {
    }


}
