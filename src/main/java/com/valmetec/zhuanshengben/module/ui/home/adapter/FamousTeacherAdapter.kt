/*
 * Shows one cover image per famous-teacher course row in item_famous_teacher. Each bind looks up
 * the img view and hands it to GlideUtils.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.FamousTeacherCourseBean

class FamousTeacherAdapter(data: ArrayList<FamousTeacherCourseBean.Row>) :
    BaseQuickAdapter<FamousTeacherCourseBean.Row, BaseViewHolder>(R.layout.item_famous_teacher, data) {



    override fun convert(helper: BaseViewHolder, item: FamousTeacherCourseBean.Row) {
        val img = helper.getView<ImageView>(R.id.img)
        // Only the cover image is bound. The adapter's context, item.coverImg and the looked-up
        // view are passed to GlideUtils.showImageViewNoErrowImg.
        GlideUtils.showImageViewNoErrowImg(context,item.coverImg,img)
    }
}
