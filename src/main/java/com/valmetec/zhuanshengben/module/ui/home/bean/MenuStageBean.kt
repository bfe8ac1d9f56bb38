/*
 * Models a list of menu stages by extending ArrayList directly, so the bean is itself the list.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class MenuStageBean : ArrayList<MenuStageBean.MenuStageBeanItem>(){
    /**
     * Unlike the other fields, choose is non-nullable and starts false.
     */
    data class MenuStageBeanItem(
        var createTime: String? = "",
        var deleteTime: Any? = Any(),
        var id: Int? = 0,
        var stageName: String? = "",
        var stageNum: Any? = Any(),
        var stageSort: Int? = 0,
        var stageStatus: Int? = 0,
        var updateTime: Any? = Any(),
        var choose: Boolean = false
    )
}
