// Stand-in for library haibin CalendarView (com.haibin.calendarview): a vertical layout of a calendar and its content, that can tell whether the content is scrolled to its top.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** True when no view inside the content (the last child) can scroll further up. */
    protected boolean isScrollTop() {
        return getChildCount() == 0 || !canScrollUp(getChildAt(getChildCount() - 1));
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScrollUp(group.getChildAt(i))) return true;
            }
        }
        return false;
    }
}
