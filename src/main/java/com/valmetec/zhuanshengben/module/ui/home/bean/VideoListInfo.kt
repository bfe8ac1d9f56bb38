/*
 * Describes one video: id, video and cover URLs, title, teacher name and image, and creation time;
 * each field is nullable and defaults to null.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

import java.io.Serializable

data class VideoListInfo(var id : String? = null , var videoUrl : String? = null , var videoImg : String? = null , var title : String? = null ,
                    var teacherName : String? = null , var teacherImg : String? = null , var createTime : String? = null):
    Serializable
