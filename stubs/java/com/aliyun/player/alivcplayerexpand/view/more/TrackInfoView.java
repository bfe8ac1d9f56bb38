// Stand-in for the Aliyun player demo module alivcplayerexpand: the list of tracks of one kind (bitrate, audio, subtitle or definition) to pick from.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

public class TrackInfoView extends RadioGroup {

    public interface OnAudioChangedListener {
        void onAudioChanged(TrackInfo info);
    }

    public interface OnBitrateChangedListener {
        void onBitrateChanged(TrackInfo info, int checkedId);
    }

    public interface OnDefinitionChangedListrener {
        void onDefinitionChanged(TrackInfo info);
    }

    public interface OnSubtitleChangedListener {
        void onSubtitleChanged(TrackInfo selectTrackInfo);

        void onSubtitleCancel();
    }

    private OnAudioChangedListener onAudioChangedListener;
    private OnBitrateChangedListener onBitrateChangedListener;
    private OnDefinitionChangedListrener onDefinitionChangedListener;
    private OnSubtitleChangedListener onSubtitleChangedListener;
    private int subtitleOffId = View.NO_ID;
    private boolean settingUp;

    public TrackInfoView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setPadding(32, 24, 32, 24);
        setOnCheckedChangeListener((group, checkedId) -> {
            if (!settingUp && checkedId != View.NO_ID) picked(checkedId);
        });
    }

    /** One choice per track; bitrate lists start with "自动" (index -1), subtitle lists end with "关闭". */
    public void setTrackInfoLists(List<TrackInfo> tracks) {
        removeAllViews();
        if (tracks == null || tracks.isEmpty()) return;
        TrackInfo.Type type = tracks.get(0).getType();
        if (type == TrackInfo.Type.TYPE_VIDEO) addView(choice(R.id.auto_bitrate, "自动", new TrackInfo(-1, type, "自动")));
        for (TrackInfo track : tracks) addView(choice(View.generateViewId(), track.getDescription(), track));
        if (type == TrackInfo.Type.TYPE_SUBTITLE) {
            subtitleOffId = View.generateViewId();
            addView(choice(subtitleOffId, "关闭", null));
        }
    }

    /** Marks the track in use; none (null) marks "自动" in a bitrate list. */
    public void setCurrentTrackInfo(TrackInfo current) {
        settingUp = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            TrackInfo track = (TrackInfo) child.getTag();
            boolean same = current == null ? child.getId() == R.id.auto_bitrate
                    : track != null && track.getType() == current.getType() && track.getIndex() == current.getIndex();
            if (same) check(child.getId());
        }
        settingUp = false;
    }

    public void setOnAudioChangedListener(OnAudioChangedListener listener) { onAudioChangedListener = listener; }

    public void setOnBitrateChangedListener(OnBitrateChangedListener listener) { onBitrateChangedListener = listener; }

    public void setOnDefinitionChangedListener(OnDefinitionChangedListrener listener) { onDefinitionChangedListener = listener; }

    public void setOnSubtitleChangedListener(OnSubtitleChangedListener listener) { onSubtitleChangedListener = listener; }

    private void picked(int checkedId) {
        View child = findViewById(checkedId);
        TrackInfo track = (TrackInfo) child.getTag();
        if (checkedId == subtitleOffId) {
            if (onSubtitleChangedListener != null) onSubtitleChangedListener.onSubtitleCancel();
            return;
        }
        switch (track.getType()) {
            case TYPE_VIDEO:
                if (onBitrateChangedListener != null) onBitrateChangedListener.onBitrateChanged(track, checkedId);
                break;
            case TYPE_AUDIO:
                if (onAudioChangedListener != null) onAudioChangedListener.onAudioChanged(track);
                break;
            case TYPE_SUBTITLE:
                if (onSubtitleChangedListener != null) onSubtitleChangedListener.onSubtitleChanged(track);
                break;
            case TYPE_VOD:
                if (onDefinitionChangedListener != null) onDefinitionChangedListener.onDefinitionChanged(track);
                break;
        }
    }

    private RadioButton choice(int id, String text, TrackInfo track) {
        RadioButton button = new RadioButton(getContext());
        button.setId(id);
        button.setText(text);
        button.setTag(track);
        return button;
    }
}
