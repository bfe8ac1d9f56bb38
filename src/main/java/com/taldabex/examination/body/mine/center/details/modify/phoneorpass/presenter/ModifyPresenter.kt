/*
 * Sends verification-code, phone-change and password-change requests as JSON bodies through
 * MineService and reports outcomes to a ModifyContract view on the Android main thread. Presenter
 * must be called first: it sets the view and service, registers with the view, calls Service(),
 * and builds the shared mModify observer. getVerifyCode builds its own observer for each call.
 * getUpdatePhone and getUpdatePass both subscribe mModify, so a success from either shows the same
 * fixed message through showModify.
 */
package com.taldabex.examination.body.mine.center.details.modify.phoneorpass.presenter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taldabex.examination.body.mine.MineService
import com.taldabex.examination.common.common.module.Result

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class ModifyPresenter : ModifyContract.Presenter {

    private lateinit var mView: ModifyContract.View
    private lateinit var mMineService: MineService
    /**
     * Shared by both update calls and assigned only in Presenter, so calling getUpdatePhone or
     * getUpdatePass earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mModify: Observer<Response<Result<String>>>

    fun Presenter(view: ModifyContract.View) {
        mView = view
        mView.setPresenter(this)

        mMineService = MineService()
        mMineService.Service()

        mModify = object : Observer<Response<Result<String>>> {
            override fun onSubscribe(d: Disposable) {
                LogUtils.e("onSubscribe: ")
            }

            // Unlike the avatar upload, success here needs only an HTTP 2xx status and a body code
            // of 200, and data is never checked. A 2xx reply with body code 403 and msg m yields
            // showError(403, m), and a missing body falls back to the HTTP status and reason.
            override fun onNext(response: Response<Result<String>>) {

                if (response.isSuccessful) {
                    if (response?.body()?.code == null || response?.body()?.code != 200) {
                        mView.showError(response?.body()?.code ?: response.code(), response?.body()?.msg
                                ?: response.message())
                    } else {
                        mView.showModify("修改成功,请重新登录")
                    }
                } else {
                    mView.showError(response.code(), response.message())
                }
            }

            // Errors are passed to showError with code -1 and the failure's message.
            override fun onError(e: Throwable) {
                mView.showError(-1, e.message ?: e.toString())
            }

            override fun onComplete() {
                LogUtils.e("onComplete: ")
            }
        }
    }

    /**
     * Serializes a map of account to phone and type to type with GsonUtils and posts it as UTF-8
     * application/json, passing type through unchanged.
     */
    override fun getVerifyCode(phone: String, type: String) {

        val map = HashMap<String, String>()
        map["account"] = phone
        map["type"] = type
        val mapJson = GsonUtils.toJson(map)

        val requestBody = mapJson.toRequestBody("application/json; charset=utf-8".toMediaType())

        // A new observer is built for each call, and on success it sends a fixed message to
        // showVerifyCode rather than showModify.
        mMineService.getVerifyCode(requestBody)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response<Result<String>>> {
                    override fun onSubscribe(d: Disposable) {
                        LogUtils.e("onSubscribe: ")
                    }

                    override fun onNext(response: Response<Result<String>>) {

                        if (response.isSuccessful) {
                            if (response?.body()?.code == null || response?.body()?.code != 200) {
                                mView.showError(response?.body()?.code ?: response.code(), response?.body()?.msg
                                        ?: response.message())
                            } else {
                                mView.showVerifyCode("发送成功")
                            }
                        } else {
                            mView.showError(response.code(), response.message())
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e("onError: ", e)
                        mView.showError(-1, e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        LogUtils.e("onComplete: ")
                    }
                })

    }

    /**
     * The parameter order is code first, then tel, and tel is sent under the key account alongside
     * the code.
     */
    override fun getUpdatePhone(code: String, tel: String) {

        val map = HashMap<String, String>()
        map["account"] = tel
        map["code"] = code
        val mapJson = GsonUtils.toJson(map)

        val requestBody = mapJson.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Results come back through mModify, so the view hears of them via showModify or showError
        // and never through showVerifyCode.
        mMineService.getChancePhone(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mModify)
    }

    /**
     * Only password and code are sent, with no account field, and the outcome is reported through
     * the same mModify handler used for the phone change.
     */
    override fun getUpdatePass(code: String, password: String) {

        val map = HashMap<String, String>()
        map["password"] = password
        map["code"] = code
        val mapJson = GsonUtils.toJson(map)

        val requestBody = mapJson.toRequestBody("application/json; charset=utf-8".toMediaType())

        mMineService.getChancePass(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mModify)
    }

}
