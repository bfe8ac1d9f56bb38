// Stand-in for library Umeng share (com.umeng.socialize): one button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
}
