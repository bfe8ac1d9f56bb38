/*
 * Pairs a view with a presenter. The view receives its presenter through setPresenter. The
 * presenter exposes three requests: paper structure by id, image upload by path, and answer
 * submission with time log and paper code. The view exposes show methods for a structure list, an
 * uploaded image address, a record, and an error code with message.
 */
package com.taldabex.examination.features.examination.topic.topic.presenter

import com.taldabex.examination.features.examination.topic.module.ExamList
import com.taldabex.examination.features.examination.topic.module.TimeLogList
import com.taldabex.examination.features.examination.topic.module.TopicItem

interface TopicContract {

    interface View {
        fun setPresenter(presenter: Presenter)
        fun showError(errorCode: Int, error: String)
        fun showPaperStructure(mList: MutableList<TopicItem>)
        fun showUploadPic(siteUrl: String)
        fun showRecord(recordDetailId: String?, paperId: String?)
    }

    interface Presenter {
        //获取试卷题目
        fun getPaperStructure(paperId: Int)
        //上传答案图片
        fun getUploadPic(url: String)
        //交卷
        fun getRecord(mExamList: MutableList<ExamList>, mTimeLogList: MutableList<TimeLogList>, paperCode: String)
    }
}
