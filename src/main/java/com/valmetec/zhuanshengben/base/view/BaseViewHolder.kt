/*
 * RecyclerView holder that keeps the row's view binding in the reassignable property v.
 */
package com.valmetec.zhuanshengben.base.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder(var v: ViewBinding, itemView: View) : RecyclerView.ViewHolder(itemView)
