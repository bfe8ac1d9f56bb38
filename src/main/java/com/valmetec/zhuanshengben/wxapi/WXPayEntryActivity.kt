/*
 * Receives WeChat pay results. onCreate and onNewIntent hand the incoming intent to the IWXAPI,
 * which calls back onResp. For a pay response the error code becomes a WXPayEvent posted on RxBus,
 * and the activity finishes after any response. If the SDK does not handle the starting intent,
 * the activity closes at once.
 */
package com.valmetec.zhuanshengben.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.hwangjr.rxbus.RxBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valmetec.zhuanshengben.common.event.WXPayEvent

/**
 * @ProjectName: 专升本
 * @Description: 微信支付回调页，把支付结果以 WXPayEvent 发出（1 成功，2 失败，3 取消）
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current on this reused instance before the new intent is
        // handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK gives 1, ERR_USER_CANCEL gives 3, and every other code, such as a failed
            // payment, gives 2.
            val result = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> 1
                BaseResp.ErrCode.ERR_USER_CANCEL -> 3
                else -> 2
            }
            RxBus.get().post(WXPayEvent(result))
        }
        // Finishes after every response, including those that are not payments, so this screen
        // never stays open.
        finish()
    }
}
