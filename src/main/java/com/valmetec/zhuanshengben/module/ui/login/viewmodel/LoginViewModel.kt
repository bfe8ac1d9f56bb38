/*
 * Runs the login screen's two network calls through initiateRequest with the shared loadState and
 * publishes each result through its own LiveData. getCode folds the response's msg and code into
 * the returned bean so observers read one object, while login posts the whole response unchanged.
 */
package com.valmetec.zhuanshengben.module.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valmetec.zhuanshengben.base.bean.BaseBean
import com.valmetec.zhuanshengben.base.response.BaseResponse
import com.valmetec.zhuanshengben.base.viewmodel.BaseViewModel
import com.valmetec.zhuanshengben.model.network.initiateRequest
import com.valmetec.zhuanshengben.module.ui.login.bean.LoginBean
import com.valmetec.zhuanshengben.module.ui.login.repository.LoginRepository

class LoginViewModel : BaseViewModel<LoginRepository>() {
    var mGetCodeData = MutableLiveData<BaseBean>()
    var mUserInfoData = MutableLiveData<BaseResponse<LoginBean>>()

    fun getCode(map: Map<String, Any>) {
        initiateRequest({
            val result = mRepository.getCode(map)
            // When the response has no data, a fresh BaseBean is used so the message and code
            // still reach observers.
            val baseBean = result.data ?: BaseBean()
            baseBean.errorMsg = result.msg
            baseBean.errorCode = result.code
            mGetCodeData.value = baseBean
        }, loadState)
    }

    fun login(map: Map<String, Any>) {
        initiateRequest({
            mUserInfoData.value = mRepository.login(map)
        }, loadState)
    }


}
