/*
 * Holds a list of home category label records as a typed ArrayList of the nested data class. The
 * overridden lookup and removal methods only delegate to ArrayList.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class HomeCategoryLabelBean : ArrayList<HomeCategoryLabelBean.HomeCategoryLabelBeanItem>(){


    override fun contains(element: HomeCategoryLabelBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: HomeCategoryLabelBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HomeCategoryLabelBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: HomeCategoryLabelBeanItem): Boolean {
        return super.remove(element)
    }



    /**
     * Equality covers all eight fields. deleteTime and updateTime default to a fresh Any(), which
     * equals only itself, so two items left at those defaults never match in contains, indexOf or
     * remove.
     */
    data class HomeCategoryLabelBeanItem(
            var createTime: String? = "",
            var deleteTime: Any? = Any(),
            var id: Int? = 0,
            var labelSort: Int? = 0,
            var labelStatus: Int? = 0,
            var mainTitle: String? = "",
            var updateTime: Any? = Any(),
            var viceTitle: String? = ""
    )
}
