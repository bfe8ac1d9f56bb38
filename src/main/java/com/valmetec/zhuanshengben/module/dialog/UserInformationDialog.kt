/*
 * Collects a real name, ID card number and school name in a centered dialog with a transparent
 * background, and hands them to a registered OnClickConfirm listener. Tapping the create button
 * first runs isChecked. Only when all three fields are non-blank does the listener get the three
 * raw field texts. A confirm click does not dismiss the dialog itself.
 */
package com.valmetec.zhuanshengben.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import kotlinx.android.synthetic.main.dialog_user_information.*

/**
 * 描述: 用户个人信息填写
 */
class UserInformationDialog(var activity:Context):Dialog(activity,R.style.dialog_d) {

    // Null until setOnClickConfirm is called; while it is null, a click that passes validation
    // does nothing.
    var mOnClickConfirm: OnClickConfirm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_user_information)
        val lp = window!!.attributes
        lp!!.gravity = Gravity.CENTER
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        findViewById<Button>(R.id.bt_create).setOnClickListener {
            // When this fails, isChecked has already shown a toast, so the click needs no other
            // handling.
            if (isChecked()){
                if (mOnClickConfirm != null) {
                    mOnClickConfirm!!.onClick(
                        et_real_name.text.toString(),et_id_card_num.text.toString()
                        ,et_school_name.text.toString()
                    )
                }
            }
        }
    }

    private fun isChecked():Boolean{
        // Fields are checked in display order, and the first blank one (whitespace-only text
        // included) ends the check with its own toast. Only one message shows per tap.
        if (et_real_name.text.toString().isNullOrBlank()){
            ToastUtil.showToast(context,"请输入真实姓名")
            return false
        }
        if (et_id_card_num.text.toString().isNullOrBlank()){
            ToastUtil.showToast(context,"请输入身份证号")
            return false
        }
        if (et_school_name.text.toString().isNullOrBlank()){
            ToastUtil.showToast(context,"请输入学校名称")
            return false
        }
        return true
    }

    interface OnClickConfirm {
        fun onClick(realName:String,idCardNum:String,school:String)
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

}
