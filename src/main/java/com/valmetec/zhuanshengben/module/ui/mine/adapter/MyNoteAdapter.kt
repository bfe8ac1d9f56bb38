/*
 * Binds note entries into rows with a title, then shows either an upload prompt or an
 * uploaded-note panel chosen by publishNote. A points line is chosen by processNote.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyNoteBeanItem

class MyNoteAdapter(data: ArrayList<MyNoteBeanItem>) : BaseQuickAdapter<MyNoteBeanItem, BaseViewHolder>(R.layout.item_my_note_list, data) {

    override fun convert(helper: BaseViewHolder, item: MyNoteBeanItem) {
        val goUpload = helper.getView<TextView>(R.id.go_upload_note_tv)
        val uploadSuccess = helper.getView<ConstraintLayout>(R.id.ll_note)

        helper.setText(R.id.week_tv, item.title)

        // A null integral is shown as 10 points; this text is replaced again by one of the
        // branches below.
        if (item.integral == null) {
            helper.setText(2131297015, "审核通过后可获得10积分")
        } else {
            helper.setText(2131297015, "审核通过后可获得${item.integral}积分")
        }

        // Only a true publishNote shows the uploaded panel; false or null shows the upload prompt.
        if (item.publishNote != null) {
            if (item.publishNote!!) {
                goUpload.visibility = View.GONE
                uploadSuccess.visibility = View.VISIBLE
            } else {
                goUpload.visibility = View.VISIBLE
                uploadSuccess.visibility = View.GONE
            }
        } else {
            goUpload.visibility = View.VISIBLE
            uploadSuccess.visibility = View.GONE
        }

        // A true processNote switches the points line to the earned text in the primary color;
        // false or null keeps the pending text in the assist color. share_integral_tv is hidden in
        // both cases.
        if (item.processNote != null && item.processNote!!) {
            if (item.integral == null) {
                helper.setText(2131297015, "已获得10积分")
            } else {
                helper.setText(2131297015, "已获得${item.integral}积分")
            }
            helper.setTextColorRes(2131297015, R.color.colorPrimary)
            helper.setVisible(R.id.share_integral_tv, false)
        } else {
            if (item.integral == null) {
                helper.setText(2131297015, "审核通过后可获得10积分")
            } else {
                helper.setText(2131297015, "审核通过后可获得${item.integral}积分")
            }
            helper.setTextColorRes(2131297015, R.color.color_assist_text)
            helper.setVisible(R.id.share_integral_tv, false)
        }
    }
}
