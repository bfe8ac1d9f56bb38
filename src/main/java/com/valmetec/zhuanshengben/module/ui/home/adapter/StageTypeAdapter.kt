/*
 * Draws the stage menu list, styling each MenuStageBeanItem as selected or unselected from its
 * choose flag. Selected rows get the highlighted background, a visible tip marker and bold
 * title-coloured text. Other rows get a white background, no marker and normal content-coloured
 * text.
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
import com.valmetec.zhuanshengben.module.ui.home.bean.MenuStageBean

class StageTypeAdapter(dataList: ArrayList<MenuStageBean.MenuStageBeanItem>) : BaseQuickAdapter<MenuStageBean.MenuStageBeanItem, BaseViewHolder>(R.layout.item_course_type, dataList) {

    override fun convert(holder: BaseViewHolder, item: MenuStageBean.MenuStageBeanItem) {

        val leftLay = holder.getView<RelativeLayout>(R.id.left_lay)
        val tip = holder.getView<View>(R.id.tip)
        val name = holder.getView<TextView>(R.id.name)
        name.text = item.stageName

        // Nothing in this adapter sets choose, so the caller must update the flags and refresh the
        // list for the highlight to move. Both branches restyle every view because rows are
        // recycled.
        if (item.choose){
            leftLay.setBackgroundResource(R.drawable.bg_course_type_selected)
            tip.visibility = View.VISIBLE
            name.setTextColor(ContextCompat.getColor(context, R.color.text_title))
            name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else {
            leftLay.setBackgroundResource(R.drawable.bg_white)
            tip.visibility = View.GONE
            name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            name.setTextColor(ContextCompat.getColor(context, R.color.text_content))
        }
    }

}
