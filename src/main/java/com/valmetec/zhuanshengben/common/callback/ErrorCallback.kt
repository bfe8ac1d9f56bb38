/*
 * LoadSir callback whose onCreateView supplies the layout resource shown for the error state.
 */
package com.valmetec.zhuanshengben.common.callback

import com.kingja.loadsir.callback.Callback
import com.valmetec.zhuanshengben.R

/**
 * @ProjectName: 专升本
 * @Description: 错误设置
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error_view
    }

}
