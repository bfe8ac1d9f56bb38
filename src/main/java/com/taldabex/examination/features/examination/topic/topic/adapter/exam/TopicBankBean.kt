package com.taldabex.examination.features.examination.topic.topic.adapter.exam

/**
 * 题库里的一道题（选项点击回调的参数）
 */
class TopicBankBean
