/*
 * Shows an avatar and name for each CourseListBean.Teacher; an item with id -1 is drawn as a
 * "more" entry with a fixed icon instead of a loaded photo.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.view.CircleImageView
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean

class TeacherAdapter(dataList: ArrayList<CourseListBean.Teacher>) :
    BaseQuickAdapter<CourseListBean.Teacher, BaseViewHolder>(R.layout.item_teacher_adapter, dataList) {
    override fun convert(helper: BaseViewHolder, item: CourseListBean.Teacher) {
        val civ = helper.getView<CircleImageView>(R.id.teacher_photo_civ)
        //id 为 -1 的是“更多”占位项
        if (item.id!=-1){
            helper.setText(R.id.teacher_name_tv,item.teacherName)
            GlideUtils.showImageView(context,R.mipmap.ic_photo,item.headUrl,civ)
        }else{
            helper.setText(R.id.teacher_name_tv,"更多")
            // Setting the icon directly replaces the photo that a recycled avatar view may still
            // show from a real teacher.
            civ.setImageResource(R.mipmap.icon_more_teacher)

        }


    }
}
