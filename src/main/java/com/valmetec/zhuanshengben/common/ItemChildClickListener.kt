/*
 * Receives the list position whose checkbox was clicked.
 */
package com.valmetec.zhuanshengben.common

interface ItemChildClickListener {
    fun onCheckboxClick(position: Int)
}
