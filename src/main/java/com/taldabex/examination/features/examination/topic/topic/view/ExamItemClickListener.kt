/*
 * Handles the upload tap on a short-answer page. It marks the pending image as belonging to this
 * question rather than a reading sub-question, then offers camera or album. The fragment's state
 * is set before the dialog opens, so the photo result lands on the right question.
 */
package com.taldabex.examination.features.examination.topic.topic.view

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.features.examination.topic.module.tidy.TopicList
import com.taldabex.examination.features.examination.topic.topic.adapter.exam.ExamAdapter

/**
 * 简答题点"上传图片"：记下是哪道题，不满 6 张时让用户选拍照或相册
 */
class ExamItemClickListener(
    recyclerView: RecyclerView,
    private val mView: View,
    private val mFragment: TopicFragment
) : ExamAdapter.OnItemClickListener {

    override fun onUploadPic(item: TopicList) {
        // 图片回来后加到这道简答题（不是短文小题）
        mFragment.isRead = false
        mFragment.mPaperQuestionItem = item.paperQuestionList
        // At 6 images no dialog opens and no message appears.
        if (mFragment.getPicSize() < 6) {
            AlertDialog.Builder(mView.context)
                .setItems(arrayOf("拍照", "相册")) { _, i ->
                    if (i == 0) {
                        mFragment.mPhotoUtils.intentToCamera()
                    } else {
                        mFragment.mPhotoUtils.intentToPick()
                    }
                }.create().show()
        }
    }
}
