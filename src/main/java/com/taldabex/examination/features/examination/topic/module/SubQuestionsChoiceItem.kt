/*
 * Holds one option letter and its mutable selected flag. Gson fills the flag from the JSON key
 * isCheck, and the adapters change it through setCheck.
 */
package com.taldabex.examination.features.examination.topic.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 选择题的一个选项：选项字母（A、B…）与是否选中
 */
class SubQuestionsChoiceItem(
    val option: String,
    @SerializedName("isCheck") private var check: Boolean
) : Serializable {

    val isCheck: Boolean
        get() = check

    fun setCheck(check: Boolean) {
        this.check = check
    }
}
