/*
 * Holds hot search terms as an ArrayList of strings.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class HotSearchBean : ArrayList<String>(){

    /**
     * These overrides only call ArrayList, so matching compares string contents, and remove drops
     * just the first equal entry.
     */
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

}
