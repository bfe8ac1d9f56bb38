/*
 * Binds course-type menu items into a list. The item whose choose flag is set is drawn with the
 * selected background, a visible tip marker, title colour and bold text. Every other item gets a
 * white background, no tip, content colour and normal weight.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.home.bean.HomeMenuBean

class AllCourseTypeAdapter(data: ArrayList<HomeMenuBean.HomeMenuBeanItem>?) :
    BaseQuickAdapter<HomeMenuBean.HomeMenuBeanItem, BaseViewHolder>(R.layout.item_course_type, data) {

    override fun convert(holder: BaseViewHolder, item: HomeMenuBean.HomeMenuBeanItem) {
        val llParent = holder.getView<RelativeLayout>(R.id.left_lay)
        val tip = holder.getView<View>(R.id.tip)

        val courseTypeName = holder.getView<TextView>(R.id.name)
        courseTypeName.text = item.title

        // Both branches set the same four properties. A recycled holder keeps whatever the
        // previous item applied, so leaving one out would carry the selected look onto an
        // unselected row or the reverse.
        if (item.choose) {
            llParent.setBackgroundResource(R.drawable.bg_course_type_selected)
            tip.visibility = View.VISIBLE
            courseTypeName.setTextColor(ContextCompat.getColor(context, R.color.text_title))
            courseTypeName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            llParent.setBackgroundResource(R.drawable.bg_white)
            tip.visibility = View.GONE
            courseTypeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            courseTypeName.setTextColor(ContextCompat.getColor(context, R.color.text_content))
        }
    }
}
