/*
 * Holds one action's text, counters and media links as a mutable data class with value-based
 * equality and copy.
 */
package com.valmetec.zhuanshengben.base.bean

/**
 * Every property has a default, so an instance can be built with no arguments or with only some
 * named ones.
 */
data class ActionBeanItem(
        var actionCreatorId: Int = 0,
        var actionId: Int = 0,
        var actionName: String = "",
        var breath: String = "",
        var collectTimes: Int = 0,
        var commonMistakes: String = "",
        var coverUrl: String = "",
        var demoUrl: String = "",
        var evaTimes: Int = 0,
        var isCollect: Int = 0,
        var isLiked: Int = 0,
        var likesTimes: Int = 0,
        var mainPoint: String = "",
        var muscleArea: String = "",
        var source: Int = 0,
        var step: String = "",
        var useTimes: Int = 0
)
