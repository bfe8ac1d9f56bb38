/*
 * Maps exceptions from initiateRequest blocks to a load state. Each handled exception has its
 * stack trace logged. Most types then post NETWORK_ERROR with a user-facing message, and some
 * types share the same message.
 */
package com.valmetec.zhuanshengben.model.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParseException
import com.valmetec.zhuanshengben.common.utils.LogUtil
import com.valmetec.zhuanshengben.model.network.constant.State
import com.valmetec.zhuanshengben.model.network.constant.StateType
import java.net.ConnectException
import java.net.ProtocolException
import java.net.UnknownHostException
import org.apache.http.conn.ConnectTimeoutException
import retrofit2.HttpException

object NetExceptionHandle {

    /**
     * A null throwable returns without logging or posting anything.
     */
    fun handleException(e: Throwable?,loadState :MutableLiveData<State>) {
        if (e == null) return
        when (e) {
            is HttpException -> {
                LogUtil.e(Log.getStackTraceString(e))
                loadState.postValue(State(StateType.NETWORK_ERROR,"HTTP请求失败，请稍后重试"))
            }
            is ConnectException -> {
                LogUtil.e(Log.getStackTraceString(e))
                loadState.postValue(State(StateType.NETWORK_ERROR,"网络连接异常，请稍后重试"))
            }
            is ConnectTimeoutException -> {
                LogUtil.e(Log.getStackTraceString(e))
                loadState.postValue(State(StateType.NETWORK_ERROR,"网络连接超时，请稍后重试"))
            }
            is UnknownHostException ->{
                LogUtil.e(Log.getStackTraceString(e))
                loadState.postValue(State(StateType.NETWORK_ERROR,"网络连接异常，请稍后重试"))
            }
            is JsonParseException -> {
                LogUtil.e(Log.getStackTraceString(e))
                loadState.postValue(State(StateType.NETWORK_ERROR,"Json解析出错"))
            }
            is ProtocolException -> {
                // A ProtocolException is only logged, so no state is posted and observers keep
                // their previous state.
                LogUtil.e(Log.getStackTraceString(e))
            }
            else -> {
                LogUtil.e(Log.getStackTraceString(e))
                // Any other exception type gets a generic retry message.
                loadState.postValue(State(StateType.NETWORK_ERROR,"请求失败，请稍后重试"))
            }
        }
    }
}
