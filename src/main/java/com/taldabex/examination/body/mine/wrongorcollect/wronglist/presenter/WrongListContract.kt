/*
 * The wrong-list view gets its presenter through setPresenter. It receives getWrongList results
 * through showWrongList and failures through showError. page and pageSize may be null.
 */
package com.taldabex.examination.body.mine.wrongorcollect.wronglist.presenter

import com.taldabex.examination.body.mine.wrongorcollect.wronglist.module.WrongListInfo

interface WrongListContract {

    interface View {
        fun setPresenter(presenter: Presenter)
        fun showError(errorCode: Int, error: String)
        fun showWrongList(list: List<WrongListInfo>)
    }

    interface Presenter {
        //错题分类列表
        fun getWrongList(type: String, majorId: String, page: Int?, pageSize: Int?)
    }
}
