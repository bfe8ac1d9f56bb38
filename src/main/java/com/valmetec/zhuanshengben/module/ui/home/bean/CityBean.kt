/*
 * Represents a three-level label/value tree as a list of top-level items, each holding children
 * that in turn hold leaf entries.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class CityBean : ArrayList<CityBean.CityBeanItem>(){
    /**
     * These overrides only call the ArrayList versions, so lookup and removal behave exactly as in
     * the base list, matching items by data-class equality of all fields.
     */
    override fun contains(item: CityBeanItem): Boolean {
        return super.contains(item)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(item: CityBeanItem): Int {
        return super.indexOf(item)
    }

    override fun lastIndexOf(item: CityBeanItem): Int {
        return super.lastIndexOf(item)
    }

    override fun remove(item: CityBeanItem): Boolean {
        return super.remove(item)
    }

    override fun removeAt(index: Int): CityBeanItem {
        return super.removeAt(index)
    }

    data class CityBeanItem(
        var children: List<Children>? = listOf(),
        var label: String? = "",
        var value: Int? = 0
    )

    data class Children(
        var children: List<ChildrenX>? = listOf(),
        var label: String? = "",
        var value: Int? = 0
    )

    /**
     * Leaf level: unlike the two levels above, it has no children list.
     */
    data class ChildrenX(
        var label: String? = "",
        var value: Int? = 0
    )
}
