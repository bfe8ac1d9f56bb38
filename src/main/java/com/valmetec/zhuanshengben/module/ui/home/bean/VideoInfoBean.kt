/*
 * Wraps a serializable list of video entries that starts empty rather than null.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

class VideoInfoBean (
        var videoListInfo:ArrayList<VideoListInfo> = ArrayList()
): Serializable
