// Stand-in for the Aliyun player demo module aliyunplayerbase: the player's screen mode.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode { Small, Full }
