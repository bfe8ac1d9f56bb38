// Stand-in for the Aliyun player demo module alivcplayerexpand: the control bar of the player: play/pause, the position, and "more".
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;
import java.util.Locale;

public class ControlView extends LinearLayout {

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnTrackInfoClickListener {
        void onSubtitleClick(List<TrackInfo> subtitleTrackInfoList);

        void onAudioClick(List<TrackInfo> audioTrackInfoList);

        void onBitrateClick(List<TrackInfo> bitrateTrackInfoList);

        void onDefinitionClick(List<TrackInfo> definitionTrackInfoList);
    }

    private final ImageView playState;
    private final TextView position;
    private OnShowMoreClickListener onShowMoreClickListener;

    /**
     * The library's ControlView is a layout-based view with the usual (Context) and (Context,
     * AttributeSet) constructors. This stub takes the play/pause action as a Runnable in its
     * constructor instead.
     */
    public ControlView(Context context, Runnable onPlayStateClick) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        playState = new ImageView(context);
        playState.setImageResource(android.R.drawable.ic_media_play);
        playState.setOnClickListener(v -> onPlayStateClick.run());
        position = new TextView(context);
        position.setTextColor(Color.WHITE);
        ImageView more = new ImageView(context);
        more.setImageResource(android.R.drawable.ic_menu_more);
        more.setOnClickListener(v -> {
            if (onShowMoreClickListener != null) onShowMoreClickListener.showMore();
        });
        addView(playState);
        addView(position, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(more);
        setVideoPosition(0);
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) { onShowMoreClickListener = listener; }

    /** Shows the play position, given in milliseconds, as mm:ss. */
    public void setVideoPosition(int positionMs) {
        int seconds = positionMs / 1000;
        position.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public void setPlaying(boolean playing) {
        playState.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
