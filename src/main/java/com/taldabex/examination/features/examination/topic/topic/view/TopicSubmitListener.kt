/*
 * Counts unanswered items before asking the user to confirm submission; only the confirm button
 * calls getExamTimeOut.
 */
package com.taldabex.examination.features.examination.topic.topic.view

import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 交卷：先确认（有未作答的题时提示题数），确认后交卷
 */
class TopicSubmitListener(private val mActivity: TopicActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 未作答的题数，短文题按小题算
        var count = 0
        for (examList in mActivity.mExamList) {
            for (info in examList.examAppQuestionBoList) {
                // An item counts as unanswered when its text is blank and it has no images. A
                // reading question counts per sub-question. For example, a reading question with 4
                // sub-questions and 2 answered, plus one blank single choice, gives 3. An empty
                // sub-question list adds 0.
                val subList = info.examAppSecondaryQuestionBoList
                if (subList != null) {
                    for (sub in subList) {
                        if (sub.answer.isNullOrBlank() && sub.imgs.isNullOrEmpty()) count++
                    }
                } else if (info.answer.isNullOrBlank() && info.imgs.isNullOrEmpty()) {
                    count++
                }
            }
        }
        val content = if (count > 0) "还有${count}题未作答，确定要交卷吗？" else "确定要交卷吗？"
        XPopup.Builder(mActivity)
            .asConfirm("交卷", content, OnConfirmListener {
                mActivity.getExamTimeOut()
            })
            .show()
    }
}
