/*
 * Extension and helper functions that turn a server response into a load state posted on a
 * LiveData, run view-model requests in a coroutine with shared error handling, and hold small UI
 * and app-launch helpers. A repository or view model calls initiateRequest with a suspend block;
 * inside it, dataConvert or dataChange reads the response code, posts EMPTY, SUCCESS or ERROR, and
 * clears the saved cookies and token on session codes. Any exception thrown by the block goes to
 * NetExceptionHandle instead, which posts NETWORK_ERROR.
 */
package com.valmetec.zhuanshengben.model.network

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.valmetec.zhuanshengben.App
import com.valmetec.zhuanshengben.base.repository.BaseRepository
import com.valmetec.zhuanshengben.base.response.BaseResponse
import com.valmetec.zhuanshengben.base.viewmodel.BaseViewModel
import com.valmetec.zhuanshengben.common.utils.MMKVUtil
import com.valmetec.zhuanshengben.common.view.BaseEditText
import com.valmetec.zhuanshengben.model.network.constant.State
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.model.network.retrofit.RetrofitFactory
import com.valmetec.zhuanshengben.module.ui.login.view.LoginActivity
import kotlinx.coroutines.launch

//获取接口数据
fun <T> BaseResponse<T>.dataConvert(loadState :MutableLiveData<State>):T{//BaseResponse的扩展函数
    // Every response is logged before its code is checked.
    Log.d("data",data.toString())
    when (code) {
        200 -> {
            if(data is List<*>){
                // A 200 carrying an empty list posts EMPTY and returns at once, so SUCCESS is not
                // also posted; a non-list or non-empty body falls through to SUCCESS.
                if((data as List<*>).isEmpty()){
                    loadState.postValue(State(StateType.EMPTY))
                    return data
                }
            }
            loadState.postValue(State(StateType.SUCCESS))
        }
        // Code 40002 clears the session but posts no state, so observers keep whatever state they
        // last saw.
        40002 -> {
            RetrofitFactory.clearCookies()
            MMKVUtil.removeKey("SP_KEY_TOKEN")
        }
        910,911,40003 ->{//登录失效，请重新登录
            RetrofitFactory.clearCookies()
            MMKVUtil.removeKey("SP_KEY_TOKEN")
            //跳转到登录
            val intent = Intent(App.instance, LoginActivity::class.java)
            // The intent is started from the application instance rather than an activity, which
            // needs FLAG_ACTIVITY_NEW_TASK to open LoginActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(intent)
        }
        else ->
            loadState.postValue(State(StateType.ERROR,msg.toString()))
    }
    // The data is returned for every code, including error and session codes.
    return data
}

//获取接口数据
fun <T> BaseResponse<T>.dataChange(loadState :MutableLiveData<State>):BaseResponse<T>{//BaseResponse的扩展函数
    // Same code handling as dataConvert, but it returns the whole response instead of its data.
    Log.d("data",data.toString())
    when (code) {
        200 -> {
            if(data is List<*>){
                if((data as List<*>).isEmpty()){
                    loadState.postValue(State(StateType.EMPTY))
                    return this
                }
            }
            loadState.postValue(State(StateType.SUCCESS))
        }
        // Here 40003 only clears the session and does not open LoginActivity, unlike in
        // dataConvert.
        40002, 40003 -> {
            RetrofitFactory.clearCookies()
            MMKVUtil.removeKey("SP_KEY_TOKEN")
        }
        910,911 ->{//登录失效，请重新登录
            RetrofitFactory.clearCookies()
            MMKVUtil.removeKey("SP_KEY_TOKEN")
        }
        else ->
            loadState.postValue(State(StateType.ERROR,msg))
    }
    // The receiver itself is returned for every code, so the caller can still read code and msg.
    return this
}

//同 dataConvert / dataChange，以 (返回体, loadState) 的形式调用
@JvmName("dataConvertOf")
fun <T> dataConvert(response: BaseResponse<T>, loadState: MutableLiveData<State>): T = response.dataConvert(loadState)

/**
 * An extension compiles to a static method whose first parameter is its receiver, so these
 * wrappers get distinct JVM names to avoid clashing with the extension signatures.
 */
@JvmName("dataChangeOf")
fun <T> dataChange(response: BaseResponse<T>, loadState: MutableLiveData<State>): BaseResponse<T> = response.dataChange(loadState)

/**
 * Viewmodel块代码通用处理
 */
fun <T : BaseRepository> BaseViewModel<T>.initiateRequest(
    block: suspend () -> Unit,
    loadState :MutableLiveData<State>
) {
    // The launch is tied to viewModelScope, so the block is cancelled when the view model is
    // cleared.
    viewModelScope.launch {
        // Any Throwable from the block is caught here and turned into a posted state rather than
        // crashing the coroutine.
        runCatching {
            block()
        }.onFailure { e ->
            NetExceptionHandle.handleException(e,loadState)
        }
    }
}

/**
 * 显示键盘
 */
fun showSoftKeyBoard(activity: Activity, etInput: BaseEditText) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(etInput, 0)
}

/**
 * 隐藏键盘
 */
fun dismissKeyboard(activity: Activity) {
    val v: View? = activity.currentFocus
    // With no focused view there is no window token to hide the keyboard from.
    if (v == null) {
        return
    } else {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while the input method manager reports itself active.
        if(manager.isActive){
            manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun goRate(activity: Activity){
    val uri = Uri.parse("market://details?id=" + "com.valmetec.zhuanshengben")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    //在新的任务中打开，且不保留在历史栈中
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    // If no app handles the market: scheme, ActivityNotFoundException falls back to the store's
    // web page.
    try {
        (activity).startActivity(intent)
    } catch (e: ActivityNotFoundException) { // 没有安装Google Play时打开google Play官网
        (activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.valmetec.zhuanshengben")))
    }
}

fun jumpToWxMiniProgram(){
    // The API is created with the context held in UMSLEnvelopeBuild.mContext rather than a
    // passed-in context.
    val api = WXAPIFactory.createWXAPI(UMSLEnvelopeBuild.mContext, "WX_APP_ID_PLACEHOLDER")
    val req = WXLaunchMiniProgram.Req()
    req.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER" // 填小程序原始id
    // The release build of the mini program is opened.
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
    api.sendReq(req)
}
