// Stand-in for library SmartRefreshLayout 1.x (com.scwang.smartrefresh): wraps its content; a pull down past the header fires refresh, a pull up past the footer fires load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;

/**
 * This is a LinearLayout that shows or hides its header and footer text rows as the finger moves.
 * SmartRefreshLayout instead moves the content and lets the header and footer follow it with
 * animation.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData;
    private int state = IDLE;

    private final int touchSlop;
    private final int releaseDistance;
    private float downY;
    private int dragDirection; // 0 none, 1 pulling down, -1 pulling up

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A release counts only past this fixed 60 dp drag, where the library sets the trigger
        // from the header and footer height.
        releaseDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) header = (ClassicsHeader) child;
            else if (child instanceof ClassicsFooter) footer = (ClassicsFooter) child;
            else if (content == null) content = child;
        }
        if (header == null) addView(header = new ClassicsHeader(getContext()), 0);
        if (footer == null) addView(footer = new ClassicsFooter(getContext()));
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        if (content != null) {
            // the content takes the room the header and footer leave
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = 0;
            lp.weight = 1f;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * The header is hidden at once, while the library first shows a finished state and animates
     * the header away.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            header.setLastUpdate(new Date());
            state = IDLE;
        }
        if (header != null) header.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) state = IDLE;
        if (footer != null) footer.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startDrag(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection != 0 || startDrag(dy)) showPull(dy * dragDirection >= releaseDistance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) release(ev.getActionMasked() == MotionEvent.ACTION_UP && dy * dragDirection >= releaseDistance);
                dragDirection = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startDrag(float dy) {
        if (state != IDLE || content == null || Math.abs(dy) <= touchSlop) return false;
        if (dy > 0 && enableRefresh && refreshListener != null && !canScroll(content, -1)) dragDirection = 1;
        else if (dy < 0 && enableLoadMore && loadMoreListener != null && !canScroll(content, 1)) dragDirection = -1;
        return dragDirection != 0;
    }

    /** Whether the content, or a visible view inside it, can still scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    private void showPull(boolean pastRelease) {
        if (dragDirection > 0) {
            header.setVisibility(VISIBLE);
            header.showState(pastRelease, false);
        } else {
            footer.setVisibility(VISIBLE);
            footer.showState(pastRelease, false, noMoreData);
        }
    }

    private void release(boolean pastRelease) {
        if (dragDirection > 0) {
            if (!pastRelease) {
                header.setVisibility(GONE);
                return;
            }
            state = REFRESHING;
            header.showState(false, true);
            refreshListener.onRefresh(this);
        } else {
            if (!pastRelease || noMoreData) {
                footer.setVisibility(GONE);
                return;
            }
            state = LOADING;
            footer.showState(false, true, false);
            loadMoreListener.onLoadMore(this);
        }
    }
}
