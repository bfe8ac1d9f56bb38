/*
 * Models a three-level selectable tree. The list holds top items, each with Children, and each
 * Children holds ChildrenX leaves. Every node has a label, an int value and an isChoose flag.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class SubjectListBean : ArrayList<SubjectListBean.SubjectListBeanItem>() {
    data class SubjectListBeanItem(
        var children: List<Children>? = emptyList(),
        var label: String? = "",
        var isChoose:Boolean=false,
        var value: Int? = 0
    )

    data class Children(
        var children: List<ChildrenX>? = emptyList(),
        var label: String? = "",
        var isChoose:Boolean=false,
        var value: Int? = 0
    )

    /**
     * Leaf level, with no children list.
     */
    data class ChildrenX(
        var label: String? = "",
        var isChoose:Boolean=false,
        var value: Int? = 0
    )

}
