// Stand-in for the Aliyun player demo module aliyunplayerbase: the network error state the tips layer tracks.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public enum ErrorInfo { Normal, UnConnectInternet }
