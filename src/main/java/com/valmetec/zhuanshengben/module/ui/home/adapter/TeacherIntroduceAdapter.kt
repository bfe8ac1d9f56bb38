/*
 * Renders each course-detail teacher as a card with name, identity line, introduction text and a
 * photo loaded from headUrl through GlideUtils.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean

class TeacherIntroduceAdapter(dataList: ArrayList<CourseDetailsBean.Teacher>) :
    BaseQuickAdapter<CourseDetailsBean.Teacher, BaseViewHolder>(
        R.layout.item_teacher_introduce_adapter,
        dataList
    ) {
    override fun convert(helper: BaseViewHolder, item: CourseDetailsBean.Teacher) {
        helper.setText(R.id.tv_title, item.teacherName)
            .setText(R.id.des_tv, item.teacherIdentity)
            .setText(R.id.introduce_tv, item.content)

        // The avatar view is fetched as a plain ImageView, and R.mipmap.ic_photo is handed to
        // GlideUtils together with headUrl for the load.
        GlideUtils.showImageView(context,R.mipmap.ic_photo,item.headUrl,helper.getView<ImageView>(R.id.civ_photo))

    }

}
