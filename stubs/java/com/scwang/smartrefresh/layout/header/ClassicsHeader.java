// Stand-in for library SmartRefreshLayout 1.x (com.scwang.smartrefresh): text header showing the pull state and the last refresh time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClassicsHeader extends TextView {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    /** Date pattern of the "last refreshed" line. */
    public static String REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";

    private Date lastUpdate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }

    /** Shows the text of the pull state: pulling, past the release line, or refreshing. */
    public void showState(boolean released, boolean refreshing) {
        String text = refreshing ? REFRESH_HEADER_REFRESHING : released ? REFRESH_HEADER_RELEASE : REFRESH_HEADER_PULLING;
        if (lastUpdate != null) {
            text += "\n" + new SimpleDateFormat(REFRESH_HEADER_UPDATE).format(lastUpdate);
        }
        setText(text);
    }

    /** Called when a refresh ends. */
    public void setLastUpdate(Date time) {
        lastUpdate = time;
    }
}
