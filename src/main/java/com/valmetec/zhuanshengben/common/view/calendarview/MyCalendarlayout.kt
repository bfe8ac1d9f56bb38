/*
 * Subclasses the calendar library's CalendarLayout without adding behaviour, since the isScrollTop
 * override just returns the parent's result.
 */
package com.valmetec.zhuanshengben.common.view.calendarview

import android.content.Context
import android.util.AttributeSet
import com.haibin.calendarview.CalendarLayout

class MyCalendarlayout : CalendarLayout {


    constructor(context: Context, attrs: AttributeSet) : super(context,attrs)
    override fun isScrollTop(): Boolean {
        return super.isScrollTop()
    }

}
