// Stand-in for library SmartRefreshLayout 1.x (com.scwang.smartrefresh): text footer showing the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This footer is text only, unlike the library's ClassicsFooter, which also shows an arrow and a
 * progress icon.
 */
public class ClassicsFooter extends TextView {
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }

    public void showState(boolean released, boolean loading, boolean noMoreData) {
        setText(noMoreData ? REFRESH_FOOTER_NOTHING
                : loading ? REFRESH_FOOTER_LOADING
                : released ? REFRESH_FOOTER_RELEASE : REFRESH_FOOTER_PULLING);
    }
}
