/*
 * Shows a non-cancelable dialog that announces an award and asks for a name, school and major
 * before the award can be claimed. The confirm button runs isChecked, which stops at the first
 * blank field and shows a toast. Only when all three fields pass does the dialog dismiss and hand
 * the trimmed values to the optional listener.
 */
package com.valmetec.zhuanshengben.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.ToastUtil

class PerfectInformationDialog(
    var activity: Context,
    val award: String
) :
    Dialog(activity, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_perfect_information)
        val window = window ?: throw NullPointerException()
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        // Both the back key and outside taps are disabled, so in this code the dialog closes only
        // when confirm is pressed and isChecked passes.
        setCancelable(false)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.hint_tv).text =
            "恭喜您抽到了:$award" + "赶快完善个人信息领取吧~"
        findViewById<TextView>(R.id.upload_tv).setOnClickListener {
            if (isChecked()) {
                dismiss()
                // The fields are read again after dismiss and trimmed, so "  Sam " reaches the
                // listener as "Sam"; without a listener, the dialog still closes.
                mOnClickConfirm?.apply {
                    val name = findViewById<EditText>(R.id.et_name).text.toString().trim()
                    val school = findViewById<EditText>(R.id.et_school).text.toString().trim()
                    val major = findViewById<EditText>(R.id.et_major).text.toString().trim()
                    click(name, school, major)
                }
            }
        }

    }

    /**
     * Checks name, school and major in that order and returns false at the first blank one. For
     * example, a name made only of spaces trims to empty and shows the name toast, and the other
     * fields are not checked. It returns true only when all three contain text.
     */
    private fun isChecked(): Boolean {
        val name = findViewById<EditText>(R.id.et_name).text.toString()
        if (name.trim().isNullOrBlank()) {
            ToastUtil.showToast(activity, "请输入真实姓名")
            return false
        }
        val school = findViewById<EditText>(R.id.et_school).text.toString()
        if (school.trim().isNullOrBlank()) {
            ToastUtil.showToast(activity, "请输入所在学校")
            return false
        }
        val major = findViewById<EditText>(R.id.et_major).text.toString()
        if (major.trim().isNullOrBlank()) {
            ToastUtil.showToast(activity, "请输入专业名称")
            return false
        }
        return true
    }

    interface OnClickConfirm {
        fun click(name: String, school: String, major: String)
    }

    var mOnClickConfirm: OnClickConfirm? = null
    fun setOnClickConfirm(click: OnClickConfirm) {
        mOnClickConfirm = click
    }

}
