/*
 * Plays a list of course sections one after another in an Aliyun VOD player view and reports
 * viewing progress as CourseRecordEvent posts on RxBus. onViewCreated calls initView, which wires
 * the player callbacks, copies GlobalPlayerConfig into the player and cache settings, and then
 * starts the section at currentVidItemPosition through playVideo and changePlayLocalSource. Player
 * events reach the fragment through private nested listener classes that hold it by WeakReference
 * and forward to private handlers. When a section completes, onNext advances to the next one, and
 * progress is also posted from position updates and from play-button clicks. Credentials for the
 * STS, Auth, MPS and live-STS sources live in GlobalPlayerConfig static fields, which refresh,
 * onStsRetrySuccess and onVerifySts overwrite and the source builders read. The list, position,
 * mType, mCoursePackageId and isVideo must be set before the view is created, because initView
 * reads them only once.
 */
package com.valmetec.zhuanshengben.module.ui.video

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
import com.aliyun.player.source.Definition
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

class AliVideoFragment : Fragment() {
    /**
     * Assigned in initView from the inflated layout. Every handler either null-checks it or
     * dereferences it with !!, so any handler that uses !! expects the view to exist.
     */
    var mVideo: AliyunVodPlayerView? = null
    /**
     * Read only by MyOrientationChangeListener. When this is non-empty and the play type is URL,
     * returning to small-screen mode finishes the activity instead of dismissing the dialog.
     */
    var mLocalVideoPath: String? = null
    /**
     * Assigned to mVideo.screenBrightness at the end of initAliyunPlayerView, which replaces the
     * activity brightness set earlier in that same method. It stays 0 unless something outside
     * these methods changes it.
     */
    private var mCurrentBrightValue = 0
    /**
     * Written by changePlayVidSource and again by onPrepared from the loaded media info. refresh
     * builds a new VidSts, VidAuth or VidMps from it only when it is non-null.
     */
    private var mCurrentVideoId: String? = null
    /**
     * Set to true by onError for ERROR_SERVER_POP_UNKNOWN and cleared by onStsRetrySuccess once
     * new STS credentials are applied.
     */
    private var mIsTimeExpired = false
    /**
     * Consulted by onCompletion only when the play type is URL: true advances through onNext,
     * false replays the same section.
     */
    var isContinues = true
    /**
     * Switched between UnConnectInternet and Normal by the network listener. While it is
     * UnConnectInternet, onNext returns before reporting or advancing.
     */
    private var currentError: ErrorInfo = ErrorInfo.Normal
    private var inRequest = false
    /**
     * If this is non-empty when the view is created, initView loads it as a UrlSource. A non-empty
     * mVideoListBean then replaces that source in the same call.
     */
    var mHistoryLiveUrl: String? = null
    /**
     * Index into mVideoListBean. getVideoPosition sets it before the view exists, initView plays
     * the item at this index, and onNext increments it. An index outside the list throws when
     * initView or playVideo reads it.
     */
    var currentVidItemPosition = 0
    /**
     * The ordered sections to play. Each item needs a non-null id, plus a duration whenever it is
     * reported or resumed, because those fields are unwrapped with !!.
     */
    var mVideoListBean: MutableList<CourseTableBean.SectionDO> = mutableListOf()
    /**
     * Updated by hideShowMoreDialog only when the mode it receives is Small.
     */
    private var currentScreenMode: AliyunScreenMode? = AliyunScreenMode.Small

    /**
     * Id of the section currently playing, used in every progress report. onPlayStateSwitch skips
     * its report when this is null or 0, and onDestroy resets it to 0.
     */
    var mSectionId: Int? = 0

    /**
     * When this equals 1, onNext posts no completed-section report, onInfo posts no periodic
     * reports, and the end of the list shows the other completion toast.
     */
    var mType = 0

    /**
     * onNext posts the completed-section report only when this is non-zero and mType is not 1.
     */
    var mCoursePackageId = 0

    /**
     * Latest playback position in milliseconds, taken from CurrentPosition info events. Both
     * onInfo and onPlayStateSwitch divide it by 1000 to get whole seconds for their reports.
     */
    var currentTime: Long = 0

    /**
     * Playback position in milliseconds at the last periodic report. onNext resets it to 0 so the
     * five-minute count restarts for each new section.
     */
    var timeFlag: Long = 0

    lateinit var LessonId: String

    /**
     * Passed to setVideo on the player view in initView, so it only takes effect if it is set
     * before onViewCreated.
     */
    var isVideo: Boolean = false

    private var isFirst: Boolean = true

    /**
     * The layout must contain video_view, tv_watermark, iv_back and iv_cover, because the other
     * methods look these views up by id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_aliyun_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * The order matters: the player view is configured and given its listeners and cache settings
     * before any source is set, so the first source plays with the autoplay and buffer settings
     * applied. The RxBus registration made here is undone in onDestroy.
     */
    private fun initView(view: View) {
        RxBus.get().register(this)
        val mAliyunVodPlayerView = view.findViewById<AliyunVodPlayerView>(R.id.video_view)

        mAliyunVodPlayerView.setVideo(isVideo)

        mVideo = mAliyunVodPlayerView
        initAliyunPlayerView()
        initPlayerConfig()
        // A history URL is loaded as a plain UrlSource with no resume position.
        if (!TextUtils.isEmpty(mHistoryLiveUrl) && mVideo != null) {
            val source = UrlSource()
            source.uri = mHistoryLiveUrl
            mVideo!!.setLocalSource(source)
        }
        // For example, with a list of three sections and currentVidItemPosition set to 1,
        // mSectionId becomes the second section's id and that section starts, resuming from its
        // saved position if playVideo finds one.
        if (mVideoListBean.isNotEmpty()) {
            mSectionId = mVideoListBean[currentVidItemPosition].id
            playVideo(mVideoListBean[currentVidItemPosition])
        }
    }


    /**
     * Every listener below wraps this fragment in a WeakReference. A callback that arrives after
     * the fragment has been collected therefore does nothing, except the finish and exit
     * callbacks, which dereference it with !!.
     */
    private fun initAliyunPlayerView() {
        if (mVideo != null) {
            mVideo!!.setKeepScreenOn(true)
            mVideo!!.setAutoPlay(true)
            // Autoplay is turned on here, so the seek that changePlayLocalSource posts later acts
            // on media that is already playing.
            mVideo!!.needOnlyFullScreenPlay(true)
            mVideo!!.setOnPreparedListener(MyPrepareListener(this))
            mVideo!!.setNetConnectedListener(MyNetConnectedListener(this))
            mVideo!!.setOnCompletionListener(MyCompletionListener(this))
            mVideo!!.setOnFirstFrameStartListener(MyFrameInfoListener(this))
            mVideo!!.setOnTrackChangedListener(MyOnTrackChangedListener(this))
            mVideo!!.setOnStoppedListener(MyStoppedListener(this))
            mVideo!!.setOrientationChangeListener(MyOrientationChangeListener(this))
            mVideo!!.setOnTimeExpiredErrorListener(
                MyOnTimeExpiredErrorListener(
                    this
                )
            )
            mVideo!!.setOnShowMoreClickListener(MyShowMoreClickLisener(this))
            mVideo!!.setOnPlayStateBtnClickListener(
                MyPlayStateBtnClickListener(
                    this
                )
            )
            mVideo!!.setOnSeekCompleteListener(MySeekCompleteListener(this))
            mVideo!!.setOnSeekStartListener(MySeekStartListener(this))
            mVideo!!.setOnFinishListener(MyOnFinishListener(this))
            mVideo!!.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
            mVideo!!.setOnErrorListener(MyOnErrorListener(this))
            // This activity brightness is overwritten by the mCurrentBrightValue assignment
            // further down in this method, so the later value is the one that stays.
            mVideo!!.screenBrightness = BrightnessDialog.getActivityBrightness(
                activity
            )
            mVideo!!.setOnTrackInfoClickListener(MyOnTrackInfoClickListener(this))
            mVideo!!.setOnInfoListener(MyOnInfoListener(this))
            mVideo!!.setOutOnSeiDataListener(MyOnSeiDataListener(this))
            mVideo!!.setOnTipClickListener(MyOnTipClickListener(this))
            mVideo!!.setOnTipsViewBackClickListener(
                MyOnTipsViewBackClickListener(this)
            )
            // onVerifySts answers through this callback whenever the player checks live STS
            // credentials.
            mVideo!!.setOutOnVerifyStsCallback(MyOnVerifyStsCallback(this))
            mVideo!!.enableNativeLog()
            //设置是否关闭多窗口
            mVideo!!.setMultiWindow(false)
            mVideo!!.screenBrightness = mCurrentBrightValue
            // 设置网络监控，获取切换前后的网络状态
            mVideo!!.startNetWatch()
        }
    }


    /**
     * Copies the buffer, network, SEI and clear-on-stop settings from
     * GlobalPlayerConfig.PlayConfig onto the object returned by playerConfig, then applies the
     * cache settings.
     */
    private fun initPlayerConfig() {
        if (mVideo != null) {
            mVideo!!.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
            mVideo!!.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
            mVideo!!.setRenderRotate(GlobalPlayerConfig.mRotateMode)

            //获取当前播放器配置
            val config = mVideo!!.playerConfig
            config.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
            config.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
            config.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
            config.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime
            config.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
            config.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
            config.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
            config.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
            config.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
            //可以打开或者关闭SEI的回调
            config.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
            //设置在停止时是否清空当前图像
            config.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop
        }
        // Runs even when mVideo is null, because initCacheConfig makes its own null check.
        initCacheConfig()
    }

    /**
     * Records the new index before switching the source, so that onNext and progress reports use
     * the same position. The position must lie within mVideoListBean.
     */
    private fun changePlaySource(position: Int) {
        currentVidItemPosition = position
        changePlayVidSource(mVideoListBean[position])
    }

    /**
     * The cache directory is the app directory from FileUtils.getDir with
     * GlobalPlayerConfig.CACHE_DIR_PATH appended. This runs once at setup and again before every
     * vid source change.
     */
    private fun initCacheConfig() {
        if (mVideo != null) {
            val config =
                CacheConfig()
            config.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
            //设置缓存目录
            config.mDir =
                FileUtils.getDir(context) + GlobalPlayerConfig.CACHE_DIR_PATH
            config.mMaxDurationS =
                GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
            config.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
            mVideo!!.setCacheConfig(config)
        }
    }


    // 设置播放地址，position为续播的秒数
    private fun changePlayLocalSource(url: String, position: Int?) {
        // position is in seconds. For example, 125 makes the control view show 125000 ms and seeks
        // the player to 125000 ms one second after the source is set, while null or 0 plays from
        // the start.
        val source = UrlSource()
        source.uri = url

        if (mVideo != null) {
            // 设置地址
            mVideo!!.setLocalSource(source)

            if (position != null && position != 0) {
                if (mVideo!!.mControlView != null) {
                    mVideo!!.mControlView.setVideoPosition(position * 1000)
                }
                // The seek is posted with a 1000 ms delay on the calling thread's looper, instead
                // of running at once after setLocalSource.
                Handler().postDelayed({ mVideo!!.seekTo(position * 1000) }, 1000)
            }
        }
    }


    /**
     * 通过点播id播放视频
     *
     * @param videoListItem 视频列表项
     */
    private fun changePlayVidSource(videoListItem: CourseTableBean.SectionDO) {
        // Builds an STS source from the item's videoId and the STS credentials stored in
        // GlobalPlayerConfig. A null videoId throws at the !! below.
        if (mVideo == null) {
            return
        }
        initCacheConfig()
        mCurrentVideoId = videoListItem.videoId
        val vidSts = getVidSts(mCurrentVideoId!!)
        if (mVideo != null) {
            mVideo!!.setVidSts(vidSts)
        }
    }


    /**
     * Adds a preview limit only when GlobalPlayerConfig.mPreviewTime is above 0, and asks for
     * automatic definition only when mAutoSwitchOpen is set. getVidAuth and getVidMps follow the
     * same two rules.
     */
    private fun getVidSts(vid: String): VidSts {
        val vidSts = VidSts()
        vidSts.vid = vid
        vidSts.region = GlobalPlayerConfig.mRegion
        vidSts.accessKeyId = GlobalPlayerConfig.mStsAccessKeyId
        vidSts.securityToken = GlobalPlayerConfig.mStsSecurityToken
        vidSts.accessKeySecret = GlobalPlayerConfig.mStsAccessKeySecret
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val config = VidPlayerConfigGen()
            config.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidSts.setPlayConfig(config)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitionList: MutableList<Definition?> = ArrayList()
            definitionList.add(Definition.DEFINITION_AUTO)
            vidSts.setDefinition(definitionList)
        }
        return vidSts
    }

    /**
     * Identical to getVidSts, except that it authenticates with GlobalPlayerConfig.mPlayAuth
     * instead of STS keys.
     */
    private fun getVidAuth(vid: String): VidAuth {
        val vidAuth = VidAuth()
        vidAuth.vid = vid
        vidAuth.region = GlobalPlayerConfig.mRegion
        vidAuth.playAuth = GlobalPlayerConfig.mPlayAuth
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val config =
                VidPlayerConfigGen()
            config.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidAuth.setPlayConfig(config)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitionList: MutableList<Definition?> = ArrayList()
            definitionList.add(Definition.DEFINITION_AUTO)
            vidAuth.setDefinition(definitionList)
        }
        return vidAuth
    }

    /**
     * Builds a live STS source from the live credentials, domain, app and stream in
     * GlobalPlayerConfig. Unlike the VOD builders, it sets no preview time and no definition list.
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
     * mediaId takes the vid, and all credentials, the region and the HLS URI token come from the
     * MPS fields that refresh stores on success.
     */
    private fun getVidMps(vid: String): VidMps {
        val vidMps = VidMps()
        vidMps.mediaId = vid
        vidMps.region = GlobalPlayerConfig.mMpsRegion
        vidMps.accessKeyId = GlobalPlayerConfig.mMpsAccessKeyId
        vidMps.accessKeySecret = GlobalPlayerConfig.mMpsAccessKeySecret
        vidMps.securityToken = GlobalPlayerConfig.mMpsSecurityToken
        vidMps.authInfo = GlobalPlayerConfig.mMpsAuthInfo
        vidMps.hlsUriToken = GlobalPlayerConfig.mMpsHlsUriToken
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val config: VidPlayerConfigGen =
                VidPlayerConfigGen()
            config.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidMps.setPlayConfig(config)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val definitionList: MutableList<Definition?> = ArrayList()
            definitionList.add(Definition.DEFINITION_AUTO)
            vidMps.setDefinition(definitionList)
        }
        return vidMps
    }

    /**
     * 视频资源准备成功的回调
     */
    private fun onPrepared() {
        //此处可以做更新清晰度列表等操作
        if (mVideo != null) {
            // Replaces mCurrentVideoId with the id reported by the loaded media, so a later
            // refresh rebuilds its source for what the player actually prepared.
            val mediaInfo = mVideo!!.mediaInfo
            mCurrentVideoId = mediaInfo.videoId
        }
    }

    /**
     * 播放完成回调
     */
    private fun onCompletion() {
        // The settings or track dialog is dismissed first, so it does not stay on screen over the
        // next section or the replay view.
        hideAllDialog()
        // With the URL play type, the next section starts automatically or the same one replays.
        // Every other play type only shows the replay control.
        if (GlobalPlayerConfig.mCurrentPlayType === GlobalPlayerConfig.PLAYTYPE.URL) {
            if (isContinues) {
                onNext()
            } else {
                if (mVideo != null) {
                    mVideo!!.rePlay()
                }
            }
        } else {
            if (mVideo != null) {
                //显示重播
                mVideo!!.showReplay()
            }
        }
    }

    /**
     * Dismisses whichever dialog showMoreDialog last referred to, if it is still showing.
     */
    private fun hideAllDialog() {
        if (showMoreDialog != null) {
            if (showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * 播放下一个视频
     */
    private fun onNext() {

        //当前出错状态为无网络状态
        if (currentError === ErrorInfo.UnConnectInternet) {
            // When there is no connection, the method returns without reporting or advancing. The
            // net-disabled error tip is shown only when the play type is STS.
            if (GlobalPlayerConfig.mCurrentPlayType === GlobalPlayerConfig.PLAYTYPE.STS) {
                if (mVideo != null) {
                    mVideo!!.showErrorTipView(4014, "-1", resources.getString(R.string.alivc_net_disable))
                }
            }
            return
        }

        // Reports the finished section with its full duration as the watched position. This
        // happens only when mType is not 1 and mCoursePackageId is non-zero, and null id or
        // duration values throw at the !! unwrapping.
        if (mType != 1) {
            if (mCoursePackageId != 0) {
                val itemEdit = EditSectionRecordItem(
                    mVideoListBean[currentVidItemPosition].id!!.toString(),
                    mVideoListBean[currentVidItemPosition].duration!!.toString()
                )
                //上报当前剧集已看完
                RxBus.get().post(CourseRecordEvent(itemEdit))
            }
        }

        // For example, with three sections and the index at 2, the index becomes 3, which is
        // greater than 2, so the activity finishes with the completion toast matching mType.
        currentVidItemPosition++
        if (currentVidItemPosition > mVideoListBean.size - 1) {
            requireActivity().finish()
            if (mType != 1) {
                ToastUtil.showToast(requireContext(), "此章节播放完成")
            } else {
                ToastUtil.showToast(requireContext(), "试看完成")
            }
            return
        }
        // A blank URL on the next section shows a toast and finishes the activity. Otherwise
        // mSectionId and timeFlag are reset before playback, so the next reports belong to the new
        // section.
        if (mVideoListBean.size > 0) {
            if (mVideoListBean[currentVidItemPosition].videoUrl.isNullOrBlank()) {
                ToastUtil.showToast(context, "视频地址错误，请刷新界面重试")
                requireActivity().finish()
                return
            }
            val currentItem = mVideoListBean[currentVidItemPosition]
            mSectionId = currentItem.id!!
            timeFlag = 0
            playVideo(currentItem)
        }
    }


    private fun playVideo(videoListBean: CourseTableBean.SectionDO) {
        // An empty URL shows a toast and finishes the activity. Any non-empty URL is passed to
        // changePlayLocalSource, with or without a resume position.
        if (videoListBean.videoUrl.isNullOrEmpty()) {
            ToastUtil.showToast(context, "视频地址错误，请重试")
            requireActivity().finish()
        } else if (mVideoListBean[currentVidItemPosition].currentDuration != null && mVideoListBean[currentVidItemPosition].currentDuration != 0 && mVideoListBean[currentVidItemPosition].currentDuration!!.toDouble() < mVideoListBean[currentVidItemPosition].duration!!) {
            videoListBean.videoUrl?.let {
                changePlayLocalSource(
                    it,
                    videoListBean.currentDuration
                )
            }
        } else {
            videoListBean.videoUrl?.let {
                changePlayLocalSource(
                    it,
                    null
                )
            }
        }
    }

    /**
     * 轨道切换失败
     *
     * @param trackInfo 选中的轨道信息
     * @param errorInfo 切换轨道失败的原因
     */
    private fun changeTrackFail(trackInfo: TrackInfo, errorInfo: com.aliyun.player.bean.ErrorInfo) {
        // Closes the open dialog, then shows a toast with the failure code and message formatted
        // into the track-change error string.
        if (showMoreDialog != null) {
            if (showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
        ToastUtils.show(
            context,
            getString(R.string.alivc_player_track_change_error, errorInfo.code, errorInfo.msg)
        )
    }

    private fun changeTrackSuccess(trackInfo: TrackInfo?) {
        // A null track is ignored. A successful change only dismisses the open dialog.
        if (trackInfo == null) {
            return
        }
        if (showMoreDialog != null) {
            if (showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
        if (trackInfo.type == TrackInfo.Type.TYPE_VIDEO) {
        } else {
            if (trackInfo.type == TrackInfo.Type.TYPE_VOD) {
            } else {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //播放进入前台
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mVideo != null) {
                mVideo!!.setAutoPlay(true)
                mVideo!!.onResume()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Turning autoplay off before mVideo.onStop keeps playback paused while the fragment is
        // stopped. When background playback is enabled, this method leaves the player untouched.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mVideo != null) {
                //播放进入后台
                //值为false时，退到后台时，直接调用pause接口，不播放音频
                mVideo!!.setAutoPlay(false)
                mVideo!!.onStop()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player view is destroyed and the RxBus registration made in initView is removed, so
        // no events are delivered after destruction.
        if (mVideo != null) {
            mVideo!!.onDestroy()
        }
        isFirst = true
        Log.d("video", "videoFragmentDestroy");
        mSectionId = 0
        RxBus.get().unregister(this)
    }

    /**
     * The dialog is dismissed, and currentScreenMode recorded, only when the new mode is Small.
     * The from argument is not read.
     */
    private fun hideShowMoreDialog(from: Boolean, currentMode: AliyunScreenMode) {
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog!!.dismiss()
            currentScreenMode = currentMode
        }
    }

    private fun onNetUnConnected() {
        // Read by onNext, which will not advance while this error state is set.
        currentError = ErrorInfo.UnConnectInternet
    }

    private fun onReNetConnected(isReconnect: Boolean) {
        currentError = ErrorInfo.Normal
    }

    private fun onStsRetrySuccess(
        mVid: String,
        akid: String,
        akSecret: String,
        token: String
    ) {
        // The new credentials are stored globally so that later getVidSts calls and refresh use
        // them. The source is rebuilt for GlobalPlayerConfig.mVid, not for mCurrentVideoId.
        GlobalPlayerConfig.mVid = mVid
        GlobalPlayerConfig.mStsAccessKeyId = akid
        GlobalPlayerConfig.mStsAccessKeySecret = akSecret
        GlobalPlayerConfig.mStsSecurityToken = token

        inRequest = false
        mIsTimeExpired = false
        val vidSts = getVidSts(GlobalPlayerConfig.mVid)
        if (null != mVideo) {
            mVideo!!.setVidSts(vidSts)
        }
    }

    /**
     * The query runs asynchronously. On success, RetryExpiredSts calls onStsRetrySuccess, and on
     * failure nothing happens.
     */
    private fun onTimExpiredError() {
        //查询新的sts
        VidStsUtil.getVidSts(GlobalPlayerConfig.mVid, RetryExpiredSts(this))
    }

    /**
     * 错误接口回调，播放器的错误信息，通过errorInfo进行回调
     *
     * @param errorInfo 错误信息
     */
    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        // Only ERROR_SERVER_POP_UNKNOWN is acted on, by setting mIsTimeExpired. All other errors
        // leave the state unchanged.
        val code = errorInfo.code
        if (code.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
            mIsTimeExpired = true
        }
    }

    /**
     * Shared by showMore and the four track dialogs. Each one replaces this reference, so
     * hideAllDialog, changeTrackSuccess, changeTrackFail and hideShowMoreDialog only dismiss the
     * dialog that was opened last.
     */
    private var showMoreDialog: AlivcShowMoreDialog? = null
    private fun showMore(activity: AliVideoFragment) {
        // The view is filled with the current speed, volume, scale mode and loop flag from the
        // player before the dialog is shown, and each change then takes effect on the player
        // immediately.
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        val aliyunShowMoreValue =
            AliyunShowMoreValue()
        val currentSpeed = mVideo!!.getCurrentSpeed()
        aliyunShowMoreValue.setSpeed(currentSpeed)
        val currentVolume = mVideo!!.getCurrentVolume()
        aliyunShowMoreValue.setVolume(currentVolume.toInt())
        val scaleMode = mVideo!!.getScaleMode()
        aliyunShowMoreValue.setScaleMode(scaleMode)
        val loop = mVideo!!.isLoop()
        aliyunShowMoreValue.setLoop(loop)
        val showMoreView = ShowMoreView(requireContext(), aliyunShowMoreValue)
        showMoreDialog!!.setContentView(showMoreView)
        showMoreDialog!!.show()
        showMoreView.setOnSpeedCheckedChangedListener(object :
            ShowMoreView.OnSpeedCheckedChangedListener {
            override fun onSpeedChanged(group: RadioGroup?, checkedId: Int) {
                // Four radio ids map to the four speeds. Any other id leaves the current speed
                // unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mVideo!!.changeSpeed(SpeedValue.One)
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mVideo!!.changeSpeed(SpeedValue.OneQuartern)
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mVideo!!.changeSpeed(SpeedValue.OneHalf)
                } else if (checkedId == R.id.rb_speed_twice) {
                    mVideo!!.changeSpeed(SpeedValue.Twice)
                }
            }
        })
        showMoreView.setOnScaleModeCheckedChangedListener(object :
            ShowMoreView.OnScaleModeCheckedChangedListener {
            override fun onScaleModeChanged(group: RadioGroup?, checkedId: Int) {
                var scaleMode: IPlayer.ScaleMode
                // Any unrecognised id falls back to SCALE_ASPECT_FIT.
                scaleMode = if (checkedId == R.id.rb_scale_aspect_fit) {
                    IPlayer.ScaleMode.SCALE_ASPECT_FIT
                } else if (checkedId == R.id.rb_scale_aspect_fill) {
                    IPlayer.ScaleMode.SCALE_ASPECT_FILL
                } else if (checkedId == R.id.rb_scale_to_fill) {
                    IPlayer.ScaleMode.SCALE_TO_FILL
                } else {
                    IPlayer.ScaleMode.SCALE_ASPECT_FIT
                }
                mVideo!!.setScaleMode(scaleMode)
            }
        })
        showMoreView.setOnLoopCheckedChangedListener(object :
            ShowMoreView.OnLoopCheckedChangedListener {
            override fun onLoopChanged(group: RadioGroup?, checkedId: Int) {
                // Loop is on only for the rb_loop_open id, and every other id turns it off.
                val loop = checkedId == R.id.rb_loop_open
                mVideo!!.isLoop = loop
            }
        })
        //亮度，0~100
        if (mVideo != null) {
            showMoreView.setBrightness(mVideo!!.screenBrightness)
        }
        showMoreView.setOnLightSeekChangeListener(object :
            ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The slider value is used as a percentage. For example, 40 sets the window
                // brightness to 0.4f and stores 40 on the player view.
                setWindowBrightness(progress)
                if (mVideo != null) {
                    mVideo!!.screenBrightness = progress
                }
            }

            override fun onStop(seekBar: SeekBar) {}
        })

        if (mVideo != null) {
            showMoreView.setVoiceVolume(mVideo!!.currentVolume)
        }
        showMoreView.setOnVoiceSeekChangeListener(object :
            ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mVideo != null) {
                    // For example, a progress of 50 sets the player volume to 0.5f.
                    mVideo!!.currentVolume = progress / 100.0f
                }
            }

            override fun onStop(seekBar: SeekBar) {}
        })
    }

    private fun getUrlScheme(url: String): String? {
        // Returns null when the string has no scheme part, such as a bare file path.
        val uri = Uri.parse(url)
        return uri.scheme
    }

    private fun onPlayStateSwitch(playerState: Int) {
        // State 3, which is logged as started, posts the current position as a progress report,
        // and state 4 is only logged. For example, currentTime 125678 gives 125 through integer
        // division, the ceil of 125 stays 125.0, and splitting at the dot yields "125".
        if (playerState == 3) {
            LogUtil.e("playerState == started")
            if (mSectionId != null && mSectionId != 0) {
                val itemEdit = EditSectionRecordItem(
                    mSectionId!!.toString(),
                    Math.ceil((currentTime / 1000).toDouble()).toString().split(".")[0]
                )
                //观看时更新看到剧集的位置
                RxBus.get().post(CourseRecordEvent(itemEdit))
            }
        } else if (playerState == 4) {
            LogUtil.e("playerState == paused")
        }
    }

    private fun onFirstFrameStart() {
    }

    private fun onSeekComplete() {
    }

    private fun onSeekStart(position: Int) {
    }

    private fun onStopped() {
    }

    private fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {
        //底部弹窗显示更多
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        // A new dialog is built on every click, with the currently selected subtitle track
        // preselected. A selection is applied to the player at once, and cancelling does nothing.
        val trackInfoView = TrackInfoView(requireContext())
        trackInfoView.setTrackInfoLists(subtitleTrackInfoList)
        //设置当前选中的轨道
        trackInfoView.setCurrentTrackInfo(mVideo?.currentTrack(TrackInfo.Type.TYPE_SUBTITLE))
        showMoreDialog!!.setContentView(trackInfoView)
        showMoreDialog!!.show()
        trackInfoView.setOnSubtitleChangedListener(object :
            TrackInfoView.OnSubtitleChangedListener {
            override fun onSubtitleChanged(selectTrackInfo: TrackInfo) {
                if (mVideo != null) {
                    mVideo!!.selectTrack(selectTrackInfo)
                }
            }

            override fun onSubtitleCancel() {}
        })
    }

    private fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {
        //底部弹窗显示更多
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        // Same pattern as the subtitle dialog, but the preselected track and the selection both
        // use the audio track type.
        val trackInfoView = TrackInfoView(requireContext())
        trackInfoView.setTrackInfoLists(audioTrackInfoList)
        //设置当前选中的轨道
        trackInfoView.setCurrentTrackInfo(mVideo?.currentTrack(TrackInfo.Type.TYPE_AUDIO))
        showMoreDialog!!.setContentView(trackInfoView)
        showMoreDialog!!.show()
        trackInfoView.setOnAudioChangedListener(object : TrackInfoView.OnAudioChangedListener {
            override fun onAudioChanged(info: TrackInfo?) {
                if (mVideo != null) {
                    mVideo!!.selectTrack(info)
                }
            }
        })
    }

    private fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {
        //底部弹窗显示更多
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        // The current video track is preselected. Choosing the auto_bitrate entry switches to
        // automatic bitrate, and any other entry selects that specific track.
        val trackInfoView = TrackInfoView(requireContext())
        trackInfoView.setTrackInfoLists(bitrateTrackInfoList)
        //设置当前选中的轨道
        trackInfoView.setCurrentTrackInfo(mVideo?.currentTrack(TrackInfo.Type.TYPE_VIDEO))
        showMoreDialog!!.setContentView(trackInfoView)
        showMoreDialog!!.show()
        trackInfoView.setOnBitrateChangedListener(object : TrackInfoView.OnBitrateChangedListener {
            override fun onBitrateChanged(info: TrackInfo?, checkedId: Int) {
                if (mVideo != null) {
                    if (checkedId == R.id.auto_bitrate) {
                        mVideo!!.selectAutoBitrateTrack()
                    } else {
                        mVideo!!.selectTrack(info)
                    }
                }
            }
        })
    }

    private fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
        //底部弹窗显示更多
        showMoreDialog = AlivcShowMoreDialog(requireContext())
        // The current VOD-type track is preselected as the active definition, and a selection is
        // applied directly.
        val trackInfoView = TrackInfoView(requireContext())
        trackInfoView.setTrackInfoLists(definitionTrackInfoList)
        //设置当前选中的轨道
        trackInfoView.setCurrentTrackInfo(mVideo?.currentTrack(TrackInfo.Type.TYPE_VOD))
        showMoreDialog!!.setContentView(trackInfoView)
        showMoreDialog!!.show()
        trackInfoView.setOnDefinitionChangedListener(object :
            TrackInfoView.OnDefinitionChangedListrener {
            override fun onDefinitionChanged(info: TrackInfo?) {
                if (mVideo != null) {
                    mVideo!!.selectTrack(info)
                }
            }
        })
    }

    private fun onInfo(infoBean: InfoBean) {
        // Handles cache success and error, the switch to a software decoder, and position updates.
        // All other info codes are ignored.
        val code = infoBean.code
        if (code != null) {
            when (code) {
                InfoCode.CacheSuccess -> {
                    LogUtil.e(getString(R.string.alivc_player_cache_success))
                    ToastUtil.showToast(requireContext(), getString(R.string.alivc_player_cache_success))
                }

                InfoCode.CacheError -> {
                    LogUtil.e(infoBean.extraMsg)
                    ToastUtil.showToast(requireContext(), infoBean.extraMsg)
                }

                InfoCode.SwitchToSoftwareVideoDecoder -> {
                    ToastUtil.showToast(requireContext(), getString(R.string.alivc_player_switch_to_software_video_decoder))
                }

                InfoCode.CurrentPosition -> {
                    // currentTime is updated for every mType, even though the periodic report
                    // below is skipped when mType is 1.
                    currentTime = infoBean.extraValue
                    if (this.mType != 1) {
                        // Post watched progress at most once every five minutes of playback (60 *
                        // 5 * 1000 = 300000 ms). With timeFlag 0, a position of 300001 posts and
                        // moves timeFlag there, and the next post needs more than 600001. Seeking
                        // backwards moves timeFlag back to the new position.
                        if (infoBean.extraValue < timeFlag) {
                            timeFlag = infoBean.extraValue
                        }
                        if (infoBean.extraValue - timeFlag > 60 * 5 * 1000) {
                            timeFlag = infoBean.extraValue
                            val itemEdit = EditSectionRecordItem(
                                mSectionId.toString(),
                                Math.ceil((currentTime / 1000).toDouble())
                                    .toString().split(".")[0]
                            )
                            //观看时更新看到剧集的位置
                            RxBus.get().post(CourseRecordEvent(itemEdit))
                            LogUtil.e(currentTime.toString())
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun onSeiData(type: Int, bytes: ByteArray) {
        // The SEI payload is only logged, decoded as UTF-8 by Kotlin's String(ByteArray).
        LogUtil.e("onSeiData: type = " + type + " data = " + String(bytes))
    }

    private fun refresh(isDownload: Boolean) {
        // Chooses the credential request by GlobalPlayerConfig.mCurrentPlayType. For STS, Auth and
        // MPS, it stores the fetched values globally and rebuilds the source for mCurrentVideoId.
        // Any other play type simply retries the current source.
        if (GlobalPlayerConfig.mCurrentPlayType === GlobalPlayerConfig.PLAYTYPE.STS) {
            GetAuthInformation().getVideoPlayStsInfo(object : GetAuthInformation.OnGetStsInfoListener{
                override fun onGetStsSuccess(dataBean: AliyunSts.StsBean) {
                    //保存Sts鉴权信息
                    GlobalPlayerConfig.mStsAccessKeyId = dataBean.getAccessKeyId()
                    GlobalPlayerConfig.mStsSecurityToken = dataBean.getSecurityToken()
                    GlobalPlayerConfig.mStsAccessKeySecret = dataBean.getAccessKeySecret()
                    var vidSts: VidSts? = null
                    if (null != mCurrentVideoId) {
                        vidSts = getVidSts(mCurrentVideoId!!)
                    }
                    //判断是否是重新下载
                    if (!isDownload) {
                        //播放器重新播放
                        if (null != mVideo) {
                            mVideo!!.setVidSts(vidSts)
                        }
                    }
                }

                override fun onGetStsError(errorMsg: String) {
                    ToastUtil.showToast(requireContext(), errorMsg)
                }

            })
        } else if (GlobalPlayerConfig.mCurrentPlayType === GlobalPlayerConfig.PLAYTYPE.AUTH) {
            // Only the play auth token is stored globally, and the VidAuth is rebuilt from it and
            // the current video id.
            GetAuthInformation().getVideoPlayAuthInfo(object : GetAuthInformation.OnGetPlayAuthInfoListener {
                override fun onGetPlayAuthSuccess(dataBean: AliyunPlayAuth.PlayAuthBean) {

                    GlobalPlayerConfig.mPlayAuth = dataBean.playAuth
                    var vidAuth: VidAuth? = null
                    if (null != mCurrentVideoId) {
                        vidAuth = getVidAuth(mCurrentVideoId!!)
                    }
                    //判断是否是重新下载
                    if (!isDownload) {
                        //播放器重新播放
                        if (null != mVideo) {
                            mVideo!!.setAuthInfo(vidAuth)
                        }
                    }

                }

                override fun onGetPlayAuthError(errorMsg: String) {
                    ToastUtil.showToast(requireContext(), errorMsg)
                }
            })
        } else if (GlobalPlayerConfig.mCurrentPlayType === GlobalPlayerConfig.PLAYTYPE.MPS) {
            GetAuthInformation().getVideoPlayMpsInfo(object :
                GetAuthInformation.OnGetMpsInfoListener {
                // The MPS branch applies the new source regardless of isDownload.
                override fun onGetMpsSuccess(dataBean: AliyunMps.MpsBean) {

                    GlobalPlayerConfig.mMpsRegion = dataBean.getRegionId()
                    GlobalPlayerConfig.mMpsAuthInfo = dataBean.getAuthInfo()
                    GlobalPlayerConfig.mMpsHlsUriToken = dataBean.getHlsUriToken()

                    //保存Mps鉴权信息
                    val akInfo: AliyunMps.MpsBean.AkInfoBean = dataBean.getAkInfo()
                    GlobalPlayerConfig.mMpsAccessKeyId = akInfo.getAccessKeyId()
                    GlobalPlayerConfig.mMpsSecurityToken = akInfo.getSecurityToken()
                    GlobalPlayerConfig.mMpsAccessKeySecret = akInfo.getAccessKeySecret()

                    var vidMps: VidMps? = null
                    if (null != mCurrentVideoId) {
                        vidMps = getVidMps(mCurrentVideoId!!)
                    }
                    if (mVideo != null) {
                        mVideo!!.setVidMps(vidMps)
                    }

                }
                override fun onGetMpsError(errorMsg: String) {
                    ToastUtil.showToast(requireContext(), errorMsg)
                }

            })
        } else {
            // The URL and any other play types have no credentials to refresh, so the player
            // retries the source it already has.
            if (mVideo != null) {
                mVideo!!.reTry()
            }
        }
    }

    private fun onTipsViewClick() {
        // The back button on the tips view closes the host activity.
        requireActivity().finish()
    }

    private fun onVerifySts(stsInfo: StsInfo): IPlayer.StsStatus {
        // Credentials count as expired five minutes early. For example, with an expiration of
        // 1000000 s and a current time of 999800 s, 999800 is greater than 999700, so new
        // credentials are requested and Pending is returned. An empty expiration always triggers a
        // request.
        val expirationInGMTFormat =
                TimeFormater.getExpirationInGMTFormat(GlobalPlayerConfig.mLiveExpiration)

        if (TextUtils.isEmpty(GlobalPlayerConfig.mLiveExpiration) || DateUtil.getFixedSkewedTimeMillis() / 1000 > expirationInGMTFormat - 5 * 60) {
            GetAuthInformation().getVideoPlayLiveStsInfo(object :
                GetAuthInformation.OnGetStsInfoListener {
                // When the asynchronous request succeeds, the expiration is stored and the
                // player's StsInfo is updated in place before being passed to updateStsInfo. A
                // failed request stops playback.
                override fun onGetStsSuccess(dataBean: AliyunSts.StsBean) {
                    //保存Sts鉴权信息
                    GlobalPlayerConfig.mLiveStsAccessKeyId = dataBean.getAccessKeyId()
                    GlobalPlayerConfig.mLiveStsSecurityToken = dataBean.getSecurityToken()
                    GlobalPlayerConfig.mLiveStsAccessKeySecret = dataBean.getAccessKeySecret()
                    GlobalPlayerConfig.mLiveExpiration = dataBean.getExpiration()
                    if (mVideo != null) {
                        stsInfo.apply {
                            this.accessKeyId = GlobalPlayerConfig.mLiveStsAccessKeyId
                            this.accessKeySecret =
                                    GlobalPlayerConfig.mLiveStsAccessKeySecret
                            this.securityToken = GlobalPlayerConfig.mLiveStsSecurityToken
                            mVideo!!.updateStsInfo(this)
                        }
                    }
                }

                override fun onGetStsError(errorMsg: String) {
                    if (mVideo != null) {
                        mVideo!!.onStop()
                    }
                }
            })
            return IPlayer.StsStatus.Pending
        }
        // Credentials that are more than five minutes from expiring are reported as Valid without
        // any request.
        return IPlayer.StsStatus.Valid
    }


    private fun setWindowBrightness(brightness: Int) {
        // Converts a 0 to 100 value into the 0.0 to 1.0 range used by window attributes, and
        // reassigns the attributes so the window applies the change.
        val window = requireActivity().window
        val lp = window.attributes
        lp.screenBrightness = brightness / 100.0f
        window.attributes = lp
    }


    /**
     * 更新PlayerView的显示模式
     */
    private fun updatePlayerViewMode() {
        // Portrait mode leaves fullscreen and sizes the player to 16:9. For example, a screen
        // width of 1080 gives a height of 9 × 1080 / 16 = 607.5, truncated to 607.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //设置view的布局，宽高
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            if (mVideo != null) {
                mVideo!!.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            //退出全屏，按16:9显示
            val layoutParams = mVideo?.layoutParams as RelativeLayout.LayoutParams
            val height = (9.0f * ScreenUtils.getWidth(this.requireContext()) / 16).toInt()
            layoutParams.height = height
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //设置view的布局，宽高
            val watermark =
                requireView().findViewById<TextView>(R.id.tv_watermark)
            var layoutParams =
                watermark.layoutParams as RelativeLayout.LayoutParams
            layoutParams.marginEnd = SysUtils.dp2Px(requireContext(), 100f)
            watermark.textSize = 50f
            watermark.layoutParams = layoutParams
            if (!isStrangePhone) {
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                if (mVideo != null) {
                    mVideo!!.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
            }


            // Changes the same layout params object the player view already holds, filling the
            // parent in both directions.
            layoutParams = mVideo!!.layoutParams as RelativeLayout.LayoutParams


            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        }
    }

    /**
     * 几个特殊的手机，不能设置为全屏，否则会有状态栏问题
     *
     * @return
     */
    private val isStrangePhone: Boolean
        get() {
            // Evaluated again on every access. Names are compared case-insensitively, and because
            // && binds tighter than ||, the last two device names also require a matching
            // manufacturer.
            var isStrange = false
            if ("mx5".equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) ||
                "Z00A_1".equals(Build.DEVICE, ignoreCase = true) || "hwH60-L02".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) ||
                "hermes".equals(Build.DEVICE, ignoreCase = true) || "V4".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) &&
                "Meitu".equals(Build.MANUFACTURER, ignoreCase = true) || "m1metal".equals(
                    Build.DEVICE,
                    ignoreCase = true
                ) &&
                "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
            ) isStrange = true
            VcPlayerLog.e(
                "lfj1115 ",
                " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange
            )
            return isStrange
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation and multi-window changes both recompute the layout from the current
        // orientation.
        updatePlayerViewMode()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        updatePlayerViewMode()
    }


    fun getVideoCover(param: String) {
        // Shows the back button, which triggers the activity's back handling, and shows the cover
        // image loaded by Glide from param. It requires the view to exist.
        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<ImageView>(R.id.iv_cover).visibility = View.VISIBLE
        Glide.with(requireContext()).load(param).into(requireView().findViewById(R.id.iv_cover))
    }

    fun getLiveCover(param: Int) {
        // Same as getVideoCover, except that the cover comes from a drawable resource id.
        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<ImageView>(R.id.iv_cover).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_cover).setImageResource(param)
    }

    fun getVideoPosition(param: Int) {
        // Called before the view exists, this sets the section that initView plays first. Called
        // afterwards, it only changes where the next onNext continues from.
        currentVidItemPosition = param
    }

    fun getCourseUrl(event: PlayVideoEvent) {
    }

    /**
     * Each nested listener follows the same pattern: it holds the fragment by WeakReference and,
     * if the fragment is still reachable, forwards the callback to the matching private handler.
     */
    private class MyPrepareListener(skinActivity: AliVideoFragment) :
        IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<AliVideoFragment> =
            WeakReference(skinActivity)

        override fun onPrepared() {
            val activity: AliVideoFragment? = activityWeakReference.get()
            activity?.onPrepared()
        }
    }

    private class MyFrameInfoListener(skinActivity: AliVideoFragment) :
        IPlayer.OnRenderingStartListener {
        private val activityWeakReference: WeakReference<AliVideoFragment> =
            WeakReference(skinActivity)

        override fun onRenderingStart() {
            val activity: AliVideoFragment? = activityWeakReference.get()
            activity?.onFirstFrameStart()
        }
    }

    private class MyCompletionListener(skinActivity: AliVideoFragment) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<AliVideoFragment> =
            WeakReference(skinActivity)

        override fun onCompletion() {

            val activity: AliVideoFragment? = activityWeakReference.get()
            activity?.onCompletion()
        }
    }

    private class MyOnTrackChangedListener(activity: AliVideoFragment) :
        IPlayer.OnTrackChangedListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)

        override fun onChangedSuccess(trackInfo: TrackInfo) {

            val skin: AliVideoFragment? = weakReference.get()
            skin?.changeTrackSuccess(trackInfo)
        }

        override fun onChangedFail(trackInfo: TrackInfo, errorInfo: com.aliyun.player.bean.ErrorInfo) {

            val skin: AliVideoFragment? = weakReference.get()
            skin?.changeTrackFail(trackInfo, errorInfo)
        }
    }

    private class MyStoppedListener(skinActivity: AliVideoFragment) : OnStoppedListener {
        private val activityWeakReference: WeakReference<AliVideoFragment> =
            WeakReference(skinActivity)

        override fun onStop() {
            val activity: AliVideoFragment? = activityWeakReference.get()
            activity?.onStopped()
        }
    }

    private class MyOrientationChangeListener(activity: AliVideoFragment) :
        AliyunVodPlayerView.OnOrientationChangeListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)
        override fun orientationChange(
            from: Boolean,
            currentMode: AliyunScreenMode
        ) {

            //从全屏切回小屏的时候
            val skin: AliVideoFragment? = weakReference.get()
            if (skin != null) {
                // Returning to small screen while a local URL path is set closes the activity. Any
                // other mode change only hides the open dialog.
                if (currentMode == AliyunScreenMode.Small && GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL &&
                    !TextUtils.isEmpty(skin.mLocalVideoPath)
                ) {
                    skin.requireActivity().finish()
                } else {
                    skin.hideShowMoreDialog(from, currentMode)
                }
            }
        }
    }

    private class MyNetConnectedListener(activity: AliVideoFragment) :
        AliyunVodPlayerView.NetConnectedListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)
        /**
         * Forwards connectivity changes, so currentError tracks whether onNext may advance.
         */
        override fun onReNetConnected(isReconnect: Boolean) {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onNetUnConnected()
        }
    }

    private class RetryExpiredSts(activity: AliVideoFragment) :
        VidStsUtil.OnStsResultListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)

        /**
         * Passes the new credentials to onStsRetrySuccess only if the fragment is still reachable.
         * A failed request is ignored.
         */
        override fun onSuccess(
            mVid: String,
            akid: String,
            akSecret: String,
            token: String
        ) {
            weakReference.get()?.let { activity ->
                activity.onStsRetrySuccess(mVid, akid, akSecret, token)
            }
        }

        override fun onFail() {
        }
    }

    class MyOnTimeExpiredErrorListener(activity: AliVideoFragment) :
        AliyunVodPlayerView.OnTimeExpiredErrorListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)

        /**
         * Public, unlike the other listeners. It starts an STS re-query through onTimExpiredError.
         */
        override fun onTimeExpiredError() {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onTimExpiredError()
        }
    }

    private class MyShowMoreClickLisener(activity: AliVideoFragment) :
        ControlView.OnShowMoreClickListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)
        override fun showMore() {

            val skin: AliVideoFragment? = weakReference.get()
            if (skin != null) {
                // Clicks that FastClickUtil treats as too quick are dropped, so rapid taps cannot
                // stack several dialogs.
                if (FastClickUtil.isFastClick()) {
                    return
                }
                skin.showMore(skin)
            }
        }
    }

    private class MyPlayStateBtnClickListener(activity: AliVideoFragment) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)

        /**
         * The player state value is passed through unchanged, and onPlayStateSwitch acts only on 3
         * and 4.
         */
        override fun onPlayBtnClick(playerState: Int) {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onPlayStateSwitch(playerState)
        }
    }

    private class MySeekCompleteListener(activity: AliVideoFragment) :
        IPlayer.OnSeekCompleteListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)

        override fun onSeekComplete() {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onSeekComplete()
        }
    }

    private class MySeekStartListener(activity: AliVideoFragment) :
        AliyunVodPlayerView.OnSeekStartListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)

        override fun onSeekStart(position: Int) {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onSeekStart(position)
        }
    }

    private class MyOnFinishListener(activity: AliVideoFragment) : AliyunVodPlayerView.OnFinishListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)

        override fun onFinishClick() {
            weakReference.get()?.requireActivity()!!.finish()
        }
    }

    private class MyOnScreenBrightnessListener(activity: AliVideoFragment) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)

        /**
         * Gesture brightness changes are applied to both the activity window and the player view,
         * matching what the brightness slider in showMore does.
         */
        override fun onScreenBrightness(brightness: Int) {
            val skin: AliVideoFragment? = weakReference.get()
            if (skin != null) {
                skin.setWindowBrightness(brightness)
                if (skin.mVideo != null) {
                    skin.mVideo!!.setScreenBrightness(brightness)
                }
            }
        }
    }

    private class MyOnErrorListener(activity: AliVideoFragment) : IPlayer.OnErrorListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)
        /**
         * Forwards player errors to onError, which acts only on ERROR_SERVER_POP_UNKNOWN.
         */
        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onError(errorInfo)
        }
    }


    private class MyOnTrackInfoClickListener(activity: AliVideoFragment) :
        ControlView.OnTrackInfoClickListener {
        private val weakReference: WeakReference<AliVideoFragment> = WeakReference(activity)
        /**
         * Each of the four callbacks opens its own dialog with the track list the control view
         * provides.
         */
        override fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {

            val skin: AliVideoFragment? = weakReference.get()
            skin?.onSubtitleClick(subtitleTrackInfoList)
        }

        override fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {

            val skin: AliVideoFragment? = weakReference.get()
            skin?.onAudioClick(audioTrackInfoList)
        }

        override fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {

            val skin: AliVideoFragment? = weakReference.get()
            skin?.onBitrateClick(bitrateTrackInfoList)
        }

        override fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onDefinitionClick(definitionTrackInfoList)
        }
    }

    private class MyOnInfoListener(aliyunPlayerSkinActivity: AliVideoFragment) :
        IPlayer.OnInfoListener {
        private val weakReference: WeakReference<AliVideoFragment> =
            WeakReference(aliyunPlayerSkinActivity)

        /**
         * All info events, including the position updates used for progress reports, go through
         * this forwarder.
         */
        override fun onInfo(infoBean: InfoBean) {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onInfo(infoBean)
        }
    }

    private class MyOnSeiDataListener(aliyunPlayerSkinActivity: AliVideoFragment) :
        IPlayer.OnSeiDataListener {
        private val weakReference: WeakReference<AliVideoFragment> =
            WeakReference(aliyunPlayerSkinActivity)

        override fun onSeiData(type: Int, bytes: ByteArray) {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onSeiData(type, bytes)
        }
    }

    private class MyOnTipClickListener(aliyunPlayerSkinActivity: AliVideoFragment) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<AliVideoFragment> =
            WeakReference(aliyunPlayerSkinActivity)

        override fun onRefreshSts() {
        }

        override fun onWait() {
        }

        override fun onStopPlay() {
        }

        /**
         * A loading timeout retries the same source directly. Any other error code goes through
         * refresh(false), which fetches new credentials for the current play type.
         */
        override fun onRetryPlay(errorCode: Int) {

            val skin: AliVideoFragment? = weakReference.get()
            if (skin != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    if (skin.mVideo != null) {
                        skin.mVideo!!.reTry()
                    }
                } else {
                    skin.refresh(false)
                }
            }
        }

        override fun onReplay() {
        }

        /**
         * The exit tip finishes the host activity.
         */
        override fun onExit() {

            weakReference.get()?.requireActivity()!!.finish()
        }

        override fun onContinuePlay() {
        }
    }

    private class MyOnTipsViewBackClickListener(aliyunPlayerSkinActivity: AliVideoFragment) :
        OnTipsViewBackClickListener {
        private val weakReference: WeakReference<AliVideoFragment> =
            WeakReference(aliyunPlayerSkinActivity)

        override fun onBackClick() {
            val skin: AliVideoFragment? = weakReference.get()
            skin?.onTipsViewClick()
        }
    }

    private class MyOnVerifyStsCallback(aliyunPlayerSkinActivity: AliVideoFragment) :
        IPlayer.OnVerifyStsCallback {
        private val weakReference: WeakReference<AliVideoFragment> =
            WeakReference(aliyunPlayerSkinActivity)

        /**
         * If the fragment has already been collected, the credentials are reported as Valid and no
         * request is made.
         */
        override fun onVerifySts(stsInfo: StsInfo): IPlayer.StsStatus {
            val skin: AliVideoFragment? = weakReference.get()
            return skin?.onVerifySts(stsInfo) ?: IPlayer.StsStatus.Valid
        }
    }
}
