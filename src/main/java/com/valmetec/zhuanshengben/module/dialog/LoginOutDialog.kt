/*
 * Asks the user to confirm logging out. The cancel button or an outside tap only closes the
 * dialog. The confirm button removes the SP_KEY_TOKEN entry through MMKVUtil, finishes activities
 * through AppManager, starts MainActivity and posts a SwitchFragmentEvent.
 */
package com.valmetec.zhuanshengben.module.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.event.SwitchFragmentEvent
import com.valmetec.zhuanshengben.common.manager.AppManager
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.module.ui.MainActivity

class LoginOutDialog(var activity: Context) : Dialog(activity, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_out)
        val window = window ?: throw NullPointerException()
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.dismiss_btn).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.go_real_name_btn).setOnClickListener {
            // These steps run in a fixed order: dismiss the dialog, remove the token key, finish
            // all activities, start MainActivity from the stored context, and finally post the
            // event.
            dismiss()
            MMKVUtil.removeKey("SP_KEY_TOKEN")
            AppManager.getInstance().finishAllActivity()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // The event is posted after MainActivity has been started, with 0 as the value handed
            // to SwitchFragmentEvent subscribers.
            RxBus.get().post(SwitchFragmentEvent(0))
        }
    }
}
