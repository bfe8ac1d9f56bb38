/*
 * The paper details view gets its presenter through setPresenter. It can load paper details by id
 * and add the current question to wrong questions or favourites. Results come back through the
 * show methods or through showError.
 */
package com.taldabex.examination.features.examination.question.details.presenter

import com.taldabex.examination.features.examination.question.details.module.QuestionPaperDetailsInfo

interface QuestionPaperDetailsContract {

    interface View {
        fun setPresenter(presenter: Presenter)
        fun showError(errorCode: Int, error: String)
        fun showQuestionPaperInfo(mList: MutableList<QuestionPaperDetailsInfo>)
        fun showAddError(msg: String)
        fun showAddCollect(msg: String)
    }

    interface Presenter {
        //试卷详情
        fun getQuestionPaperInfo(id: String)
        //添加错题
        fun getAddError(recordId: String, paperId: String, paperQuestionTypeId: String, paperQuestionId: String)
        //添加收藏
        fun getAddCollect(recordId: String, paperId: String, paperQuestionTypeId: String, paperQuestionId: String)
    }
}
