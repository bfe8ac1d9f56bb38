/*
 * An ArrayList of BookListBeanItem whose overrides each pass straight to ArrayList, so it behaves
 * like a plain ArrayList of that type.
 */
package com.valmetec.zhuanshengben.module.ui.home.bean

class BookListBean: ArrayList<BookListBeanItem>(){
    /**
     * Equality decides the match, so with duplicates only the first equal item is removed.
     */
    override fun remove(element: BookListBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): BookListBeanItem {
        return super.removeAt(index)
    }

    override fun indexOf(element: BookListBeanItem): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: BookListBeanItem): Boolean {
        return super.contains(element)
    }

    override fun lastIndexOf(element: BookListBeanItem): Int {
        return super.lastIndexOf(element)
    }
}
