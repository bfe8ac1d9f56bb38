/*
 * Scrolls so the target item's top lines up with the list's top. A null context falls back to the
 * fragment's, which throws if the fragment is not attached.
 */
package com.taldabex.examination.features.examination.topic.topic.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 从答题卡跳到某题时的平滑滚动，目标题对齐到开头
 */
class ChoiceSmoothScroller(
    fragment: TopicFragment,
    context: Context?
) : LinearSmoothScroller(context ?: fragment.requireContext()) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
