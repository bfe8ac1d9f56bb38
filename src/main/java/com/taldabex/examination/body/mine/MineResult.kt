package com.taldabex.examination.body.mine

/**
 * 收藏总数（getCollectNumByTime）
 */
data class MineResult(
    val count: Int
)
