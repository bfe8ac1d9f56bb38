/*
 * Counts down while keeping one TextView current: each tick turns the remaining milliseconds into
 * the label. On finish it zeroes the label and, only for the exam type, walks the view's context
 * wrappers to reach the hosting TopicActivity.
 */
package com.taldabex.examination.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.CountDownTimer
import android.widget.TextView
import com.taldabex.examination.features.examination.topic.topic.view.TopicActivity
import java.util.Locale

/**
 * 倒计时：每次 tick 把剩余时间以 HH:mm:ss 写到 TextView；
 * 类型为"考试"时，时间到就交卷（TopicActivity.getExamTimeOut）
 */
class CountDownUtils(
    private val mTextView: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    private val mType: String
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val second = millisUntilFinished / 1000
        // Integer division drops partial seconds, so 7,198,900 ms gives 7198 s and shows 01:59:58;
        // hours are not capped at 24.
        mTextView.text = String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60)
    }

    override fun onFinish() {
        mTextView.text = "00:00:00"
        if (mType == "考试") {
            var context: Context? = mTextView.context
            while (context is ContextWrapper && context !is TopicActivity) context = context.baseContext
            (context as? TopicActivity)?.getExamTimeOut()
        }
    }
}
