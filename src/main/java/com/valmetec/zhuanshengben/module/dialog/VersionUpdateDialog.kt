/*
 * Shows an app-update prompt that can be closed neither by the back key nor by outside touches.
 * The constructor's type decides whether the exit icon is shown, and hintText replaces the
 * layout's hint text when present. The upgrade text dismisses the dialog and then calls the
 * OnClickConfirm listener, if one was set.
 */
package com.valmetec.zhuanshengben.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valmetec.zhuanshengben.R

/**
 * 描述: APP版本更新Dialog
 */
class VersionUpdateDialog(activity: Context,var type:Int
    ,var hintText:String?)
    : Dialog(activity,R.style.dialog_d) {

    var mOnClickConfirm: OnClickConfirm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_version_update)
        val lp = window!!.attributes
        lp!!.gravity = Gravity.CENTER
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        var tv = findViewById<TextView>(R.id.hint_tv)
        // A null or blank hintText keeps whatever text the layout defines.
        if (!hintText.isNullOrBlank()){
            tv.text = hintText
        }

        // Only type 0 shows the exit icon. With any other value, for example 1, the upgrade text
        // is the only way out of the dialog.
        if (type == 0){
            findViewById<ImageView>(R.id.exit_img).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.exit_img).visibility = View.GONE

        }
        findViewById<TextView>(R.id.now_upgrade_tv).setOnClickListener(object :View.OnClickListener{



            override fun onClick(p0: View?) {
                // Dismissed first, so the listener runs after the dialog has started closing.
                dismiss()
                if (mOnClickConfirm != null) {
                    mOnClickConfirm!!.onClick(

                    )
                }
            }

        })
        findViewById<ImageView>(R.id.exit_img).setOnClickListener {
            dismiss()
        }
    }

    interface OnClickConfirm {
        fun onClick()
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

}
