package com.taldabex.examination.features.major.module

/**
 * 专业三级联动（getThreeInquire）的一项
 */
class TopMajorItem
