/*
 * Wraps the two login network calls; each passes a mutable copy of the caller's map to apiService
 * and hands the result, along with loadState, to dataChange.
 */
package com.valmetec.zhuanshengben.module.ui.login.repository

import androidx.lifecycle.MutableLiveData
import com.valmetec.zhuanshengben.base.repository.BaseRepository
import com.valmetec.zhuanshengben.model.network.constant.State
import com.valmetec.zhuanshengben.model.network.dataChange

/**
 * loadState is supplied by the caller and shared by both calls.
 */
class LoginRepository(val loadState: MutableLiveData<State>) : BaseRepository() {

    suspend fun login(map: Map<String, Any>) = dataChange(
        apiService.login(
            map.toMutableMap(),
        ),
        loadState
    )

    suspend fun getCode(map: Map<String, Any>) = dataChange(
        apiService.getCode(map.toMutableMap()),
        loadState
    )
}
