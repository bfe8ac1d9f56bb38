/*
 * Holds a list of LXMajorBeanItem entries as a typed ArrayList.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class LXMajorBean : ArrayList<LXMajorBeanItem>(){

    /**
     * Lookup and removal delegate to ArrayList and match items by data class equality, so both
     * code and name must be equal.
     */
    override fun contains(element: LXMajorBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LXMajorBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LXMajorBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LXMajorBeanItem): Boolean {
        return super.remove(element)
    }
}
