/*
 * Sends verification-code and login requests to LoginService as JSON bodies, handles each response
 * on the Android main thread, and passes the outcome to the view. Presenter must be called before
 * any request, because it sets both lateinit fields. A login that succeeds stores the token and
 * then chains getUserInfo, which stores the user info and shows it. Failures reach showError with
 * the body's code and msg, falling back to the HTTP status and message; stream errors use -1.
 */
package com.taldabex.examination.common.login.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.common.common.module.Result
import com.taldabex.examination.common.common.module.UserInfo
import com.taldabex.examination.common.login.LoginResult
import com.taldabex.examination.common.login.LoginService
import com.taldabex.examination.utils.PreferHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class LoginPresenter : LoginContract.Presenter {
    private lateinit var mView: LoginContract.View
    private lateinit var mLoginService: LoginService

    /**
     * An ordinary method, not a constructor. Calling getVerifyCode or getLogin before it throws,
     * because mView and mLoginService are still uninitialized. It also registers this presenter
     * with the view.
     */
    fun Presenter(view: LoginContract.View) {
        this.mView = view
        view.setPresenter(this)
        mLoginService = LoginService()
        mLoginService.Service()
    }

    override fun getVerifyCode(account: String, type: String) {
        // The body becomes {"account": ..., "type": ...}; both values are sent as given, even when
        // empty.
        var params = HashMap<String, String>()
        params.put("account", account)
        params.put("type", type)
        var json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Only observeOn is applied here, so the thread the request runs on depends on the
        // Observable that LoginService returns.
        mLoginService.getVerifyCode(requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<String>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<String>>) {
                    if (resultResponse.isSuccessful) {
                        // A null body makes code null, which is not 200, so the else branch runs
                        // and the fallbacks take the HTTP values.
                        if (resultResponse.body()?.code == 200) {
                            mView.showVerifyCode("发送成功")
                        } else {
                            // For example, HTTP 200 with body code 500 and msg "busy" gives
                            // showError(500, "busy"). HTTP 200 with a null body gives
                            // showError(200, the HTTP message).
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        // A non-2xx status reports the HTTP code and message and does not read the
                        // body.
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }

                }

                override fun onError(e: Throwable) {
                    // -1 marks failures with no HTTP status, such as a network error or a parse
                    // error. The text falls back to toString when there is no message.
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

            })
    }

    override fun getLogin(account: String, password: String?, code: String?) {
        var params = HashMap<String, String>()
        params["account"] = account
        // Password and code are added only when they are non-null and non-empty. Login can
        // therefore go by password, by code, or by both. If both are empty, only the account is
        // sent.
        if (!password.isNullOrEmpty()) {
            params["password"] = password
        }
        if (!code.isNullOrEmpty()) {
            params["code"] = code
        }
        var json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        mLoginService.getLogin(requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<LoginResult>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<LoginResult>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            // A code of 200 is not enough: missing data is also reported as an
                            // error, using the body's code and msg.
                            if (resultResponse.body()?.data == null) {
                                mView.showError(
                                    resultResponse.body()?.code ?: resultResponse.code(),
                                    resultResponse.body()?.msg ?: resultResponse.message()
                                )
                            } else {
                                // data was checked as non-null just above. The token is saved
                                // before getUserInfo is called, so the user-info request is issued
                                // after the token is stored.
                                PreferHelper.saveToken(resultResponse.body()?.data!!.token)
                                // 获取用户信息
                                getUserInfo()
                            }
                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        LogUtils.e(resultResponse.body()?.msg)
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }
            })
    }

    /**
     * Runs only from a successful getLogin. It uses the same checks as getLogin: HTTP success,
     * then body code 200, then non-null data.
     */
    private fun getUserInfo() {
        // Service() runs again here, after getLogin has saved the token and before the user-info
        // request is made.
        mLoginService.Service()
        mLoginService.getUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Result<UserInfo>>> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.e("onSubscribe: ")
                }

                override fun onNext(resultResponse: Response<Result<UserInfo>>) {
                    if (resultResponse.isSuccessful) {
                        if (resultResponse.body()?.code == 200) {
                            if (resultResponse.body()?.data == null) {
                                mView.showError(
                                    resultResponse.body()?.code ?: resultResponse.code(),
                                    resultResponse.body()?.msg ?: resultResponse.message()
                                )
                            } else {
                                // The user info is saved before the view is told, so anything the
                                // view reads from PreferHelper already holds the new data.
                                PreferHelper.saveUserInfo(resultResponse.body()?.data!!)
                                mView.showUserInfo(resultResponse.body()?.data!!)
                            }
                        } else {
                            mView.showError(resultResponse.body()?.code ?: resultResponse.code(), resultResponse.body()?.msg ?: resultResponse.message())
                        }
                    } else {
                        mView.showError(resultResponse.code(), resultResponse.message())
                    }
                }

                override fun onError(e: Throwable) {
                    // Uses the same -1 convention as the other requests. The view cannot tell
                    // which of the two login steps failed.
                    mView.showError(-1, e.message ?: e.toString())
                }

                override fun onComplete() {
                    LogUtils.e("onComplete: ")
                }

            })
    }
}
