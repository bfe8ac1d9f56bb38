/*
 * Tag-based event bus using reflection. post looks up the method name for a tag, then calls that
 * public method on every registered object that has it. Unknown tags, and objects without the
 * method, are skipped silently, and one post can reach several subscribers.
 */
package com.taldabex.examination.utils

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 考试模块的标签总线：答题页、答题卡、错题页之间按标签传递事件。
 * register 过的对象若有与标签对应的公开方法（见 SUBSCRIPTIONS），post 时该方法收到参数。
 */
object BusUtils {

    /** 标签 → 接收方法名 */
    private val SUBSCRIPTIONS = mapOf(
        // TopicFragment：作答
        "choiceQuestionInTopic" to "getChoiceQuestion",
        "onRadioClick" to "getRadio",
        "onCheckboxClick" to "getCheckbox",
        "shortAnswer" to "getShortAnswer",
        "onReadRadioClick" to "getReadingRadioItem",
        "onReadCheckboxClick" to "getReadCheckbox",
        "readShotPic" to "getReadShotPic",
        "readPicDelete" to "getDeleteReadPic",
        "examPic" to "getExamPic",
        // TopicActivity：上传图片；按 Home 键暂停计时
        "uploadPic" to "getUploadPic",
        "onHomeKey" to "getOnKey",
        // 答题卡：关闭答题卡，跳到选中的题（TopicFragment、QuestionPaperDetailsFragment）
        "ChoiceQuestionFragment" to "getFinish",
        "choiceQuestionOther" to "getChoiceQuestionOther",
        "choiceQuestionRead" to "getChoiceQuestionRead",
        // DetailsFragment：切换题型、删除
        "detailsType" to "getDetailsType",
        "detailsDelete" to "getDeleteWrong"
    )

    /**
     * Copy-on-write, so a subscriber can register or unregister during delivery while the running
     * loop keeps iterating its snapshot.
     */
    private val mSubscribers = CopyOnWriteArrayList<Any>()

    fun register(subscriber: Any) {
        // Duplicates are ignored, so registering again, as on each onStart, keeps a single entry.
        if (!mSubscribers.contains(subscriber)) mSubscribers.add(subscriber)
    }

    fun unregister(subscriber: Any) {
        mSubscribers.remove(subscriber)
    }

    fun post(tag: String) {
        deliver(tag, false, null)
    }

    fun post(tag: String, arg: Any?) {
        deliver(tag, true, arg)
    }

    private fun deliver(tag: String, hasArg: Boolean, arg: Any?) {
        val name = SUBSCRIPTIONS[tag] ?: return
        for (subscriber in mSubscribers) {
            // javaClass.methods lists only public methods, inherited ones included, so a receiving
            // method must be public.
            for (method in subscriber.javaClass.methods) {
                if (method.name != name) continue
                val types = method.parameterTypes
                try {
                    // A post without an argument calls only parameterless methods. A post with an
                    // argument calls only one-parameter methods whose type accepts it, or any such
                    // method when the argument is null.
                    if (!hasArg && types.isEmpty()) {
                        method.invoke(subscriber)
                    } else if (hasArg && types.size == 1 && (arg == null || types[0].isInstance(arg))) {
                        method.invoke(subscriber, arg)
                    }
                } catch (e: InvocationTargetException) {
                    // Unwraps the receiver's own exception and rethrows it to the caller of post.
                    throw e.targetException
                }
            }
        }
    }
}
