// Stand-in for library codbking PickTime (com.codbking.widget): which fields a DatePickDialog asks for.
package com.codbking.widget.bean;

public enum DateType {
    /** year, month, day */
    TYPE_YMD
}
