/*
 * Lists limited-time activities in item_limited_activity rows. Each row gets a title, a date range
 * and a cover image, and the date range is built by formatting the start and end times with
 * handleDateDataCN.
 */
package com.valmetec.zhuanshengben.module.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.utils.handleDateDataCN
import com.valmetec.zhuanshengben.module.ui.home.bean.LimitedActivityBean

class LimitedActivityAdapter(data: ArrayList<LimitedActivityBean.LimitedActivityBeanItem>) :
    BaseQuickAdapter<LimitedActivityBean.LimitedActivityBeanItem, BaseViewHolder>(
        R.layout.item_limited_activity,
        data
    ) {


    override fun convert(helper: BaseViewHolder, item: LimitedActivityBean.LimitedActivityBeanItem) {

        val img = helper.getView<ImageView>(R.id.img)
        // Each bound item must carry non-null startTime and endTime, because !! throws
        // NullPointerException otherwise. Both values go through handleDateDataCN and are joined
        // with - after the 活动时间： label.
        helper.setText(R.id.title_tv,item.title)
            .setText(R.id.addtime_tv,"活动时间："+handleDateDataCN(item.startTime!!)+"-"+ handleDateDataCN(item.endTime!!))
        GlideUtils.showImageViewNoErrowImg(context,item.coverImg,img)

    }

}
