/*
 * Binds each famous-teacher class to a card showing the teacher's name, the class name and the
 * home image.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.module.ui.home.bean.FamousTeacherCourseBean

/**
 * @Description:    首页名师课堂（横向列表）
 */
class HomeFamousTeacherAdapter(data: ArrayList<FamousTeacherCourseBean.Row>) :
    BaseQuickAdapter<FamousTeacherCourseBean.Row, BaseViewHolder>(R.layout.item_home_famous_teacher_adpter, data) {

    override fun convert(helper: BaseViewHolder, item: FamousTeacherCourseBean.Row) {
        // When teacherDO is null, null is passed to setText and the name is left blank.
        helper.setText(R.id.name_tv, item.teacherDO?.teacherName)
            .setText(R.id.live_info_tv, item.clazzName)
        // Uses showImageViewNoErrowImg, which takes no placeholder resource, unlike the call in
        // HomeLiveCourseItemAdapter.
        GlideUtils.showImageViewNoErrowImg(
            context, item.homeImg,
            helper.getView<ImageView>(R.id.cover_img)
        )
    }
}
