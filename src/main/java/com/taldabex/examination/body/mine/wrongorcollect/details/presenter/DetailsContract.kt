/*
 * Defines the details screen, which covers both wrong questions and favourites. The view gets its
 * presenter through setPresenter and asks it for per-type counts, paged lists and deletions.
 * Results come back through the show methods or through showError.
 */
package com.taldabex.examination.body.mine.wrongorcollect.details.presenter

import com.taldabex.examination.body.mine.wrongorcollect.details.module.DetailsInfo
import com.taldabex.examination.body.mine.wrongorcollect.details.module.TypeInfo

interface DetailsContract {

    interface View {
        fun setPresenter(presenter: Presenter)
        fun showError(errorCode: Int, error: String)
        fun showWrongNum(mList: MutableList<TypeInfo>)
        fun showWrongDetailsList(mList: MutableList<DetailsInfo>)
        fun showDeleteWrong(msg: String)
        fun showCollectDetailsTypeList(mList: MutableList<TypeInfo>)
        fun showCollectByTime(mList: MutableList<DetailsInfo>)
        fun showDeleteCollect(msg: String)
    }

    /**
     * courseId is nullable in every request except getCollectDetailsTypeList, which requires one.
     * The delete calls take only the item id.
     */
    interface Presenter {
        //错题各题型题数
        fun getWrongNum(courseId: String?, paperId: String?)
        //错题列表
        fun getWrongDetailsList(courseId: String?, paperId: String?, questionTypeId: String?, page: Int, pageSize: Int)
        //删除错题
        fun getDeleteWrong(id: String)
        //收藏各题型题数
        fun getCollectDetailsTypeList(courseId: String)
        //收藏列表
        fun getCollectByTime(courseId: String?, questionTypeId: String?, page: Int, pageSize: Int)
        //删除收藏
        fun getDeleteCollect(id: String)
    }
}
