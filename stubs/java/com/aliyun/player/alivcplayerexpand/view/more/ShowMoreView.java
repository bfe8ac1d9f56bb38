// Stand-in for the Aliyun player demo module alivcplayerexpand: the more-settings view: speed, picture scale, loop, brightness and volume.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.R;

public class ShowMoreView extends LinearLayout {

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnScaleModeCheckedChangedListener {
        void onScaleModeChanged(RadioGroup group, int checkedId);
    }

    public interface OnLoopCheckedChangedListener {
        void onLoopChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    private final RadioGroup speedGroup;
    private final RadioGroup scaleGroup;
    private final RadioGroup loopGroup;
    private final SeekBar lightSeek;
    private final SeekBar voiceSeek;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(32, 24, 32, 24);

        speedGroup = group("倍速",
                radio(R.id.rb_speed_normal, "正常"), radio(R.id.rb_speed_onequartern, "1.25X"),
                radio(R.id.rb_speed_onehalf, "1.5X"), radio(R.id.rb_speed_twice, "2X"));
        float speed = value.getSpeed();
        speedGroup.check(speed == SpeedValue.Twice.getSpeed() ? R.id.rb_speed_twice
                : speed == SpeedValue.OneHalf.getSpeed() ? R.id.rb_speed_onehalf
                : speed == SpeedValue.OneQuartern.getSpeed() ? R.id.rb_speed_onequartern : R.id.rb_speed_normal);

        scaleGroup = group("画面",
                radio(R.id.rb_scale_aspect_fit, "适应"), radio(R.id.rb_scale_aspect_fill, "填充"),
                radio(R.id.rb_scale_to_fill, "拉伸"));
        IPlayer.ScaleMode mode = value.getScaleMode();
        scaleGroup.check(mode == IPlayer.ScaleMode.SCALE_ASPECT_FILL ? R.id.rb_scale_aspect_fill
                : mode == IPlayer.ScaleMode.SCALE_TO_FILL ? R.id.rb_scale_to_fill : R.id.rb_scale_aspect_fit);

        int loopCloseId = View.generateViewId();
        loopGroup = group("循环播放", radio(R.id.rb_loop_open, "开启"), radio(loopCloseId, "关闭"));
        loopGroup.check(value.isLoop() ? R.id.rb_loop_open : loopCloseId);

        lightSeek = seek("亮度");
        voiceSeek = seek("音量");
        voiceSeek.setProgress(value.getVolume());
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        speedGroup.setOnCheckedChangeListener((group, checkedId) -> listener.onSpeedChanged(group, checkedId));
    }

    public void setOnScaleModeCheckedChangedListener(OnScaleModeCheckedChangedListener listener) {
        scaleGroup.setOnCheckedChangeListener((group, checkedId) -> listener.onScaleModeChanged(group, checkedId));
    }

    public void setOnLoopCheckedChangedListener(OnLoopCheckedChangedListener listener) {
        loopGroup.setOnCheckedChangeListener((group, checkedId) -> listener.onLoopChanged(group, checkedId));
    }

    /** Brightness 0-100. */
    public void setBrightness(int brightness) { lightSeek.setProgress(brightness); }

    /** Volume 0.0-1.0, shown as 0-100. */
    public void setVoiceVolume(float volume) { voiceSeek.setProgress((int) (volume * 100)); }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
        lightSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar s, int progress, boolean fromUser) { listener.onProgress(s, progress, fromUser); }

            @Override public void onStartTrackingTouch(SeekBar s) { listener.onStart(s); }

            @Override public void onStopTrackingTouch(SeekBar s) { listener.onStop(s); }
        });
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
        voiceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar s, int progress, boolean fromUser) { listener.onProgress(s, progress, fromUser); }

            @Override public void onStartTrackingTouch(SeekBar s) { listener.onStart(s); }

            @Override public void onStopTrackingTouch(SeekBar s) { listener.onStop(s); }
        });
    }

    private RadioButton radio(int id, String text) {
        RadioButton button = new RadioButton(getContext());
        button.setId(id);
        button.setText(text);
        return button;
    }

    private RadioGroup group(String title, RadioButton... buttons) {
        addView(label(title));
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(HORIZONTAL);
        for (RadioButton button : buttons) group.addView(button);
        addView(group);
        return group;
    }

    private SeekBar seek(String title) {
        addView(label(title));
        SeekBar seekBar = new SeekBar(getContext());
        seekBar.setMax(100);
        addView(seekBar);
        return seekBar;
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.BLACK);
        return label;
    }
}
