// Stand-in for the Aliyun player demo module aliyunplayerbase: the layer over the player that shows an error (retry) or the end of play (replay).
package com.aliyun.player.aliyunplayerbase.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipsView extends LinearLayout {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    private final TextView message;
    private final Button action;
    private OnTipClickListener onTipClickListener;
    private OnTipsViewBackClickListener onBackClickListener;

    public TipsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        setClickable(true);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        action = new Button(context);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(0, 24, 0, 0);
        back.setOnClickListener(v -> {
            if (onBackClickListener != null) onBackClickListener.onBackClick();
        });
        addView(message);
        addView(action);
        addView(back);
        setVisibility(GONE);
    }

    public void setOnTipClickListener(OnTipClickListener listener) { onTipClickListener = listener; }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) { onBackClickListener = listener; }

    /** Shows the error message; its button asks the listener to retry with the error code. */
    public void showErrorTip(int errorCode, String msg) {
        show(msg, "重试", () -> {
            if (onTipClickListener != null) onTipClickListener.onRetryPlay(errorCode);
        });
    }

    /** Shows the end of play; its button runs replay and then tells the listener. */
    public void showReplayTip(Runnable replay) {
        show("播放完成", "重播", () -> {
            replay.run();
            if (onTipClickListener != null) onTipClickListener.onReplay();
        });
    }

    public void hideAll() { setVisibility(GONE); }

    private void show(String text, String button, Runnable onClick) {
        message.setText(text);
        action.setText(button);
        action.setOnClickListener(v -> {
            hideAll();
            onClick.run();
        });
        setVisibility(VISIBLE);
    }
}
