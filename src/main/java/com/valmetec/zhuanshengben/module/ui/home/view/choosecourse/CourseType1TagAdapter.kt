/*
 * Supplies the views for the first tag group of the course chooser, turning each CustomCityData
 * item into a text tag that shows its name.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.choosecourse

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lljjcoder.bean.CustomCityData
import com.valmetec.zhuanshengben.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CourseType1TagAdapter(
    private val flowLayout: TagFlowLayout,
    list: MutableList<CustomCityData>
) : TagAdapter<CustomCityData>(list) {
    /**
     * Each call inflates a new tag from item_tag_course_choose, whose root must be a TextView; a
     * null item leaves the text empty.
     */
    override fun getView(parent: FlowLayout?, position: Int, t: CustomCityData?): View {
        return (LayoutInflater.from(flowLayout.context)
            .inflate(R.layout.item_tag_course_choose, parent, false) as TextView).also {
            it.text = t?.name
        }

    }
}
