/*
 * Base view model whose lazily created loadState LiveData is the same object handed to its
 * repository, so any state set there reaches observers of loadState.
 */
package com.valmetec.zhuanshengben.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmetec.zhuanshengben.base.repository.BaseRepository
import com.valmetec.zhuanshengben.common.utils.CommonUtil
import com.valmetec.zhuanshengben.model.network.constant.State

open class BaseViewModel<T : BaseRepository> : ViewModel() {

    val loadState: MutableLiveData<State> by lazy { MutableLiveData<State>() }

    // Repository is created reflectively from the generic type, sharing this model's load state
    val mRepository: T by lazy {
        // The repository class needs a constructor taking exactly one MutableLiveData, or this
        // throws on first access of mRepository.
        CommonUtil.getClass<T>(this).getDeclaredConstructor(
            MutableLiveData::class.java
        ).newInstance(
            loadState
        ) as T
    }

}
