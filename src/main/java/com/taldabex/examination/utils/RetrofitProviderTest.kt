/*
 * Caches one Retrofit per backend address and rebuilds it when the system property differs from
 * the last build. Requests get Gson conversion, RxJava2 call adapters and an interceptor that
 * reads the saved token at send time. A token saved after the build is therefore still sent.
 */
package com.taldabex.examination.utils

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 考试模块的 Retrofit：与 app 同一个服务器。
 * 地址取系统属性 zsb.backend.url（与 app 的 URLConstant 相同），未设置时为正式地址；
 * 每个请求在 header "token" 里带上 PreferHelper 保存的 token。
 */
object RetrofitProviderTest {

    private const val BASE_URL_RELEASE = "http://app.backend.example/"

    private var mBaseUrl: String? = null
    private var mRetrofit: Retrofit? = null

    /**
     * Synchronized so that concurrent callers don't build two instances or see mRetrofit and
     * mBaseUrl half updated.
     */
    @Synchronized
    fun get(): Retrofit {
        val baseUrl = System.getProperty("zsb.backend.url", BASE_URL_RELEASE)
        // 地址变了才重新创建
        if (mRetrofit == null || baseUrl != mBaseUrl) {
            val client = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val builder = chain.request().newBuilder()
                    val token = PreferHelper.token
                    // A blank or missing token sends the request with no header at all, rather
                    // than an empty one.
                    if (!token.isNullOrBlank()) builder.header("token", token)
                    chain.proceed(builder.build())
                }
                .build()
            mRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            mBaseUrl = baseUrl
        }
        return mRetrofit!!
    }
}
