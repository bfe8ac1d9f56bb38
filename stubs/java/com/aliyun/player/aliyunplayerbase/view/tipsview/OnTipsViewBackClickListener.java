// Stand-in for the Aliyun player demo module aliyunplayerbase: the back button of the tips layer.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public interface OnTipsViewBackClickListener {
    void onBackClick();
}
