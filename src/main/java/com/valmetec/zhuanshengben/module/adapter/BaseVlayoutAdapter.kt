/*
 * Base for one section of a vlayout DelegateAdapter: it supplies its own LayoutHelper, inflates
 * one layout for every item, and passes binding to the subclass's convert together with vlayout's
 * overall offset. data is a plain property, so assigning a new list does not notify the adapter by
 * itself.
 */
package com.valmetec.zhuanshengben.module.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description vlayout 子适配器基类：一个 LayoutHelper + 一个布局，子类在 convert 中绑定数据
 */
abstract class BaseVlayoutAdapter<T>(
    private val layoutHelper: LayoutHelper,
    @LayoutRes private val layoutResId: Int,
    data: List<T>?,
    private val layoutParams: VirtualLayoutManager.LayoutParams
) : DelegateAdapter.Adapter<BaseViewHolder>() {

    var data: List<T> = data ?: arrayListOf()

    /**
     * Set when the first view holder is created. Reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false)
        // Each view gets its own copy of the params, so views never share one mutable params
        // object.
        view.layoutParams = VirtualLayoutManager.LayoutParams(layoutParams)
        return BaseViewHolder(view)
    }

    /**
     * Binding is done in onBindViewHolderWithOffset instead, so this override does nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    }

    override fun onBindViewHolderWithOffset(holder: BaseViewHolder, position: Int, offsetTotal: Int) {
        // getOrNull hands convert a null item for a position past the end instead of throwing,
        // which is why convert takes T?. offsetTotal is the position within the whole
        // DelegateAdapter.
        convert(holder, data.getOrNull(position), position, offsetTotal)
    }

    override fun getItemCount(): Int = data.size

    abstract fun convert(helper: BaseViewHolder, item: T?, position: Int, offsetTotal: Int)
}
