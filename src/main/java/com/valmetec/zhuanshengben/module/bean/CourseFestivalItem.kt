package com.valmetec.zhuanshengben.module.bean

//课程内分布信息，用于播放，显示章节等内容
data class CourseFestivalItem(
    val id: String?,
    val title: String?,
    val number: String?,
    val chapterId: String?,
    val currentDuration: String?,
    val duration: String?,
    val url: String?,
    val videoId: String?
)
