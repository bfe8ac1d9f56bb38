/*
 * Shows one teacher avatar cell in the horizontal list that MyOfflineCourseAdapter builds. The
 * cell is either a real teacher or the overflow placeholder.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.view.CircleImageView
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyCourseBean

/**
 * 头像
 */
class MyTeacherAdapter(data: ArrayList<MyCourseBean.Teacher>) :
        BaseQuickAdapter<MyCourseBean.Teacher, BaseViewHolder>(R.layout.item_teacher_adapter, data) {
    override fun convert(helper: BaseViewHolder, item: MyCourseBean.Teacher) {
        val imageView = helper.getView<CircleImageView>(R.id.teacher_photo_civ)
        // id -1 marks the placeholder added when a course has more than four teachers. It gets the
        // fixed 更多 label and the more icon instead of a name and a loaded photo.
        if (item.id != null && item.id == -1) {
            helper.setText(2131298234, "更多")
            imageView.setImageResource(R.mipmap.icon_more_teacher)
        } else {
            helper.setText(2131298234, item.teacherName)
            GlideUtils.showImageView(context, R.mipmap.ic_photo, item.headUrl, imageView)
        }
    }
}
