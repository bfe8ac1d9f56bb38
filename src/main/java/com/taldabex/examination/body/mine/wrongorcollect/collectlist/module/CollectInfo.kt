/*
 * mList is only changed in place, never replaced, because CollectListAdapter holds this same list
 * object.
 */
package com.taldabex.examination.body.mine.wrongorcollect.collectlist.module

import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo

/**
 * 收藏列表页的数据：排序方式（time 按时间）与收藏的题目
 */
class CollectInfo {
    var mType: String = ""
    val mList: MutableList<DetailsInfo> = mutableListOf()
}
