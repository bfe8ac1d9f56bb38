package com.valmetec.zhuanshengben.common.event

/**
 * @ProjectName: 专升本
 * @Description: 竖屏视频切换，position 为要播放的页
 */
class VideoVerticalEvent(val position: Int)
