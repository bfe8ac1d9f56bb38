/*
 * A payment-type picker dialog. The radio group sets a numeric type: 2 for the wechat button and 1
 * for the alipay button, with 2 as the default. The confirm button passes that type to the
 * registered callback and then dismisses; the close icon only dismisses. onCreate centers the
 * window, but show() runs after creation and moves the window to the bottom at full width, so
 * show() decides the final placement.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.order

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.valmetec.zhuanshengben.R

/**
 * 选择支付类型dialog
 */
class PayTypeDialog(activity: Context) : Dialog(activity, R.style.dialog_d), RadioGroup.OnCheckedChangeListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_order)
        window!!.let {
            it.attributes.gravity = Gravity.CENTER
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        initView()
        initData()
        // This is registered after initView, so type stays 2 until the user checks a button.
        findViewById<RadioGroup>(R.id.tab_layout).setOnCheckedChangeListener(this)
    }

    override fun show() {
        super.show()
        window!!.let {
            val  lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back is what applies the new gravity and size to the
            // window.
            window!!.attributes = lp
        }
    }

    private var type = 2

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
       when (checkedId) {
           R.id.rb_wechat -> {
               type = 2
           }
           R.id.rb_alipay -> {
               type = 1
           }
       }
    }

    var click:PayTypeDialogClick? = null

    private fun initView(){
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            // If no callback was set, click is null and the tap only dismisses.
            click?.click(type)
            dismiss()
        }
    }

    fun setPayTypeDialogClick(click: PayTypeDialogClick) {
        this.click = click
    }

    interface PayTypeDialogClick {
        fun click(type: Int)
    }

    private fun initData(){

    }
}
