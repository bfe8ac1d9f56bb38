package com.taldabex.examination.body.mine.detailsinfo.module

/**
 * 收藏 / 错题详情（getCollectDetailsInfo、getWrongDetailsInfo）
 */
class DetailsInfoItem
