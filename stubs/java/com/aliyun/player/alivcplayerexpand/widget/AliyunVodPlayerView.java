// Stand-in for the Aliyun player demo module alivcplayerexpand: the player view. It decodes and draws nothing; it keeps the player's state (source, prepared/started/paused, position, speed, loop, volume, tracks), moves the position on by a one-second clock while playing, and calls the listeners where a player would.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSourceBase;
import com.aliyun.player.source.VidSts;

import java.util.EnumMap;
import java.util.Map;

public class AliyunVodPlayerView extends FrameLayout {

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    // Player states, numbered as the callers read them (3 started, 4 paused).
    private static final int IDLE = 0, INITIALIZED = 1, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5,
            COMPLETION = 6, ERROR = 7;
    private static final long TICK_MS = 1000;

    public ControlView mControlView;
    private TipsView tipsView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    private Object source;
    private MediaInfo mediaInfo;
    private int state = IDLE;
    private long position;
    private boolean firstFrameShown;

    private boolean isVideo;
    private boolean autoPlay;
    private boolean loop;
    private boolean locked;
    private boolean onlyFullScreen;
    private boolean multiWindow;
    private boolean hardwareDecoder = true;
    private boolean nativeLog;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private IPlayer.RotateMode rotateMode = IPlayer.RotateMode.ROTATE_0;
    private IPlayer.MirrorMode mirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    private float volume = 1.0f;
    private float speed = SpeedValue.One.getSpeed();
    private int screenBrightness;
    private final PlayerConfig playerConfig = new PlayerConfig();
    private CacheConfig cacheConfig;
    private StsInfo stsInfo;
    private final Map<TrackInfo.Type, TrackInfo> currentTracks = new EnumMap<>(TrackInfo.Type.class);

    private BroadcastReceiver netReceiver;
    private boolean netConnected;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnRenderingStartListener onFirstFrameStartListener;
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private IPlayer.OnTrackChangedListener onTrackChangedListener;
    private IPlayer.OnSeiDataListener onSeiDataListener;
    private IPlayer.OnVerifyStsCallback onVerifyStsCallback;
    private OnStoppedListener onStoppedListener;
    private ControlView.OnTrackInfoClickListener onTrackInfoClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private NetConnectedListener netConnectedListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnSeekStartListener onSeekStartListener;
    private OnFinishListener onFinishListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private OnTimeExpiredErrorListener onTimeExpiredErrorListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
        init();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** @param isVideo true for a bare short-video view without the control bar */
    public AliyunVodPlayerView(Context context, boolean isVideo) {
        super(context);
        init();
        setVideo(isVideo);
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        mControlView = new ControlView(getContext(), this::switchPlayerState);
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        tipsView = new TipsView(getContext());
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap on the picture plays or pauses, like the play button.
        setOnClickListener(v -> {
            if (!locked) switchPlayerState();
        });
    }

    // ---- sources ----

    public void setLocalSource(UrlSource urlSource) {
        if (urlSource == null) return;
        String uri = urlSource.getUri();
        if (uri == null || uri.trim().isEmpty()) {
            fail(ErrorCode.ERROR_DATASOURCE_EMPTY, "播放地址为空");
            return;
        }
        prepare(urlSource, 0, false);
    }

    public void setVidSts(VidSts vidSts) { prepareVid(vidSts); }

    public void setAuthInfo(VidAuth vidAuth) { prepareVid(vidAuth); }

    public void setVidMps(VidMps vidMps) { prepareVid(vidMps); }

    private void prepareVid(VidSourceBase vid) {
        if (vid != null) prepare(vid, 0, false);
    }

    /** Takes the source; it is prepared on the next turn of the main loop, then started if asked or if auto play is on. */
    private void prepare(Object newSource, long startAt, boolean play) {
        stopClock();
        tipsView.hideAll();
        source = newSource;
        mediaInfo = null;
        position = startAt;
        firstFrameShown = false;
        currentTracks.clear();
        setState(INITIALIZED);
        // Preparing always succeeds in this stub, on the next main-loop turn, with a MediaInfo
        // built only from the media key (null for a URL source), so no network or decoding error
        // can come of it, unlike the real player, which can report a failed prepare to the error
        // listener.
        handler.post(() -> {
            if (source != newSource || state != INITIALIZED) return;
            mediaInfo = new MediaInfo(newSource instanceof VidSourceBase ? ((VidSourceBase) newSource).getMediaKey() : null);
            setState(PREPARED);
            showPosition();
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            if (play || autoPlay) start();
        });
    }

    public void updateStsInfo(StsInfo stsInfo) { this.stsInfo = stsInfo; }

    // ---- play state ----

    private void start() {
        if (state != PREPARED && state != PAUSED) return;
        setState(STARTED);
        // The first-frame listener fires on the first start after each prepare, although nothing
        // is rendered.
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (onFirstFrameStartListener != null) onFirstFrameStartListener.onRenderingStart();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private void pause() {
        if (state != STARTED) return;
        stopClock();
        setState(PAUSED);
    }

    /** The play button and a tap on the picture: pause when playing, else play; then tell the listener the new state. */
    private void switchPlayerState() {
        if (state == STARTED) {
            pause();
        } else if (state == PREPARED || state == PAUSED) {
            start();
        } else if (state == COMPLETION) {
            rePlay();
        } else {
            return;
        }
        if (onPlayStateBtnClickListener != null) onPlayStateBtnClickListener.onPlayBtnClick(state);
    }

    /**
     * Each one-second tick adds TICK_MS times speed to the position, e.g. 1500 ms at speed 1.5,
     * and the position has no end: nothing here calls the completion listener or acts on loop,
     * while the real player reports completion when the media ends.
     */
    private void tick() {
        if (state != STARTED) return;
        position += (long) (TICK_MS * speed);
        showPosition();
        handler.postDelayed(tick, TICK_MS);
    }

    private void stopClock() { handler.removeCallbacks(tick); }

    /** Shows the position and reports it to the info listener. */
    private void showPosition() {
        mControlView.setVideoPosition((int) position);
        if (onInfoListener != null) onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position, null));
    }

    private void setState(int newState) {
        state = newState;
        mControlView.setPlaying(newState == STARTED);
        if (nativeLog) Log.d("AliyunVodPlayerView", "state " + newState + " at " + position + " ms");
    }

    private void fail(ErrorCode code, String msg) {
        stopClock();
        setState(ERROR);
        tipsView.showErrorTip(code.getValue(), msg);
        if (onErrorListener != null) onErrorListener.onError(new ErrorInfo(code, msg));
    }

    public void seekTo(int positionMs) {
        if (source == null) return;
        if (onSeekStartListener != null) onSeekStartListener.onSeekStart(positionMs);
        position = Math.max(0, positionMs);
        // The seek completes at once, inside this call, whereas the real player seeks
        // asynchronously and calls the seek-complete listener later.
        if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete();
        showPosition();
    }

    /** Play the current source again from the start. */
    public void rePlay() {
        if (source == null) return;
        tipsView.hideAll();
        stopClock();
        position = 0;
        setState(PREPARED);
        showPosition();
        start();
    }

    /** Prepare the current source again and go on from the position reached. */
    public void reTry() {
        if (source != null) prepare(source, position, true);
    }

    public void showReplay() {
        stopClock();
        setState(COMPLETION);
        tipsView.showReplayTip(this::rePlay);
    }

    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        stopClock();
        setState(ERROR);
        tipsView.showErrorTip(errorCode, errorMsg);
    }

    /** Coming back to the screen: play again when auto play is on. */
    public void onResume() {
        if (autoPlay) start();
    }

    /** Leaving the screen: pause. */
    public void onStop() { pause(); }

    /** Stop and let go of the source and the network watch. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (netReceiver != null) {
            getContext().getApplicationContext().unregisterReceiver(netReceiver);
            netReceiver = null;
        }
        if (state >= PREPARED && state != STOPPED && state != ERROR) {
            setState(STOPPED);
            if (onStoppedListener != null) onStoppedListener.onStop();
        }
        source = null;
        mediaInfo = null;
        setState(IDLE);
    }

    public int getPlayerState() { return state; }

    public MediaInfo getMediaInfo() { return mediaInfo; }

    // ---- settings ----

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
        mControlView.setVisibility(isVideo || locked ? GONE : VISIBLE);
    }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public boolean isAutoPlay() { return autoPlay; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public boolean isLoop() { return loop; }

    /** Locked: taps and the control bar are off. */
    public void lockScreen(boolean lock) {
        locked = lock;
        setVideo(isVideo);
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) { this.onlyFullScreen = onlyFullScreen; }

    public void setMultiWindow(boolean multiWindow) { this.multiWindow = multiWindow; }

    /**
     * In this stub this value, like the rotation, mirror and scale modes, is only stored; the real
     * view passes such settings on to its player.
     */
    public void setEnableHardwareDecoder(boolean enable) { hardwareDecoder = enable; }

    public void enableNativeLog() { nativeLog = true; }

    public void setRenderRotate(IPlayer.RotateMode rotateMode) { this.rotateMode = rotateMode; }

    public void setRenderMirrorMode(IPlayer.MirrorMode mirrorMode) { this.mirrorMode = mirrorMode; }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) { this.scaleMode = scaleMode; }

    public IPlayer.ScaleMode getScaleMode() { return scaleMode; }

    /** Volume 0.0-1.0. */
    public void setCurrentVolume(float volume) { this.volume = Math.max(0f, Math.min(1f, volume)); }

    public float getCurrentVolume() { return volume; }

    /**
     * Here speed only scales the clock step in tick.
     */
    public void changeSpeed(SpeedValue speedValue) { speed = speedValue.getSpeed(); }

    public float getCurrentSpeed() { return speed; }

    /** Brightness 0-100. */
    public void setScreenBrightness(int brightness) { screenBrightness = brightness; }

    public int getScreenBrightness() { return screenBrightness; }

    public PlayerConfig getPlayerConfig() { return playerConfig; }

    public void setCacheConfig(CacheConfig cacheConfig) { this.cacheConfig = cacheConfig; }

    // ---- tracks ----

    /** The track of that kind in use, or null when none was chosen. */
    public TrackInfo currentTrack(TrackInfo.Type type) { return currentTracks.get(type); }

    public void selectTrack(TrackInfo trackInfo) {
        if (trackInfo == null) return;
        currentTracks.put(trackInfo.getType(), trackInfo);
        if (onTrackChangedListener != null) onTrackChangedListener.onChangedSuccess(trackInfo);
    }

    public void selectAutoBitrateTrack() { currentTracks.remove(TrackInfo.Type.TYPE_VIDEO); }

    // ---- network watch ----

    /** Watches the connection; a loss and a return are told to the NetConnectedListener. */
    public void startNetWatch() {
        if (netReceiver != null) return;
        Context app = getContext().getApplicationContext();
        netConnected = isConnected(app);
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean connected = isConnected(context);
                if (connected == netConnected) return;
                netConnected = connected;
                if (netConnectedListener == null) return;
                if (connected) netConnectedListener.onReNetConnected(true);
                else netConnectedListener.onNetUnConnected();
            }
        };
        app.registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) { onPreparedListener = listener; }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) { onCompletionListener = listener; }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) { onErrorListener = listener; }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) { onInfoListener = listener; }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) { onFirstFrameStartListener = listener; }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) { onSeekCompleteListener = listener; }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) { onTrackChangedListener = listener; }

    public void setOutOnSeiDataListener(IPlayer.OnSeiDataListener listener) { onSeiDataListener = listener; }

    public void setOutOnVerifyStsCallback(IPlayer.OnVerifyStsCallback callback) { onVerifyStsCallback = callback; }

    public void setOnStoppedListener(OnStoppedListener listener) { onStoppedListener = listener; }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) { tipsView.setOnTipClickListener(listener); }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) { tipsView.setOnTipsViewBackClickListener(listener); }

    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener listener) { onTrackInfoClickListener = listener; }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) { mControlView.setOnShowMoreClickListener(listener); }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) { orientationChangeListener = listener; }

    public void setNetConnectedListener(NetConnectedListener listener) { netConnectedListener = listener; }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) { onPlayStateBtnClickListener = listener; }

    public void setOnSeekStartListener(OnSeekStartListener listener) { onSeekStartListener = listener; }

    public void setOnFinishListener(OnFinishListener listener) { onFinishListener = listener; }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) { onScreenBrightnessListener = listener; }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) { onTimeExpiredErrorListener = listener; }
}
