/*
 * Builds one shared Retrofit instance on first use. Its OkHttp client uses the URLConstant
 * timeouts, an in-memory cookie set and an interceptor that adds the stored token as a header. The
 * cookie set belongs to the object and is shared by the cookie jar callbacks and clearCookies,
 * each of which locks on it because requests can run on several threads. Cookies exist only in
 * memory and do not outlive the process.
 */
package com.valmetec.zhuanshengben.model.network.retrofit

import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.model.network.constant.URLConstant
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * @ProjectName: 专升本
 * @Description: Retrofit 单例：OkHttp（超时、Cookie缓存、每个请求带上本地token）+ Gson，地址为 URLConstant.BASE_URL
 */
object RetrofitFactory {

    //Cookie 缓存（内存）
    private val cookieCache = HashSet<Cookie>()

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance build the
     * client only once.
     */
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(URLConstant.CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(URLConstant.READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(URLConstant.WRITE_TIME_OUT, TimeUnit.SECONDS)
            .cookieJar(object : CookieJar {
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    synchronized(cookieCache) {
                        // Any stored cookie that a new one replaces, matched on name, domain and
                        // path, is removed first. A response cookie whose expiry is already past
                        // therefore deletes the old entry, and the filter below does not store it.
                        cookieCache.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
                        cookieCache.addAll(cookies.filter { it.expiresAt > System.currentTimeMillis() })
                    }
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                    synchronized(cookieCache) {
                        // Expired cookies are pruned on every request. Then only cookies that
                        // OkHttp's Cookie.matches accepts for this url are sent, which checks
                        // domain, path and the secure flag.
                        cookieCache.removeAll { it.expiresAt <= System.currentTimeMillis() }
                        cookieCache.filter { it.matches(url) }
                    }
            })
            //登录后每个请求的请求头带上 token
            .addInterceptor { chain ->
                val token = MMKVUtil.decodeString("SP_KEY_TOKEN")
                // With a null or empty token the request goes out unchanged. header() replaces any
                // existing token header rather than adding a second one.
                val request = if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("token", token).build()
                chain.proceed(request)
            }
            .build()
        Retrofit.Builder()
            .baseUrl(URLConstant.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Returns the lazily built instance, so the first call pays the cost of building the client.
     */
    fun getInstance(): Retrofit = retrofit

    //登录失效时清掉客户端所用的 Cookie
    fun clearCookies() = synchronized(cookieCache) { cookieCache.clear() }
}
