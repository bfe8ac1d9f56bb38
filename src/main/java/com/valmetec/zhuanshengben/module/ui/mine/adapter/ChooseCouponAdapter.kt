/*
 * Binds each coupon row to the item_choose_coupon_adapter layout, keeping the chosenId given by
 * the caller.
 */
package com.valmetec.zhuanshengben.module.ui.mine.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.module.ui.mine.bean.CouponListBean

/**
 * chosenId is a var, so the caller can change it after the adapter is built.
 */
class ChooseCouponAdapter(var chosenId:Int,data: ArrayList<CouponListBean.Row>) :
    BaseQuickAdapter<CouponListBean.Row, BaseViewHolder>(R.layout.item_choose_coupon_adapter, data) {

    override fun convert(helper: BaseViewHolder, item: CouponListBean.Row) {
        val checkBox=helper.getView<CheckBox>(R.id.check_box)
    }

}
