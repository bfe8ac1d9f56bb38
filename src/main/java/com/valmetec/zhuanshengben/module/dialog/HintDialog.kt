/*
 * Shows a centered dialog that announces a drawn award, with a confirm button that closes it and
 * then notifies an optional listener.
 */
package com.valmetec.zhuanshengben.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.valmetec.zhuanshengben.R

class HintDialog(
    var activity: Context,
    val award: String
) :
    Dialog(activity, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hint)
        val window = window ?: throw NullPointerException()
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside taps are ignored, but cancelable keeps its default, so the back key can still
        // close the dialog without calling the listener.
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.hint_tv).text = "恭喜您抽到了$award"
        findViewById<TextView>(R.id.upload_tv).setOnClickListener {
            // dismiss runs before the listener is called; when no listener is set, the click only
            // closes the dialog.
            dismiss()
            mOnClickConfirm?.click()
        }
    }

    interface OnClickConfirm {
        fun click()
    }

    var mOnClickConfirm: OnClickConfirm? = null
    fun setOnClickConfirm(click: OnClickConfirm) {
        mOnClickConfirm = click
    }

}
