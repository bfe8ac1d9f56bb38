/*
 * An ArrayList of order records, so callers add, read and iterate items on the list itself.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

class OrderBean : ArrayList<OrderBean.OrderBeanItem>(){
    /**
     * Every field is nullable, though each defaults to empty text or zero.
     */
    data class OrderBeanItem(
        var amount: String? = "",
        var endTime: String? = "",
        var id: Int? = 0,
        var littleLabel: String? = "",
        var mealLabel: String? = "",
        var mealName: String? = "",
        var payStatus: Int? = 0,
        var startTime: String? = "",
        var orderNum: String? = "",
        var title: String? = ""
    )
}
