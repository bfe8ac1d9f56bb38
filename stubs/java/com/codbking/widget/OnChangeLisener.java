// Stand-in for library codbking PickTime (com.codbking.widget): the date while it is being picked in a DatePickDialog.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
