// Stand-in for SDK Aliyun Player (com.aliyun.player): the player's listener interfaces and mode enums.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;

/**
 * The library's IPlayer also declares the playback methods, such as prepare, start, pause and
 * seekTo. This stub keeps only the nested listener and mode types.
 */
public interface IPlayer {

    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    enum RotateMode {
        ROTATE_0(0), ROTATE_90(90), ROTATE_180(180), ROTATE_270(270);

        private final int degrees;

        RotateMode(int degrees) { this.degrees = degrees; }

        public int getValue() { return degrees; }
    }

    enum MirrorMode { MIRROR_MODE_NONE, MIRROR_MODE_HORIZONTAL, MIRROR_MODE_VERTICAL }

    enum StsStatus { Valid, Invalid, Pending }

    interface OnPreparedListener { void onPrepared(); }

    interface OnRenderingStartListener { void onRenderingStart(); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnInfoListener { void onInfo(InfoBean infoBean); }

    interface OnSeekCompleteListener { void onSeekComplete(); }

    interface OnSeiDataListener { void onSeiData(int type, byte[] data); }

    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    interface OnVerifyStsCallback { StsStatus onVerifySts(StsInfo stsInfo); }
}
