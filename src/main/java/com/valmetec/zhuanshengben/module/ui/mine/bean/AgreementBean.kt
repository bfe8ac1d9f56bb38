/*
 * A list type whose elements each hold one agreement's title, content, id, serial number and
 * version.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

/**
 * Extends ArrayList, so an instance is passed wherever a list of items is expected.
 */
class AgreementBean : ArrayList<AgreementBean.AgreementBeanItem>(){
    data class AgreementBeanItem(
        var content: String? = "",
        var id: Int? = 0,
        var serialNo: String? = "",
        var title: String? = "",
        var version: Int? = 0
    )
}
