/*
 * A centered confirmation dialog with a transparent window background that shows a title and two
 * button labels given by the caller. The left button only dismisses the dialog. The right button
 * calls the listener stored through setOnClickRight. That field is read when the button is
 * clicked, so a caller can attach the listener after show(), as OrderFragment does. If no listener
 * is set, the right button does nothing and the dialog stays open.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.order

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import com.valmetec.zhuanshengben.R

class OrderDialog(
    activity: Context, val title: String, val leftText: String, val rightText: String
) : Dialog(activity, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_order)
        val dialogWindow = this.window
        // The window is asserted non-null, so this throws if the dialog has no window. The
        // attributes it returns are changed in place to center the dialog.
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.CENTER
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        this.setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.left).text = leftText
        findViewById<TextView>(R.id.right).text = rightText

        findViewById<TextView>(R.id.left).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.right).setOnClickListener {
            // Nothing here dismisses the dialog, so the listener must close it itself.
            mOnClickRight?.click()
        }
    }

    var mOnClickLeft: OnClickLeft? = null

    fun setOnClickLeft(click: OnClickLeft) {
        mOnClickLeft = click
    }

    interface OnClickLeft {
        fun click()
    }

    var mOnClickRight: OnClickRight? = null

    fun setOnClickRight(click: OnClickRight) {
        mOnClickRight = click
    }

    interface OnClickRight {
        fun click()
    }
}
