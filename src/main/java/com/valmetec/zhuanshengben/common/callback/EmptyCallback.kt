/*
 * LoadSir callback whose onCreateView returns the layout resource shown for the empty state.
 */
package com.valmetec.zhuanshengben.common.callback

import com.kingja.loadsir.callback.Callback
import com.valmetec.zhuanshengben.R

/**
 * @ProjectName: 专升本
 * @Description: 提示框
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty_view
    }

}
