/*
 * Gives subclasses an ApiService, created on first use from the RetrofitFactory.getInstance()
 * object.
 */
package com.valmetec.zhuanshengben.base.repository

import com.valmetec.zhuanshengben.model.network.ApiService
import com.valmetec.zhuanshengben.model.network.retrofit.RetrofitFactory

abstract class BaseRepository {
    protected val apiService: ApiService by lazy {
        RetrofitFactory.getInstance().create(ApiService::class.java)
    }

}
