/*
 * Renders each submitted homework entry with its submit time, teacher name, comment time and
 * quoted comment, then maps taskStatus to a label, text color and status icon. Two click listeners
 * open image previews starting at the first image: the correction view shows the comment images
 * and the work view shows the answer images. Each image field is a comma-separated string that is
 * split into a list, so "a.jpg,b.jpg" previews two images.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.picture.ImagePreviewUtils
import com.valmetec.zhuanshengben.module.ui.mine.bean.StudentLivePlan

class HomeWorkListAdapter(data: ArrayList<StudentLivePlan>) :
    BaseQuickAdapter<StudentLivePlan, BaseViewHolder>(R.layout.item_uploaded_homework, data) {

    override fun convert(helper: BaseViewHolder, item: StudentLivePlan) {
        val pigaiTv = helper.getView<TextView>(R.id.pigai_tv)
        val lookWorkTv = helper.getView<TextView>(R.id.look_work_tv)
        helper.setText(R.id.post_time_tv,"提交作业时间：${item.submitTime}")
            .setText(R.id.evaluate_teacher_tv, "答疑老师：${item.user?.userName}")
            .setText(R.id.evaluate_teacher_time_tgv, item.commentTime)
        // A blank comment clears the text explicitly because rows are recycled, and the previous
        // row's comment would otherwise stay visible.
        if (item.comment.isNullOrBlank()){
            helper.setText(R.id.evaluate_tv,"")
        }else{
            helper.setText(R.id.evaluate_tv,"\'\'${item.comment}\'\'")
        }

        // Status 0 hides the icon and shows "pending correction", 1 shows the pass icon in green
        // and 2 shows the not-passed icon with "needs revision". Any other value leaves these
        // views as they were.
        when (item.taskStatus) {
            0 -> {
                helper.setVisible(R.id.post_state_img, false)
                helper.setText(R.id.post_state_tv, "待批改")
                helper.setTextColorRes(R.id.post_state_tv, R.color.colorCourseTimeText)
            }
            1 -> {
                helper.setImageResource(R.id.post_state_img, R.mipmap.icon_post)
                helper.setVisible(R.id.post_state_img, true)
                helper.setText(R.id.post_state_tv, "已通过")
                helper.setTextColorRes(R.id.post_state_tv, R.color.green_label)
            }
            2 -> {
                helper.setImageResource(R.id.post_state_img, R.mipmap.icon_not_post)
                helper.setVisible(R.id.post_state_img, true)
                helper.setText(R.id.post_state_tv, "待修改")
                helper.setTextColorRes(R.id.post_state_tv, R.color.color_hot)
            }
        }

        // Visibility is set in both branches so a recycled row never keeps the previous row's
        // state.
        if (item.commentUrl.isNullOrBlank()) {
            pigaiTv.visibility = View.GONE
        } else {
            pigaiTv.visibility = View.VISIBLE
        }

        // The listener is set again on every bind, so it always refers to the current item; a
        // blank URL only shows a toast.
        pigaiTv.setOnClickListener {
            if (item.commentUrl.isNullOrBlank()) {
                ToastUtil.showToast(context, "当前内容为空")
            } else {
                ImagePreviewUtils.largerView(context, 0, item.commentUrl!!.split(","))
            }
        }

        lookWorkTv.setOnClickListener {
            ImagePreviewUtils.largerView(context, 0, item.answerUrl!!.split(","))
        }

    }
}
