// Stand-in for SDK Aliyun Player (com.aliyun.player.bean): kinds of info the player reports while playing.
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition, CacheSuccess, CacheError, SwitchToSoftwareVideoDecoder }
