/*
 * Extension and top-level helpers for toasts, date text, login gating, activity launch, click
 * throttling, dialog width and WeChat pay. Several extensions have a same-named top-level twin
 * that compiles to the same JVM signature. Each twin therefore gets its own @JvmName.
 */
package com.valmetec.zhuanshengben.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valmetec.zhuanshengben.module.ui.login.view.LoginActivity

/**
 * 吐司
 */
fun Context.showToast(msg: String?) = ToastUtil.showToast(this, msg)

fun Fragment.showToast(msg: String?) = ToastUtil.showToast(context, msg)

@JvmName("showToastIn")
fun showToast(context: Context?, msg: String?) = ToastUtil.showToast(context, msg)

@JvmName("showToastIn")
fun showToast(fragment: Fragment, msg: String?) = ToastUtil.showToast(fragment.context, msg)

/**
 * 日期显示：2021-03-05 10:20:30 -> 2021-03-05
 */
fun String.handleDateData(): String = replace('T', ' ').take(10)

@JvmName("handleDateDataOf")
fun handleDateData(date: String): String = date.handleDateData()

/**
 * 日期显示：2021-03-05 10:20:30 -> 2021年03月05日
 */
fun handleDateDataCN(date: String): String {
    // Replacing T lets 2021-03-05T10:20:30 cut to the date too. If the date part doesn't split
    // into three fields, for example an empty string, the input is returned.
    val ymd = date.handleDateData().split("-")
    return if (ymd.size == 3) "${ymd[0]}年${ymd[1]}月${ymd[2]}日" else date
}

/**
 * 是否已登录（本地存有token），未登录时跳转登录页
 */
fun Context.isLogin(): Boolean {
    // decodeString gives "" for a missing key, so the empty check catches logged-out users. A
    // false result has already started LoginActivity.
    if (!MMKVUtil.decodeString("SP_KEY_TOKEN").isNullOrEmpty()) return true
    startActivity(Intent(this, LoginActivity::class.java))
    return false
}

@JvmName("isLoginOf")
fun isLogin(context: Context): Boolean = context.isLogin()

/**
 * 跳转Activity，block 中设置 extras
 */
inline fun <reified T : Activity> Context.startActivity(block: Intent.() -> Unit = {}) {
    // reified is what allows T::class.java inside the inline function.
    startActivity(Intent(this, T::class.java).apply(block))
}

/**
 * 防重复点击：1秒内只响应一次
 */
fun View.setSafeListener(block: () -> Unit) {
    // A timestamp for each view, captured by the listener. 0 lets the first click pass, and a
    // click exactly 1000 ms after the last one is ignored.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick > 1000) {
            lastClick = now
            block()
        }
    }
}

/**
 * 弹窗宽度设为屏幕宽度的 80%
 */
fun Activity.windowSet(dialog: Dialog) {
    val window = dialog.window ?: return
    val lp = window.attributes
    // A 1080 px wide screen gives 864 px; with no window nothing changes.
    lp.width = (resources.displayMetrics.widthPixels * 0.8).toInt()
    window.attributes = lp
}

/**
 * 微信支付：把服务端返回的支付参数交给微信SDK，支付结果由 wxapi.WXPayEntryActivity 回传
 */
fun Any.wxPay(context: Context) {
    // Any payload is converted through Gson; a non-object returns early, and missing or JSON-null
    // fields become null on the request.
    val json = Gson().toJsonTree(this) as? JsonObject ?: return
    fun field(name: String) = json.get(name)?.takeIf { !it.isJsonNull }?.asString
    val req = PayReq().apply {
        appId = field("appid")
        partnerId = field("partnerid")
        prepayId = field("prepayid")
        packageValue = field("package")
        nonceStr = field("noncestr")
        timeStamp = field("timestamp")
        sign = field("sign")
    }
    // The API is created and registered with the appid taken from the payload itself before
    // sending.
    val api = WXAPIFactory.createWXAPI(context, req.appId)
    api.registerApp(req.appId)
    api.sendReq(req)
}

@JvmName("wxPayOf")
fun wxPay(data: Any, context: Context) = data.wxPay(context)
