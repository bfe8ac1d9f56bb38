/*
 * Shows the privacy-policy dialog and reports the user's choice over RxBus as a MainFEvent. Two
 * link texts open GetDataActivity with a "type" extra of 2 or 3 and leave this dialog open beneath
 * it. The two buttons post MainFEvent(true) or MainFEvent(false) and then dismiss. Outside touches
 * do not close the dialog. Since setCancelable is not called, the back key can still dismiss it
 * without posting any event.
 */
package com.valmetec.zhuanshengben.module.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.event.MainFEvent
import com.valmetec.zhuanshengben.module.ui.web.GetDataActivity

/**
 * Des: 显示隐私政策dialog
 */
class UserPrivacyDialog(activity: Context)
    : Dialog(activity,R.style.dialog_d)   {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_user_privacy)
        //大小坐标等设置
        val lp = window!!.attributes
        lp!!.gravity = Gravity.CENTER
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        initView()
    }





    private fun initView() {
        // Both links share one bundle; putInt replaces the "type" value on each click, so each
        // intent carries the value of the link just tapped.
        var bundle:Bundle = Bundle()
        //协议点击跳转
        findViewById<TextView>(R.id.url_1).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                bundle.putInt("type",2)
                context.startActivity(Intent(context,GetDataActivity::class.java).putExtras(bundle))
            }

        })
        findViewById<TextView>(R.id.url_2).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                bundle.putInt("type",3)
                context.startActivity(Intent(context,GetDataActivity::class.java).putExtras(bundle))
            }

        })
        findViewById<TextView>(R.id.btn1).setOnClickListener(View.OnClickListener {
            // Posted before dismiss, so subscribers get the choice even though the dialog closes
            // right after.
            RxBus.get().post(MainFEvent(true))
            dismiss()
        })

        findViewById<TextView>(R.id.btn2).setOnClickListener(View.OnClickListener {
            RxBus.get().post(MainFEvent(false))
            dismiss()
        })
    }
}
