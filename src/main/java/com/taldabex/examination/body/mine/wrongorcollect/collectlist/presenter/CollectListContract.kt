/*
 * Pairs the favourites list screen with its presenter. The view receives its presenter through
 * setPresenter, calls the Presenter requests, and gets results back through the show methods or
 * through showError.
 */
package com.taldabex.examination.body.mine.wrongorcollect.collectlist.presenter

import com.taldabex.examination.body.mine.wrongorcollect.collectlist.module.CollectListInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo

interface CollectListContract {

    interface View {
        fun setPresenter(presenter: Presenter)
        fun showError(errorCode: Int, error: String)
        fun showCollectNumByTime(count: Int)
        fun showCollectByTime(mList: List<DetailsInfo>)
        /**
         * Receives the per-course counts that getCollectByMajor requests.
         */
        fun showCollectByMajor(mList: List<CollectListInfo>)
    }

    interface Presenter {
        //收藏总数
        fun getCollectNumByTime()
        //按时间排序的收藏
        fun getCollectByTime(courseId: String?, questionTypeId: String?, page: Int, pageSize: Int)
        //按科目分类的收藏
        fun getCollectByMajor(majorId: String)
    }
}
