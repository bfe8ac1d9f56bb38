/*
 * A list of PaperInfoBeanItem made by extending ArrayList, where each override only forwards to
 * ArrayList, so it behaves as a plain ArrayList.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

/**
 * Starts empty, and contains, indexOf, lastIndexOf and remove match items through
 * PaperInfoBeanItem's equals.
 */
class PaperInfoBean : ArrayList<PaperInfoBeanItem>() {
    override fun contains(element: PaperInfoBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PaperInfoBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PaperInfoBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: PaperInfoBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PaperInfoBeanItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
