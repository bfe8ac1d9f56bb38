package com.valmetec.zhuanshengben.common.utils

import android.webkit.WebView
import java.lang.reflect.ParameterizedType

/**
 * @ProjectName: 专升本
 * @Description: 通用工具
 */
object CommonUtil {

    /**
     * 取对象直接父类的第一个泛型参数的Class（ViewModel 或 Repository 的类型）
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(t: Any): Class<T> {
        val type = t.javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<T>
    }

    /**
     * WebView 显示一段 html 文本
     */
    fun showH5Info(webView: WebView, html: String) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
