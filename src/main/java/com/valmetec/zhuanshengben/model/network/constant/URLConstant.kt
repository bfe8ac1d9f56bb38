/*
 * Gathers shared network settings in one companion object: base address, response code and
 * messages, timeouts, service path prefixes and cache sizes. BASE_URL is read once, when the class
 * loads.
 */
package com.valmetec.zhuanshengben.model.network.constant

class URLConstant {

    companion object {
        const val BASE_URL_DEBUG = "http://192.168.1.194:30002/"
        const val BASE_URL_RELEASE = "http://app.backend.example/"

        // 调试与发布均使用正式地址
        val BASE_URL = System.getProperty("zsb.backend.url") ?: BASE_URL_RELEASE // 系统属性 zsb.backend.url 可指向其它服务

        const val SUCCESS = 0
        const val UNKNOWN_ERROR = "未知异常"
        const val MESSAGE_EMPTY = "message is null"
        const val DATA_EMPTY = "data is null"

        /**
         * The three timeouts are Long values, from shortest to longest: 5 for connect, 20 for
         * read, 30 for write.
         */
        const val CONNECT_TIME_OUT = 5L
        const val READ_TIME_OUT = 20L
        const val WRITE_TIME_OUT = 30L
        // 崩溃系列URL
        const val CRASH_URL = ""

        /**
         * Each prefix ends with a slash, so a resource path can be added straight after it.
         */
        const val XDKY_PUBLIC = "zsb.public/"   //公共
        const val XDKY_AUTH = "zsb.auth/"       //用户
        const val XDKY_COURSE = "zsb.course/"   //课程
        const val XDKY_LIVE = "zsb.live/"       //直播
        const val XDKY_PAY = "zsb.pay/"         //调起支付
        const val XDKY_EXAM = "zsb.exam/"       //卷子

        //缓存大小
        const val ACTIVITY_CACHE_SIZE = 100
        const val FRAGMENT_CACHE_SIZE = 100
    }

}
