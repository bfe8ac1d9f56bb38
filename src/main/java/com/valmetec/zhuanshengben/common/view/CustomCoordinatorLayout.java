/*
 * A coordinator layout that notifies an optional listener every time it is asked whether to
 * intercept a touch event, then returns the normal interception result. The callback gets no event
 * data and cannot change interception; it may fire many times during one gesture.
 */
package com.valmetec.zhuanshengben.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinatorLayout extends CoordinatorLayout {
    private OnInterceptTouchListener mListener;
    public interface OnInterceptTouchListener {
        void onIntercept();
    }
    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        mListener = listener;
    }

    public CustomCoordinatorLayout(Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mListener != null){
            mListener.onIntercept();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
