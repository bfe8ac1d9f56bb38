/*
 * Shows a payment result screen whose texts and button target depend on the launch extra type:
 * type 1 leads to MainActivity and posts SwitchFragmentEvent(1) on RxBus, and any other value
 * opens MyOrderActivity.
 */
package com.valmetec.zhuanshengben.module.ui.home.view

import android.content.Intent
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.event.SwitchFragmentEvent
import com.valmetec.zhuanshengben.module.ui.MainActivity
import com.valmetec.zhuanshengben.module.ui.mine.view.order.MyOrderActivity

class PaySuccessActivity : BaseMVCActivity() {
    /**
     * Stays 0 when no extras are passed, which takes the MyOrderActivity path.
     */
    var mType=0
    override fun initView() {
        val bundle = intent.extras
        if (null != bundle) {
            mType = bundle.getInt("type")
        }
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        mTopBar.setTitle("支付结果")
        if (mType==1){
            findViewById<TextView>(R.id.tv_hint).text="立即体验"
            findViewById<TextView>(R.id.btn1).text="学习中心"
        }
        findViewById<TextView>(R.id.btn1).setOnClickListener {
            // finish only schedules this screen's close, so the startActivity calls below still
            // run and the new screen replaces this one.
            finish()
            if (mType==1){
                startActivity(Intent(this,MainActivity::class.java))
                RxBus.get().post(SwitchFragmentEvent(1))
            }else{
                startActivity(Intent(this,MyOrderActivity::class.java))
            }
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_pay_success

    override fun start() {}
}
